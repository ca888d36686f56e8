package com.solsaren.poweredby.ui.feed

import com.solsaren.poweredby.ui.RewardsScreens
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The rewards feed from the app's start: the Dart side starts the Dosh plugin, the feed activity
 * opens the content feed, and its FeedFragment lists the sections that FeedAction.Start loaded
 * through FeedMiddleware and the real repository from the rewards GraphQL replacement.
 */
@RunWith(RobolectricTestRunner::class)
class FeedFragmentTest {
    private val rewards = RewardsScreens()

    @After
    fun tearDown() = rewards.close()

    @Test
    fun theFeedListsTheServersSectionsFromTheStart() {
        rewards.awaitUntil { rewards.feed?.feedAdapter?.items?.isNotEmpty() == true }

        val rows = rewards.feed!!.feedAdapter!!.items
        assertEquals(listOf("offer-coffee", "offer-books"), rows.filterIsInstance<FeedItemWrapper.BankOffer>().map { it.item.id })
        assertEquals(rows.size, rewards.feed!!.binding.endlessRecyclerView.adapter!!.itemCount)
    }

    @Test
    fun theFeedsEndShowsNoLoadingRowWhenNothingMoreIsAsked() {
        rewards.awaitUntil { rewards.feed?.feedAdapter?.items?.isNotEmpty() == true }
        // Its end shown, the list asks for more (FeedAction.LoadMore); the server's feed has no next page.
        rewards.start.run("scroll endlessRecyclerView 5000", "wait 2000")

        val rows = rewards.feed!!.feedAdapter!!.items
        assertEquals(emptyList<FeedItemWrapper>(), rows.filterIsInstance<FeedItemWrapper.Loading>())
    }
}
