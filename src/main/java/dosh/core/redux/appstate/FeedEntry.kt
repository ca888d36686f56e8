package dosh.core.redux.appstate

import dosh.core.model.feed.EmptyState
import dosh.core.Location
import dosh.core.deeplink.DeepLinkAction
import dosh.core.model.Pagination
import dosh.core.model.SearchLocation
import dosh.core.model.Section
import dosh.core.model.feed.ContentFeedInlineHeader
import dosh.core.model.feed.ContentFeedScreen
import dosh.core.model.feed.FeedContext
import dosh.core.model.feed.FloatingActionCard

/**
 * One opened feed: its sections as loaded so far, the context they were asked for, and what the
 * screen around them shows.
 */
data class FeedEntry(
    val action: DeepLinkAction.FeedNavigation,
    val parentAction: DeepLinkAction.FeedNavigation.ContentFeed? = null,
    val pagedData: PagedData = PagedData(),
    val feedContext: FeedContext = FeedContext(),
    val searchAppState: SearchAppState = SearchAppState(),
    val title: String? = null,
    val analyticsScreen: String? = null,
    val contentFeedHeader: ContentFeedScreen.Header? = null,
    val inlineHeader: ContentFeedInlineHeader? = null,
    val floatingActionCard: FloatingActionCard? = null,
    val actionError: Throwable? = null,
    val cashBackCalculatorAppState: CashBackCalculatorAppState = CashBackCalculatorAppState(),
    val emptyState: EmptyState? = null
) {
    val searchTermToDisplay: String? get() = searchAppState.searchTerm
    val searchLocationToDisplay: String? get() = searchAppState.locationNormalized?.name

    /**
     * The context to send with the next request; a search's own coordinate wins over the
     * location the feed was opened with.
     */
    fun getCurrentFeedContext(location: Location?): FeedContext =
        if (feedContext.searchCoordinate != null || location == null) feedContext
        else feedContext.copy(searchCoordinate = location)
}

/**
 * Sections loaded so far and the cursor to the next page (null before the first page).
 * While performingSilentRefresh, the old sections stay shown until the new first page arrives.
 */
data class PagedData(
    val items: MutableList<Section> = mutableListOf(),
    val pagination: Pagination? = null,
    val loading: Boolean = false,
    val error: Throwable? = null,
    val performingSilentRefresh: Boolean = false
)

data class SearchAppState(
    val searchTerm: String? = null,
    val searchLocation: Location? = null,
    val locationNormalized: SearchLocation? = null
)
