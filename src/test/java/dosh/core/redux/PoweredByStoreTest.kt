/*
 * Exercises the store that PoweredByReduxBuilder builds from a reducer, an initial
 * PoweredByAppState and a middleware list, reading results only through store.state, subscriber
 * callbacks and a shared log. Each test builds its own store, so no state carries over between
 * tests. Every feed action names the main-feed key, and getFeedEntryByAction reads back the paged
 * entry for that key. The section and page helpers make minimal fixtures, and the assertions read
 * only their ids and cursors.
 */
package dosh.core.redux

import dosh.core.deeplink.DeepLinkAction
import dosh.core.model.Pagination
import dosh.core.model.Section
import dosh.core.model.feed.Content
import dosh.core.model.feed.ContentFeed
import dosh.core.model.feed.ContentFeedScreen
import dosh.core.model.feed.ContentFeedScreenResponse
import dosh.core.model.feed.ContentFeedSectionLayoutDirection
import dosh.core.model.feed.FeedContext
import dosh.core.model.feed.Layout
import dosh.core.redux.action.FeedAction
import dosh.core.redux.appstate.BoostAppState
import dosh.core.redux.appstate.PoweredByAppState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.rekotlin.Action
import org.rekotlin.DispatchFunction
import org.rekotlin.Middleware
import org.rekotlin.StoreSubscriber

class PoweredByStoreTest {

    private val feed = DeepLinkAction.FeedNavigation.MAIN_FEED

    /**
     * Apart from the id and the vertical basic-details layout, every argument is null, false or
     * empty content, since the assertions compare sections only by id.
     */
    private fun section(id: String) = Section.Default(
        id, null, null, null, false, Layout.ContentFeedSectionLayoutBasicDetails(ContentFeedSectionLayoutDirection.VERTICAL),
        null, Content(null, emptyList()), null, false, null, null, false, null, null, null, null, null, null, false
    )

    /**
     * The cursor is "after-" plus the last id, so page("s1", next = true) gives one section and
     * Pagination("after-s1", true). At least one id is needed, because last() throws
     * NoSuchElementException on an empty array.
     */
    private fun page(vararg ids: String, next: Boolean) = ContentFeed(Pagination("after-${ids.last()}", next), ids.map { section(it) }, null)

    /**
     * Adds "name:ActionClass" to the shared log and then passes the action unchanged to next, so
     * the log shows the order in which the chain called the middlewares.
     */
    private class Recorder(val name: String, val log: MutableList<String>) : Middleware<PoweredByAppState> {
        override fun invoke(dispatch: DispatchFunction, state: () -> PoweredByAppState?): (DispatchFunction) -> DispatchFunction =
            { next -> { action: Action -> log += "$name:${action::class.simpleName}"; next(action) } }
    }

    @Test
    fun `dispatch runs the middlewares in order, reduces a copy and tells the subscribers`() {
        val log = mutableListOf<String>()
        // The middlewares are listed as a then b, and the expected log "a:Start", "b:Start" checks
        // that list order is calling order.
        val store = PoweredByReduxBuilder.build(PoweredByAppReducer(), PoweredByAppState(), listOf(Recorder("a", log), Recorder("b", log)))
        val seen = mutableListOf<PoweredByAppState>()
        // Collects every state pushed to this subscriber. The test expects two in total across
        // subscribing and the single dispatch.
        store.subscribe(object : StoreSubscriber<PoweredByAppState> {
            override fun newState(state: PoweredByAppState) { seen += state }
        })
        // Kept so the test can check, after dispatch, that the reducer returned a new state object
        // and that this old one still has no feed entry.
        val before = store.state

        store.dispatch(FeedAction.Start(null, feed))

        assertEquals(listOf("a:Start", "b:Start"), log)
        assertEquals(2, seen.size)
        assertNotSame(before, store.state)
        assertNull(before.feedAppState.getFeedEntryByAction(feed))
        // Start is expected to leave the new entry's paged data marked as loading.
        assertTrue(store.state.feedAppState.getFeedEntryByAction(feed)!!.pagedData.loading)
    }

    @Test
    fun `feed pages are stored, appended and reset by a refresh`() {
        val store = PoweredByReduxBuilder.build(PoweredByAppReducer(), PoweredByAppState(), emptyList())
        // Start comes first because it creates the entry for this key, as the first test shows:
        // null before the dispatch, present after it.
        store.dispatch(FeedAction.Start(null, feed))
        val screen = ContentFeedScreen("main", null, "session-1", FeedContext(), null, page("s1", next = true), null, "Main")
        // The first argument, true, is expected to end up as offersLocked, and the screen's
        // "session-1" as the store's sessionID.
        store.dispatch(FeedAction.LoadContentFeedSuccess(ContentFeedScreenResponse(true, screen), feed))
        // The later page is expected to be appended, making the items s1 then s2. The pagination
        // becomes the last page's, Pagination("after-s2", false).
        store.dispatch(FeedAction.LoadMoreSectionsSuccess(page("s2", next = false), feed))

        val entry = store.state.feedAppState.getFeedEntryByAction(feed)!!
        assertEquals(listOf("s1", "s2"), entry.pagedData.items.map { it.id })
        assertEquals(Pagination("after-s2", false), entry.pagedData.pagination)
        assertEquals("session-1", store.state.sessionID)
        assertEquals(true, store.state.feedAppState.offersLocked)

        // After Search then Refresh, the entry keeps "pizza" as its search text but has no items
        // and a null pagination.
        store.dispatch(FeedAction.Search("pizza", null, null, feed))
        store.dispatch(FeedAction.Refresh(feed))
        val refreshed = store.state.feedAppState.getFeedEntryByAction(feed)!!
        assertEquals("pizza", refreshed.getCurrentFeedContext(null).searchText)
        assertTrue(refreshed.pagedData.items.isEmpty())
        assertNull(refreshed.pagedData.pagination)
    }

    @Test
    fun `a failed page keeps the sections and records the error`() {
        val store = PoweredByReduxBuilder.build(PoweredByAppReducer(), PoweredByAppState(), emptyList())
        store.dispatch(FeedAction.Start(null, feed))
        // A load-more page arrives right after Start, with no screen load, and it still fills the
        // entry with s1.
        store.dispatch(FeedAction.LoadMoreSectionsSuccess(page("s1", next = true), feed))
        val error = IllegalStateException("offline")

        // The failed load-more is expected to keep s1, store this same exception object and clear
        // the loading flag.
        store.dispatch(FeedAction.LoadMoreError(error, feed))

        val data = store.state.feedAppState.getFeedEntryByAction(feed)!!.pagedData
        assertEquals(listOf("s1"), data.items.map { it.id })
        assertEquals(error, data.error)
        assertEquals(false, data.loading)
    }

    @Test
    fun `activated offers are counted and listed`() {
        // activatedOffers is used as a mutable map from offer id to flag. An entry set to false
        // stays in the map, so size and keys count both entries, and the sorted values put false
        // before true.
        val offers = BoostAppState().activatedOffers
        offers["offer-1"] = true
        offers["offer-2"] = false

        assertEquals(2, offers.size)
        assertEquals(setOf("offer-1", "offer-2"), offers.keys)
        assertEquals(listOf(false, true), offers.values.sorted())
        assertEquals(mapOf("offer-1" to true, "offer-2" to false), offers.toMap())
    }
}
