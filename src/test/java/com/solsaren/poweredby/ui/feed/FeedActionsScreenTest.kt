package com.solsaren.poweredby.ui.feed

import android.view.View
import android.widget.SeekBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fensalor.R
import com.solsaren.poweredby.PoweredByDosh
import com.solsaren.poweredby.ui.RewardsScreens
import com.solsaren.poweredby.ui.boost.BoostToggle
import dosh.core.SectionContentItem
import dosh.core.deeplink.DeepLinkAction
import dosh.core.redux.action.FeedAction
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * On the feed screen: a tap on a hero offer's toggle activates it, a tap on a tip's close button
 * dismisses it; the server keeps both, so a reload shows the offer activated and the tip gone. The
 * calculator's offer picker and amount change the cash back it shows.
 */
@RunWith(RobolectricTestRunner::class)
class FeedActionsScreenTest {
    private val rewards = RewardsScreens()

    @After
    fun tearDown() = rewards.close()

    private val store get() = PoweredByDosh.instance!!.dependencies.store
    private fun rows() = rewards.feed?.feedAdapter?.items.orEmpty()

    /** Scrolls the feed to the first row of type T and answers that row's view. */
    private inline fun <reified T : FeedItemWrapper> rowView(): View {
        val list: RecyclerView = rewards.feed!!.binding.endlessRecyclerView
        val position = rows().indexOfFirst { it is T }
        list.scrollToPosition(position)
        rewards.start.settle()
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    @Test
    fun anOfferActivatedAndATipDismissedByTaps() {
        rewards.awaitUntil { rows().any { it is FeedItemWrapper.HeroOffer } && rows().any { it is FeedItemWrapper.EducationCard } }

        // A finger on the hero's toggle, where it is drawn.
        rewards.start.tap(rowView<FeedItemWrapper.HeroOffer>().findViewById<BoostToggle>(R.id.boostToggle)!!.findViewById(R.id.switchContainer)!!)
        rewards.awaitUntil { store.state.boostAppState.activatedOffers["activation-hero-deli"] == true }

        rowView<FeedItemWrapper.EducationCard>().findViewById<View>(R.id.close_btn)!!.performClick()
        rewards.awaitUntil { rows().none { it is FeedItemWrapper.EducationCard } }

        // The server kept both: a reload shows the offer activated and no tip.
        val items = {
            store.state.feedAppState.entries[DeepLinkAction.FeedNavigation.MAIN_FEED]!!.pagedData.items.flatMap { it.content.items.orEmpty() }
        }
        rewards.awaitUntil {
            store.dispatch(FeedAction.Refresh(DeepLinkAction.FeedNavigation.MAIN_FEED))
            rewards.awaitUntil { !store.state.feedAppState.entries[DeepLinkAction.FeedNavigation.MAIN_FEED]!!.pagedData.loading }
            items().filterIsInstance<SectionContentItem.ContentFeedItemHeroOffer>().single().offer!!.activationDetails!!.activated
        }
        assertEquals(emptyList<SectionContentItem>(), items().filterIsInstance<SectionContentItem.ContentFeedItemEducationCard>())
    }

    @Test
    fun aCalculatorAmountChangesTheCashBackItShows() {
        rewards.awaitUntil { rows().any { it is FeedItemWrapper.CashBackCalculator } }
        val row = rowView<FeedItemWrapper.CashBackCalculator>()
        val cashBack = row.findViewById<TextView>(R.id.cashBack)!!
        // The server's first offer: 5% of the initial $50.
        assertEquals("You earn $2.50", cashBack.text.toString())

        // A finger on the drawn offer opens the picker; one on "Daily Deli" there chooses it: 10% of its initial $20.
        rewards.start.tap(row.findViewById(R.id.offer)!!)
        assertEquals(R.id.cashBackCalculatorOffersModalFragment, rewards.screen)
        rewards.start.tap(RewardsScreens.views(rewards.fragment.requireView()).first { it is TextView && it.text == "Daily Deli" })
        rewards.awaitUntil { rowView<FeedItemWrapper.CashBackCalculator>().findViewById<TextView>(R.id.cashBack)!!.text == "You earn $2.00" }

        val chosen = rowView<FeedItemWrapper.CashBackCalculator>()
        chosen.findViewById<SeekBar>(R.id.seekBar)!!.progress = 45
        assertEquals("You earn $5.00", chosen.findViewById<TextView>(R.id.cashBack)!!.text.toString())
    }

    @Test
    fun aBrandBonusShowsInItsBonusRow() {
        rewards.open("dosh://brand?id=coffee-co")
        rewards.awaitUntil { rows().any { it is FeedItemWrapper.BonusItem && it.sectionId == "section-brand-bonus" } }
        val texts = RewardsScreens.texts(rowView<FeedItemWrapper.BonusItem>())
        assertTrue(texts.toString(), "$3 at Coffee Co" in texts && "On your third visit" in texts)
    }
}
