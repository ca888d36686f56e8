/*
 * Removes a stored preference when the user session is cleared. The action always continues down
 * the chain first, and the state function is never called.
 */
package dosh.core.arch.redux.middleware

import dosh.core.arch.utils.IGlobalPreferences
import dosh.core.redux.action.SessionAction
import dosh.core.redux.appstate.PoweredByAppState

import org.rekotlin.DispatchFunction
import org.rekotlin.Middleware

class PoweredByBrandMiddleware(private val iGlobalPreferences: IGlobalPreferences) : Middleware<PoweredByAppState> {
    override fun invoke(
        dispatchFunction: DispatchFunction,
        stateFunction: () -> PoweredByAppState?
    ): (next: DispatchFunction) -> DispatchFunction = { next ->
        { action ->
            next(action)
            when (action) {
                is SessionAction.UserCleared -> {
                    // The key is dropped from global preferences, so the value is gone for whoever
                    // uses the app next.
                    iGlobalPreferences.remove("dosh_ack_button")
                }
            }
        }
    }
}
