/*
 * Drives feed row view holders under Robolectric and checks which FeedListener calls each tap
 * produces. Each test inflates a holder into a detached parent, binds it to a wrapper item and the
 * recording listener, then simulates clicks, tab selections or seek bar stops. The listener is a
 * reflection proxy that appends each call's method name and argument list to the shared `calls`
 * list and returns null. The assertions therefore check the whole ordered call log, not just the
 * last call. Some taps post work to the main looper, so those tests idle it or advance its clock
 * before they assert.
 */
package com.solsaren.poweredby.ui.feed.viewholders

import android.app.Application
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import com.fensalor.R
import com.google.android.flexbox.FlexboxLayout
import com.google.android.material.tabs.TabLayout
import com.solsaren.poweredby.ui.boost.BoostToggle
import com.solsaren.poweredby.ui.common.DoshSegmentedController
import com.solsaren.poweredby.ui.feed.FeedItemWrapper
import com.solsaren.poweredby.ui.feed.FeedListener
import dosh.core.SectionContentItem
import com.solsaren.poweredby.core.image.GlideImageProcessWrapper
import dosh.core.model.CashBackRepresentableDetails
import dosh.core.model.Image
import dosh.core.model.CashBackRepresentableDetails.CashBackFixedDetails.CashBackPercentageDetails
import dosh.core.model.MoneyDetails
import dosh.core.model.OfferItemActivationDetails
import dosh.core.model.feed.ContentFeedFilterBar
import dosh.core.model.feed.InlineHeaderItem
import dosh.core.model.feed.Segment
import dosh.core.model.offers.OfferRepresentable
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import java.lang.reflect.Proxy
import java.time.Duration

/** The feed rows hand the user's taps on to the feed (FeedListener, which FeedFragment implements). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FeedRowActionsTest {
    /**
     * Material and AppCompat widgets such as TabLayout check for an AppCompat theme when they are
     * inflated, so the bare Application context is wrapped in one.
     */
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), androidx.appcompat.R.style.Theme_AppCompat_Light)
    private val inflater = LayoutInflater.from(context)
    /**
     * A single unattached parent is handed to every create call, only as the container for
     * inflation.
     */
    private val parent = FrameLayout(context)
    /**
     * Each entry pairs a listener method name with its arguments in call order. JUnit makes a new
     * test instance per test, so the list starts empty in every test.
     */
    private val calls = mutableListOf<Pair<String, List<Any?>>>()
    /**
     * A proxy passes null args for a method with no parameters, so such calls are recorded with an
     * empty list rather than null.
     */
    private val listener = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(FeedListener::class.java)) { _, method, args ->
        calls += method.name to (args?.toList() ?: emptyList())
        null
    } as FeedListener
    /**
     * A 5% percentage cash back shared by the offers below. In the calculator test, a spend of
     * 2500 gives a cash back of 125, which is 5% of 2500.
     */
    private val cashBack = CashBackRepresentableDetails(CashBackPercentageDetails(500, "5%", null, "Cash back"), null)

    /**
     * Builds a hero offer holding only a title and an offer. `activated` chooses whether the row
     * starts in its activated (cash back shown) state.
     */
    private fun heroOffer(activated: Boolean, details: OfferItemActivationDetails) = FeedItemWrapper.HeroOffer(
        SectionContentItem.ContentFeedItemHeroOffer("hero", null, "Pizza", null, null, null, null, OfferRepresentable(cashBack, null, details), null),
        displayPoweredByMessage = false,
        activated = activated
    )

    @Test
    fun tappingTheBoostToggleActivatesTheOfferOnce() {
        // onBoost must receive exactly this object; the assertion compares it with equals.
        val details = OfferItemActivationDetails(false, "ctx", "activation-1", null, null)
        // Builds a fresh holder for every tap, so the second case does not inherit state from the
        // first bind.
        fun tapToggle(activated: Boolean) {
            val holder = HeroOfferViewHolder.create(inflater, parent)
            holder.bind(heroOffer(activated, details), listener)
            val toggle = holder.itemView.findViewById<BoostToggle>(R.id.boostToggle)!!
            // Clicks the first child of the segmented controller inside the BoostToggle, which is
            // the control a user taps.
            toggle.findViewById<DoshSegmentedController>(R.id.segmentedController)!!.getChildAt(0).performClick()
            // Runs the work the click posted to the main looper; without this, onBoost may not
            // have been called yet.
            shadowOf(Looper.getMainLooper()).idle()
        }

        tapToggle(activated = false)
        // A single tap on an inactive offer gives exactly one onBoost call, carrying the offer's
        // activation details.
        assertEquals(listOf("onBoost" to listOf(details)), calls)

        // An activated offer shows its cash back: the toggle no longer activates.
        calls.clear()
        tapToggle(activated = true)
        assertEquals(emptyList<Any>(), calls)
    }

    @Test
    fun tappingAProductOfferActivatesItAfterTheIconAnimation() {
        val details = OfferItemActivationDetails(false, "ctx", "product-1", null, null)
        val item = SectionContentItem.ContentFeedItemProductOfferActivation("p1", null, Image(""), "Coffee", null, details, cashBack, null)
        // A real image wrapper is used; the empty Image above keeps it from loading anything that
        // matters to the assertions.
        val holder = ProductOfferActivationViewHolder.create(inflater, parent, GlideImageProcessWrapper())
        holder.bind(FeedItemWrapper.SectionItem.ProductOfferActivation(item, shouldDisableButton = false), listener)

        // Two clicks in a row, before the looper runs, stand in for a double tap while the icon
        // animation is still playing.
        holder.itemView.performClick()
        holder.itemView.performClick()
        // Moves the main looper's clock forward one second, so the delayed work queued by the
        // animation runs. Only then is the activation reported.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        // The second tap, during the animation, is ignored.
        assertEquals(listOf("activateProductOffer" to listOf(details), "onFeedItemActionClicked" to listOf(null, null)), calls)
    }

    @Test
    fun filterBarTapsOpenTheFilterOrRemoveOneOption() {
        // A selected option "Nearby" whose second field ties it to the selector with id
        // "distance".
        val option = ContentFeedFilterBar.Option("near", "distance", "Nearby", true)
        val selector = ContentFeedFilterBar.Selector("distance", "Distance", ContentFeedFilterBar.Selector.Mode.SINGLE, listOf(option))
        val holder = FilterBarViewHolder.create(inflater, parent)
        // The bar gets one selector and one applied option, so it should show the filter button
        // and a single option chip.
        holder.bind(FeedItemWrapper.HeaderItem.FilterBarItem(InlineHeaderItem.FilterBar(ContentFeedFilterBar("Show by", listOf(selector), listOf(option)))), listener)
        // The option chip is read as child 1 of the flex layout, after the filter button, and the
        // child count is checked again after removal.
        val bar = holder.itemView as FlexboxLayout

        // Tapping the filter button reports the bar's whole selector list.
        holder.itemView.findViewById<TextView>(R.id.filterBarButton)!!.performClick()
        val optionView = bar.getChildAt(1).findViewById<TextView>(R.id.filterBarOptionButton)!!
        assertEquals("Nearby", optionView.text.toString())
        // Tapping the chip asks the feed to remove that option and drops the chip from the bar,
        // leaving only the button (childCount 1).
        optionView.performClick()

        // The removal call carries the selector id first and then the option id.
        assertEquals(listOf("onFilterBarButtonClicked" to listOf(listOf(selector)), "onFilterBarRemoveButtonClicked" to listOf("distance", "near")), calls)
        assertEquals(1, bar.childCount)
    }

    @Test
    fun choosingASegmentReportsItButTheInitialSelectionDoesNot() {
        val holder = SegmentBarViewHolder.create(inflater, parent)
        val segments = InlineHeaderItem.SegmentBar(listOf(Segment("all", "All"), Segment("dining", "Dining")))
        // "all" is the initially selected segment; binding selects its tab without telling the
        // listener.
        holder.bind(FeedItemWrapper.HeaderItem.SegmentBarItem(segments, "all"), listener)
        val tabLayout = holder.itemView.findViewById<TabLayout>(R.id.segmentTabLayout)!!
        // No listener call may come from the selection made during bind.
        assertEquals(emptyList<Any>(), calls)

        // A real user choice reports only the segment id, here "dining".
        tabLayout.getTabAt(1)!!.select()
        assertEquals(listOf("onSegmentControlClicked" to listOf("dining")), calls)
    }

    @Test
    fun aRecycledSegmentBarReportsAChoiceOnce() {
        val holder = SegmentBarViewHolder.create(inflater, parent)
        val segments = InlineHeaderItem.SegmentBar(listOf(Segment("all", "All"), Segment("dining", "Dining")))
        holder.bind(FeedItemWrapper.HeaderItem.SegmentBarItem(segments, "all"), listener)
        // Binding the same holder twice mimics recycling. If each bind added another tab listener,
        // one selection would be reported twice.
        holder.bind(FeedItemWrapper.HeaderItem.SegmentBarItem(segments, "all"), listener)

        holder.itemView.findViewById<TabLayout>(R.id.segmentTabLayout)!!.getTabAt(1)!!.select()
        assertEquals(listOf("onSegmentControlClicked" to listOf("dining")), calls)
    }

    @Test
    fun aRecycledActivationRowShowsFewerCards() {
        fun card(id: String) = SectionContentItem.ContentFeedItemActivationCard(
            id, null, Image(""), "Pizza", null, OfferItemActivationDetails(false, "ctx", id, null, null), cashBack, null, null
        )
        val holder = ActivationCardRowViewHolder.create(inflater, parent)
        // The first bind shows two cards and the second shows one. The row must drop the extra
        // card view instead of keeping the old ones.
        holder.bind(FeedItemWrapper.ActivationCardRow(0, mutableListOf(card("a"), card("b")), false), listener)
        holder.bind(FeedItemWrapper.ActivationCardRow(0, mutableListOf(card("c")), false), listener)

        // The row's child count must match the newest bind: one card.
        assertEquals(1, (holder.itemView as android.view.ViewGroup).childCount)
    }

    @Test
    fun calculatorSliderStopReportsSpendAndCashBackInTheOffersUnits() {
        // Amounts are in cents with a divisor of 100. The label uses integer division, so
        // usd(2500) reads "$25".
        fun usd(amount: Int) = MoneyDetails("USD", amount, 100, "$" + amount / 100, "en_US", true)
        // Minimum $10 (1000), maximum $100 (10000), and initial spend $25 (2500).
        val offer = SectionContentItem.ContentFeedItemCashBackCalculator.Offer("o1", "Pizza", cashBack, usd(1000), usd(10000), usd(2500))
        val item = SectionContentItem.ContentFeedItemCashBackCalculator("calc", null, "Choose", listOf(offer))
        val holder = CashBackCalculatorViewHolder.create(inflater, parent)
        holder.bind(FeedItemWrapper.CashBackCalculator(item, null, null, offer), listener)

        // The bar starts at the initial spend, offset by the minimum: 25 - 10.
        assertEquals(15, holder.seekBarView.progress)
        // The stop callback is called directly, as if the user released the thumb at progress 15.
        holder.onSeekBarChangeListener.onStopTrackingTouch(holder.seekBarView)

        // Progress 15 maps back to (15 + 10) × 100 = 2500 cents, shown as "$25". The cash back is
        // 5% of that, 125 cents, shown as "$1.25".
        assertEquals(listOf("onCashBackCalculatorSliderProgressStopped" to listOf(offer, 2500, "$25", 125, "$1.25")), calls)
    }
}
