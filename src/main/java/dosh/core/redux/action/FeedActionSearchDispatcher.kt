package dosh.core.redux.action

import dosh.core.Location
import dosh.core.deeplink.DeepLinkAction
import dosh.core.model.SearchLocation
import dosh.core.model.SearchLocationPOIType

/**
 * Turns an offers-search deep link into a search of the given feed. The link's coordinates win
 * over the user's last known location; a named place in the link becomes the search location.
 */
class FeedActionSearchDispatcher(private val feedNavigation: DeepLinkAction.FeedNavigation) {

    fun dispatchFeedAction(
        action: DeepLinkAction.OffersSearch,
        dispatch: (FeedAction) -> Unit,
        usersLastKnownLocation: Location?
    ) {
        val data = action.data
        val latitude = data.latitude?.toDoubleOrNull()
        val longitude = data.longitude?.toDoubleOrNull()
        val linkLocation = if (latitude != null && longitude != null) Location(latitude, longitude) else null
        val searchLocation = if (linkLocation != null && !data.location.isNullOrEmpty()) {
            SearchLocation(data.location, SearchLocationPOIType.UNKNOWN, linkLocation, null)
        } else {
            null
        }
        dispatch(FeedAction.Search(data.term, linkLocation ?: usersLastKnownLocation, searchLocation, feedNavigation))
    }
}
