package com.solsaren.poweredby.ui.common.nav

import android.view.View
import com.solsaren.poweredby.ui.common.pager.LoopRecyclerViewPager
import com.solsaren.poweredby.ui.feed.viewholders.welcomeoffer.modal.WelcomeOfferItemWrapper
import com.solsaren.poweredby.ui.feed.viewholders.welcomeoffer.modal.WelcomeOffersAdapter
import com.fensalor.R
import com.solsaren.poweredby.ui.feed.FeedItemWrapper
import com.solsaren.poweredby.ui.RewardsScreens
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * #12: a welcome_offer link, as the feed hands on its welcome row's button, opens the welcome offer modal;
 * #27: a finger on its "Select", where it is drawn, activates the brand at the pager's centre.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class WelcomeOfferLinkTest {
    private val rewards = RewardsScreens()

    @After
    fun tearDown() = rewards.close()

    /** The main feed's welcome offer from the server: its button opens the modal with the link's title; Select activates. */
    @Test
    fun theFeedsWelcomeOfferButtonOpensTheModalWhoseSelectActivates() {
        val rows = { rewards.feed?.feedAdapter?.items.orEmpty() }
        rewards.awaitUntil { rows().any { it is FeedItemWrapper.WelcomeOffer } }
        val welcome = rows().filterIsInstance<FeedItemWrapper.WelcomeOffer>().single().uiModel
        assertEquals("coffee-co", welcome.selectedOffer?.id)

        // The row's button, as a tap hands it to the feed.
        val list = rewards.feed!!.binding.endlessRecyclerView
        val position = rows().indexOfFirst { it is FeedItemWrapper.WelcomeOffer }
        list.scrollToPosition(position)
        rewards.start.settle()
        list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(R.id.button)!!.performClick()
        rewards.start.settle()
        assertEquals(R.id.welcomeOfferModalFragment, rewards.screen)
        val texts = RewardsScreens.texts(rewards.fragment.requireView())
        assertTrue(texts.toString(), "Your welcome offer" in texts)

        // The pager turned to Book Barn, a finger on the drawn "Select" takes the brand at its centre.
        rewards.start.run("wait 500")
        val modal = rewards.fragment.requireView()
        val pager = modal.findViewById<LoopRecyclerViewPager>(R.id.loopRecyclerViewPager)!!
        val brand = { position: Int -> ((pager.adapter as WelcomeOffersAdapter).items[position] as WelcomeOfferItemWrapper.Item).item.id }
        // The list starts at its first item: it turns down to the next Book Barn.
        val other = (0 until pager.childCount).map { pager.getChildAt(it) }
            .first { brand(pager.getChildAdapterPosition(it)) == "book-barn" && (it.top + it.bottom) / 2 >= pager.height / 2 }
        pager.scrollBy(0, (other.top + other.bottom) / 2 - pager.height / 2)
        rewards.start.run("wait 100")
        val tops = (0 until pager.childCount).map { pager.getChildAt(it) }.map { "${brand(pager.getChildAdapterPosition(it))}@${it.top}" }
        assertEquals("$tops in ${pager.height}", "book-barn", brand(pager.snapPosition))
        val select = modal.findViewById<View>(R.id.selectButtonText)!!
        rewards.start.tap(select)
        rewards.awaitUntil { rewards.screen != R.id.welcomeOfferModalFragment }
        rewards.awaitUntil { rows().filterIsInstance<FeedItemWrapper.WelcomeOffer>().single().uiModel.selectedOffer?.id == "book-barn" }
    }
}
