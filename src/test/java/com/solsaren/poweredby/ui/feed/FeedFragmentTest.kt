package com.solsaren.poweredby.ui.feed

import android.os.Parcel
import com.solsaren.poweredby.ui.RewardsScreens
import dosh.core.SectionContentItem
import dosh.core.deeplink.DeepLinkAction.FeedNavigation.ContentFeed
import dosh.core.model.CashBackRepresentableDetails
import dosh.core.model.feed.ContentFeedScreen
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

    @Test
    fun feedArgumentsKeepTheirHeadersThroughAParcel() {
        val titleView = ContentFeedScreen.Header.TitleView(
            ContentFeedScreen.NavBarItem.Text(null, "2", "Help"), "Rewards", ContentFeedScreen.NavBarTitleView.Title("Earn more", true)
        )
        val share = SectionContentItem.ContentFeedItemOfferShare(
            "share-1", null, CashBackRepresentableDetails(null, null), "offer-coffee", "Coffee Co", null, "Try Coffee Co", "Share"
        )
        val roundedBanner = ContentFeedScreen.Header.RoundedBanner("Coffee Co", null, null, null, null, null, share, null)
        val parent = ContentFeed("dosh://feed/main", "main", titleView, null)
        val feed = ContentFeed("dosh://feed/brand", "brand-coffee", roundedBanner, null)

        // A saved fragment's arguments are written to a parcel and read back.
        val parcel = Parcel.obtain()
        parcel.writeBundle(FeedFragment.buildArguments(parent, feed))
        parcel.setDataPosition(0)
        val read = parcel.readBundle(FeedFragment::class.java.classLoader)!!
        parcel.recycle()

        assertEquals(setOf(parent, feed), read.keySet().mapNotNull { read.getParcelable<ContentFeed>(it) }.toSet())
    }
}
