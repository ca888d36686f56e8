package dosh.core.redux.appstate

/**
 * A brand's favorite state as the user sees it: set at once when the user taps, while the request
 * that confirms it is in flight, and rolled back if it fails.
 */
data class FavoriteState(
    val brandName: String,
    var favorite: Boolean,
    var isRequestInFlight: Boolean,
    var wasAttemptToFavoriteSuccessful: Boolean? = null
) {
    /** The user asked for the opposite of the current state: it is shown at once. */
    fun dirtyUpdate(isRequestInFlight: Boolean) {
        favorite = !favorite
        this.isRequestInFlight = isRequestInFlight
        wasAttemptToFavoriteSuccessful = null
    }

    /** The request failed: the state goes back to what it was. */
    fun rollback(favorite: Boolean) {
        this.favorite = favorite
        isRequestInFlight = false
        wasAttemptToFavoriteSuccessful = false
    }
}
