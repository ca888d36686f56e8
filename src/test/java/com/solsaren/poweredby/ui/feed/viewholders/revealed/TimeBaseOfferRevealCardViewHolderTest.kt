/*
 * Checks the slide-to-reveal card holder. The test binds an unrevealed card, fires the slider's
 * completion callback directly and advances the main looper past the reveal animation. It then
 * checks that the item is marked revealed and that the feed heard about it exactly once.
 */
package com.solsaren.poweredby.ui.feed.viewholders.revealed

import android.app.Application
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.solsaren.poweredby.ui.feed.FeedItemWrapper
import com.solsaren.poweredby.ui.feed.FeedListener
import dosh.core.SectionContentItem.ContentFeedItemSlideToRevealCard
import dosh.core.deeplink.DeepLinkAction
import dosh.core.model.CashBackModifierRepresentableDetails
import dosh.core.model.Image
import dosh.core.model.feed.Analytic
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy
import java.time.Duration

/** Slide to reveal: sliding the card open marks it revealed and, once the animation ends, reports it to the feed. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TimeBaseOfferRevealCardViewHolderTest {

    @Test
    fun slidingTheCardOpenRevealsItAndReportsTheOffer() {
        val revealed = mutableListOf<List<Any?>>()
        // Records only onFeedItemRevealed calls; every other listener call is ignored and returns
        // null.
        val listener = Proxy.newProxyInstance(FeedListener::class.java.classLoader, arrayOf(FeedListener::class.java)) { _, method, args ->
            if (method.name == "onFeedItemRevealed") revealed += args.toList()
            null
        } as FeedListener
        // This analytics list must reach the listener unchanged as the last argument.
        val analytics = listOf(Analytic("offerId", "reveal-1"))
        val item = ContentFeedItemSlideToRevealCard(
            "reveal-1", analytics, Image("https://img.invalid/logo.png"), "Unlocked", "10% cash back", "#5A2D82",
            CashBackModifierRepresentableDetails(null), null, activated = false
        )
        val context = RuntimeEnvironment.getApplication()
        val holder = TimeBaseOfferRevealCardViewHolder.create(LayoutInflater.from(context), FrameLayout(context))
        // Binds the card into section "section-reveal" of the main feed, in its unrevealed state.
        holder.bind(FeedItemWrapper.RevealCard("section-reveal", item, false, DeepLinkAction.FeedNavigation.MAIN_FEED), listener)
        // An unrevealed card shows the slider.
        assertEquals(View.VISIBLE, holder.sliderView.visibility)

        // Calls the slide-completed callback directly instead of simulating a drag gesture.
        holder.sliderView.onSlideCompletedListener!!.invoke()
        // Moves the main looper five seconds forward so the reveal animation's end callbacks run;
        // the report comes only after that.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))

        // Revealing changes the item itself, so a rebind of the same item would show it revealed.
        assertTrue(item.isRevealed)
        // One report carrying the item id, 0L and the item's analytics.
        assertEquals(listOf(listOf("reveal-1", 0L, analytics)), revealed)
    }
}
