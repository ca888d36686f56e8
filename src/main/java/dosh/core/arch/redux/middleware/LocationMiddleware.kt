/*
 * Acts on location updates only after the action has gone on to the next middleware. It reports
 * the location to analytics, asks the thread repository for a user identifier, and passes the
 * location to a travel-address hook. The handling of other actions and the travel-address step are
 * both empty open hooks for subclasses.
 */
package dosh.core.arch.redux.middleware

import com.solsaren.network.threading.BaseThreadRepository
import dosh.cae.analytics.LocationAnalyticsService
import dosh.cae.analytics.log.providers.Provider
import dosh.core.Location
import dosh.core.log.DoshLogger
import dosh.core.redux.action.CoreLocationAction
import dosh.core.redux.appstate.BaseAppState
import org.rekotlin.Action
import org.rekotlin.DispatchFunction
import org.rekotlin.Middleware

open class LocationMiddleware constructor(
    private val locationAnalyticsService: LocationAnalyticsService,
    private val threadRepository: BaseThreadRepository
) : Middleware<BaseAppState> {

    companion object {
        const val TAG = "LocationMiddleware"
    }

    override fun invoke(dispatch: DispatchFunction, state: () -> BaseAppState?): (DispatchFunction) -> DispatchFunction =
        { next: DispatchFunction ->
            { action: Action ->
                next(action)
                // next(action) runs before any handling here, so reducers have already applied the
                // action when these side effects start. With no state, nothing more happens.
                state()?.let { safeState ->
                    when (action) {
                        is CoreLocationAction.LocationUpdated -> {
                            locationUpdated(dispatch, action.location)
                        }
                        else -> handleOtherAction(action, safeState, dispatch)
                    }
                }
            }
        }

    private fun locationUpdated(dispatch: DispatchFunction, location: Location) {
        // Notify the Location
        locationAnalyticsService.onLocationUpdated(location, null)

        // Get the cognito ID to identify the user
        threadRepository.onLocationChanged(location,
            success = {
                // Identify the user with cognito ID
                locationAnalyticsService.identifyUser(it)
                // Resend the update location
                locationAnalyticsService.onLocationUpdated(
                    location = location,
                    providers = arrayOf(Provider.CAE)
                )
            },
            failure = {
                DoshLogger.e(TAG, it.message ?: "Error getting the cognito ID.")
            }
        )

        // Runs at once, without waiting for the repository callback above.
        getAddressForTravel(dispatch, location)
    }

    open fun handleOtherAction(action: Action, safeState: BaseAppState, dispatch: DispatchFunction) {

    }

    open fun getAddressForTravel(dispatch: DispatchFunction, location: Location) {

    }
}
