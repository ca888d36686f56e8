/*
 * Passes every action to the next middleware unchanged. It never reads the state, never
 * dispatches, and has no other side effect.
 */
package dosh.core.arch.redux.middleware

import dosh.core.redux.appstate.PoweredByAppState
import org.rekotlin.Action
import org.rekotlin.DispatchFunction
import org.rekotlin.Middleware

class LoggingMiddleware : Middleware<PoweredByAppState> {
    override fun invoke(dispatcher: DispatchFunction, state: () -> PoweredByAppState?):
        (DispatchFunction) -> DispatchFunction =
        { next: DispatchFunction ->
            { action: Action ->
                next(action)
            }
        }
}
