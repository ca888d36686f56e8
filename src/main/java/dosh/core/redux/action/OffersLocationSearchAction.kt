/*
 * Reducers for a feed's place search and for opening the offers map. The search actions only
 * update the shared location-search slice through updateSearch: a request marks it loading, and
 * its response or error ends loading. The map action also writes the link's location into the feed
 * entry keyed by its navigation action.
 */
package dosh.core.redux.action

import dosh.core.Location
import dosh.core.deeplink.DeepLinkAction
import dosh.core.model.SearchLocation
import dosh.core.model.feed.Venue
import dosh.core.redux.DoshAction
import dosh.core.redux.appstate.FeedEntry
import dosh.core.redux.appstate.PoweredByAppState
import dosh.core.redux.appstate.offers.OffersLocationSearchAppState

/** The place search of a feed's search screen and map. */
sealed class OffersLocationSearchAction : DoshAction() {
    /**
     * Among the reducers here, only ShowOfferMapAction uses this. The other actions change the one
     * shared location-search slice, whatever their feed.
     */
    abstract val feedNavigationAction: DeepLinkAction.FeedNavigation

    protected fun PoweredByAppState.updateSearch(change: OffersLocationSearchAppState.() -> Unit) {
        // Copying first keeps the instance in the previous state unchanged.
        val search = offersAppState.locationSearchAppState.copy().apply(change)
        offersAppState = offersAppState.copy(locationSearchAppState = search)
    }

    data class SearchLocationAction(override val feedNavigationAction: DeepLinkAction.FeedNavigation, val text: String) :
        OffersLocationSearchAction() {
        /**
         * The query text is not stored in state.
         */
        override fun reduce(state: PoweredByAppState) = state.updateSearch { loading = true; error = null }
    }

    data class SearchLocationResponseAction(
        override val feedNavigationAction: DeepLinkAction.FeedNavigation,
        val locations: List<SearchLocation>
    ) : OffersLocationSearchAction() {
        /**
         * The new list replaces the old one entirely, and an empty list clears it.
         */
        override fun reduce(state: PoweredByAppState) =
            state.updateSearch { loading = false; locations = this@SearchLocationResponseAction.locations }
    }

    data class SearchLocationErrorAction(override val feedNavigationAction: DeepLinkAction.FeedNavigation, val error: Throwable) :
        OffersLocationSearchAction() {
        override fun reduce(state: PoweredByAppState) = state.updateSearch { loading = false; error = this@SearchLocationErrorAction.error }
    }

    data class ResetError(override val feedNavigationAction: DeepLinkAction.FeedNavigation) : OffersLocationSearchAction() {
        /**
         * Loading is left unchanged.
         */
        override fun reduce(state: PoweredByAppState) = state.updateSearch { error = null }
    }

    /** A link opens the offers map with these venues, or the ones found for its categories and place. */
    data class ShowOfferMapAction(
        override val feedNavigationAction: DeepLinkAction.FeedNavigation,
        val title: String?,
        val categories: List<String>?,
        val venues: List<Venue>?,
        val location: Location?
    ) : OffersLocationSearchAction() {
        /**
         * The venues, title and categories are written even when location is null.
         */
        override fun reduce(state: PoweredByAppState) {
            state.updateSearch {
                this.venues = this@ShowOfferMapAction.venues
                mapTitle = title
                categories = this@ShowOfferMapAction.categories
            }
            // The map searches around its feed's search location (OffersViewModel.getSearchLocation): the link's place.
            val entry = location?.let { state.feedAppState.getFeedEntryByAction(feedNavigationAction) ?: FeedEntry(feedNavigationAction) } ?: return
            // Adding a pair with an existing key replaces that feed's entry and keeps the others.
            // Only searchLocation changes inside its search state.
            state.feedAppState = state.feedAppState.copy(entries = state.feedAppState.entries +
                (feedNavigationAction to entry.copy(searchAppState = entry.searchAppState.copy(searchLocation = location))))
        }
    }
}
