package com.solsaren.poweredby.ui.common.nav

import android.view.View
import com.fensalor.R
import com.solsaren.poweredby.ui.feed.FeedItemWrapper
import com.solsaren.poweredby.ui.RewardsScreens
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** #12: a welcome_offer link, as the feed hands on its welcome row's button, opens the welcome offer modal. */
@RunWith(RobolectricTestRunner::class)
class WelcomeOfferLinkTest {
    private val rewards = RewardsScreens()

    @After
    fun tearDown() = rewards.close()

    /** The main feed's welcome offer from the server: its button opens the modal with the link's title. */
    @Test
    fun theFeedsWelcomeOfferButtonOpensTheModal() {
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
    }
}
