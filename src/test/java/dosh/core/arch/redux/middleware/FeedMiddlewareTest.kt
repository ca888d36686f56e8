/*
 * Drives FeedMiddleware in a redux store whose repository only records feed requests and their
 * callbacks, so each test decides when and how each request is answered. The analytics and
 * performance services are built over empty provider and dispatcher lists. One test starts the
 * main feed, refreshes it with a search, answers the screen, loads one more page with the returned
 * cursor, and checks that the sections add up in the feed entry. The other answers the screen with
 * an error and checks that it is stored.
 */
package dosh.core.arch.redux.middleware

import com.solsaren.network.Endpoint
import com.solsaren.network.threading.BaseThreadRepository
import com.solsaren.network.threading.RxCancelableRequest
import dosh.cae.analytics.AnalyticsProvidersDAO
import dosh.cae.analytics.FeedAnalyticsService
import dosh.cae.analytics.OffersAnalyticsService
import dosh.core.Location
import dosh.core.arch.redux.translator.PoweredByFeatureTranslator
import dosh.core.arch.redux.translator.PoweredByFeedTranslator
import dosh.core.arch.redux.translator.PoweredByRootStateTranslator
import dosh.core.arch.ui.utils.CountDownNotifierManager
import dosh.core.deeplink.DeepLinkAction
import dosh.core.model.Affiliate
import dosh.core.model.BraintreeConfigurationResponse
import dosh.core.model.Card
import dosh.core.model.CardLinkConfiguration
import dosh.core.model.ConfigurationResponse
import dosh.core.model.EducationalAlert
import dosh.core.model.LinkCardResponse
import dosh.core.model.OfferItemActivationDetails
import dosh.core.model.Pagination
import dosh.core.model.RemoveLinkedCardResponse
import dosh.core.model.SearchLocation
import dosh.core.model.Section
import dosh.core.model.SetCardNameResponse
import dosh.core.model.feed.Content
import dosh.core.model.feed.ContentFeed
import dosh.core.model.feed.ContentFeedScreen
import dosh.core.model.feed.ContentFeedScreenIdType
import dosh.core.model.feed.ContentFeedScreenResponse
import dosh.core.model.feed.ContentFeedSectionLayoutDirection
import dosh.core.model.feed.FeedContext
import dosh.core.model.feed.Layout
import dosh.core.model.feed.Venue
import dosh.core.performance.TimePerformanceInspector
import dosh.core.redux.PoweredByAppReducer
import dosh.core.redux.PoweredByReduxBuilder
import dosh.core.redux.action.FeedAction
import dosh.core.redux.appstate.PoweredByAppState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import rx.subscriptions.Subscriptions

class FeedMiddlewareTest {

    /** Records the feed requests; each test answers them through the callbacks it kept. */
    private class FeedRepository : FakeThreadRepository() {
        /**
         * Each entry holds the feed id, the page context sent, and the success and failure
         * callbacks; tests reach them by index, so the order of requests matters.
         */
        val screens = mutableListOf<Triple<String, FeedContext, Pair<(ContentFeedScreenResponse) -> Unit, (Throwable) -> Unit>>>()
        val nextPages = mutableListOf<Pair<String?, (ContentFeed?) -> Unit>>()
        /**
         * Returns a request over an empty subscription, which holds nothing to cancel.
         */
        private fun request() = RxCancelableRequest(Subscriptions.empty())

        override fun getContentFeedScreen(
            feedId: String, idType: ContentFeedScreenIdType, sessionId: String?, pageContext: FeedContext, endPoint: Endpoint,
            onSuccess: (ContentFeedScreenResponse) -> Unit, onFailure: (Throwable) -> Unit
        ) = request().also { screens += Triple(feedId, pageContext, onSuccess to onFailure) }

        override fun getContentFeedNextPage(
            endPoint: Endpoint, pageContext: FeedContext, feedId: String?, sessionId: String?, token: String?,
            onSuccess: (ContentFeed?) -> Unit, onFailure: (Throwable) -> Unit
        ) = request().also { nextPages += token to onSuccess }

    }

    private val feed = DeepLinkAction.FeedNavigation.MAIN_FEED
    private val repository = FeedRepository()
    private val analytics = AnalyticsProvidersDAO(emptyList())
    private val store = PoweredByReduxBuilder.build(
        PoweredByAppReducer(), PoweredByAppState(),
        listOf(
            FeedMiddleware(
                repository, FeedAnalyticsService(analytics), CountDownNotifierManager(), OffersAnalyticsService(analytics),
                PoweredByFeedTranslator(), PoweredByRootStateTranslator(), PoweredByFeatureTranslator(), TimePerformanceInspector(emptyList())
            )
        )
    )

    /**
     * Builds a section with only an id and a layout direction set, an empty Content, and every
     * other field null or false.
     */
    private fun section(id: String, direction: ContentFeedSectionLayoutDirection) = Section.Default(
        id, null, null, null, false, Layout.ContentFeedSectionLayoutBasicDetails(direction),
        null, Content(null, emptyList()), null, false, null, null, false, null, null, null, null, null, null, false
    )

    /**
     * next sets the pagination flag for another page; the cursor is "cursor-1" and the session id
     * "session-1" on every call.
     */
    private fun screen(next: Boolean) = ContentFeedScreenResponse(
        false,
        ContentFeedScreen(
            "main", null, "session-1", FeedContext(), null,
            ContentFeed(Pagination("cursor-1", next), listOf(section("s1", ContentFeedSectionLayoutDirection.HORIZONTAL)), null),
            null, null
        )
    )

    /**
     * Looks the feed entry up on every read, so it reflects the latest state; the !! fails the
     * test when the feed has no entry.
     */
    private val entry get() = store.state.feedAppState.getFeedEntryByAction(feed)!!

    @Test
    fun `a feed refresh loads the screen, then the next page with its cursor`() {
        store.dispatch(FeedAction.Start(null, feed))
        assertEquals("main", repository.screens.single().first)
        // A search refreshes the feed with the search in its context.
        store.dispatch(FeedAction.Search("pizza", null, null, feed))
        val refresh = repository.screens[1]
        assertEquals("pizza", refresh.second.searchText)
        // Answers the search refresh, while the first Start request stays unanswered; the state is
        // expected to take this answer.
        refresh.third.first(screen(next = true))
        assertEquals(listOf("s1"), entry.pagedData.items.map { it.id })
        assertEquals("session-1", store.state.sessionID)

        store.dispatch(FeedAction.LoadMore(feed))
        // The next-page request carries the cursor from the answered screen.
        assertEquals("cursor-1", repository.nextPages.single().first)
        // A "cursor-2" pagination with the flag false marks this page as the last one.
        repository.nextPages.single().second(
            ContentFeed(Pagination("cursor-2", false), listOf(section("s2", ContentFeedSectionLayoutDirection.HORIZONTAL)), null)
        )
        // The new page's sections are appended after those of the first page.
        assertEquals(listOf("s1", "s2"), entry.pagedData.items.map { it.id })

        // The last page is loaded: no further request.
        store.dispatch(FeedAction.LoadMore(feed))
        assertEquals(1, repository.nextPages.size)
    }

    @Test
    fun `a failed screen load is stored as the feed's error`() {
        store.dispatch(FeedAction.Start(null, feed))
        val error = IllegalStateException("offline")

        // Calls the failure callback kept from the Start request.
        repository.screens.single().third.second(error)

        assertEquals(error, entry.pagedData.error)
        assertTrue(entry.pagedData.items.isEmpty())
    }
}
