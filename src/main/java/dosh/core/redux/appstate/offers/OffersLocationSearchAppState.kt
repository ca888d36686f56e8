package dosh.core.redux.appstate.offers

import dosh.core.model.SearchLocation
import dosh.core.model.feed.Venue

/** The places found for the text typed in the location search, and the venues on the map. */
data class OffersLocationSearchAppState(
    var loading: Boolean = false,
    var error: Throwable? = null,
    var locations: List<SearchLocation>? = null,
    var venues: List<Venue>? = null,
    var mapTitle: String? = null,
    var categories: List<String>? = null
)
