/*
 * Intercepts offer-related actions in a ReKotlin store and starts network requests whose results
 * return to the store as new dispatched actions. Each action first goes on to the next middleware.
 * Then, if a state snapshot was available, venue lookups and location searches run through the
 * thread repository against an endpoint the translator derives from that state. Any other action
 * goes to an open hook that subclasses override, and the base version does nothing.
 */
package dosh.core.arch.redux.middleware

import com.solsaren.network.threading.BaseThreadRepository

import dosh.core.arch.redux.translator.OffersTranslator
import dosh.core.redux.action.OffersActions
import dosh.core.redux.action.OffersLocationSearchAction
import dosh.core.redux.appstate.BaseAppState

import org.rekotlin.Action
import org.rekotlin.DispatchFunction
import org.rekotlin.Middleware

open class OffersMiddleware(
    private val networkAPI: BaseThreadRepository,
    private val offersTranslator: OffersTranslator
) : Middleware<BaseAppState> {

    /**
     * When state() returns null the action is passed to next but not handled here.
     */
    override fun invoke(dispatch: DispatchFunction, state: () -> BaseAppState?): (next: DispatchFunction) -> DispatchFunction =
        { next ->
            { action ->
                val current = state()
                // The state is read before the action continues down the chain, so each handler
                // below works from the snapshot taken before the rest of the chain processed this
                // action.
                next(action)
                current?.let { safeState: BaseAppState ->
                    when (action) {
                        is OffersActions.MapVenues -> {
                            // A location carried on the action wins. Only when it is null does the
                            // user's last known location from state take its place.
                            val location = action.location ?: offersTranslator.getUsersLastKnowLocation(safeState)
                            val offersEndPoint = offersTranslator.getEndPoint(safeState)
                            networkAPI.getVenues(action.search, action.categories, location, offersEndPoint,
                                success = { dispatch(OffersActions.MapVenuesResponse(it)) },
                                failure = { dispatch(OffersActions.MapVenuesError(it)) })
                        }
                        //Search Locations
                        is OffersLocationSearchAction.SearchLocationAction -> {
                            searchLocations(action, safeState, dispatch)
                        }
                        else -> {
                            handleOtherAction(action, safeState, dispatch)
                        }
                    }
                }
            }
        }

    private fun searchLocations(
        action: OffersLocationSearchAction.SearchLocationAction,
        safeState: BaseAppState,
        dispatch: DispatchFunction
    ) {
        // Empty search text skips the network call and answers at once with an empty result list,
        // still tagged with the action's feedNavigationAction.
        if (action.text.isEmpty()) {
            dispatch(OffersLocationSearchAction.SearchLocationResponseAction(action.feedNavigationAction, emptyList()))
        } else {
            val endPoint = offersTranslator.getEndPoint(safeState)

            networkAPI.searchLocation(endPoint, action.text,
                success = { result ->
                    dispatch(OffersLocationSearchAction.SearchLocationResponseAction(action.feedNavigationAction, result))
                },
                failure = { error ->
                    dispatch(OffersLocationSearchAction.SearchLocationErrorAction(action.feedNavigationAction, error))
                })
        }
    }

    /**
     * This hook receives every action not matched in invoke, and only when the state snapshot was
     * non-null. Subclasses put their extra handling here.
     */
    open fun handleOtherAction(
        action: Action,
        safeState: BaseAppState,
        dispatch: DispatchFunction
    ) {
    }
}
