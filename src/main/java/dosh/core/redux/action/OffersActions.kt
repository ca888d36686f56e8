/*
 * Reducers for the offers map's venue request. Each one goes through updateSearch, which copies
 * the location-search slice, applies the change to the copy, and puts it into a copied offers
 * slice. The request sets loading, and its response or error ends it.
 */
package dosh.core.redux.action

import dosh.core.Location
import dosh.core.model.feed.Venue
import dosh.core.redux.DoshAction
import dosh.core.redux.appstate.PoweredByAppState

/** The offers map: the venues found for a search, categories and place. */
sealed class OffersActions : DoshAction() {
    protected fun PoweredByAppState.updateSearch(change: dosh.core.redux.appstate.offers.OffersLocationSearchAppState.() -> Unit) {
        // The copy is made before apply, so the instance held by the old state is never changed.
        val search = offersAppState.locationSearchAppState.copy().apply(change)
        offersAppState = offersAppState.copy(locationSearchAppState = search)
    }

    data class MapVenues(val search: String?, val categories: List<String>?, val location: Location?) : OffersActions() {
        /**
         * The search text, categories and location are not stored; only loading is set.
         */
        override fun reduce(state: PoweredByAppState) = state.updateSearch { loading = true; error = null }
    }

    data class MapVenuesResponse(val venues: List<Venue>?) : OffersActions() {
        /**
         * The label is needed because a bare venues inside the lambda means the receiver's field.
         */
        override fun reduce(state: PoweredByAppState) = state.updateSearch { loading = false; venues = this@MapVenuesResponse.venues }
    }

    data class MapVenuesError(val error: Throwable) : OffersActions() {
        override fun reduce(state: PoweredByAppState) = state.updateSearch { loading = false; error = this@MapVenuesError.error }
    }

    /** The map was left: its venues go. */
    object MapExited : OffersActions() {
        /**
         * Loading is left as it is.
         */
        override fun reduce(state: PoweredByAppState) = state.updateSearch { venues = null; error = null }
    }
}
