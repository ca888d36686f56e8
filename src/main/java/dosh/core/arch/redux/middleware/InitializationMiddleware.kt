/*
 * Passes every action on to the next middleware first and, once that is done, reads the current
 * state; nothing further happens when the state is null.
 */
package dosh.core.arch.redux.middleware

import android.app.Application
import com.solsaren.network.threading.RxPoweredByThreadRepository
import dosh.core.redux.action.SessionAction
import dosh.core.redux.appstate.PoweredByAppState
import org.rekotlin.Action

class InitializationMiddleware(private val application: Application,
                               internal val rxPoweredByThreadRepository: RxPoweredByThreadRepository
) : Middleware<PoweredByAppState> {

    override fun invoke(dispatcher: (Action) -> Unit,
                        state: () -> PoweredByAppState?): (next: MiddlewareGetAction<PoweredByAppState>) -> MiddlewareDispatchAction<PoweredByAppState> {
        return { next ->
            { action ->
                next(action)

                // The state is read after next(action), so it already reflects this action.
                state()?.let {
                    when (action) {
                        is SessionAction.SessionTokenFetcherUpdated -> {
                            rxPoweredByThreadRepository
                        }
                    }
                }
            }
        }
    }
}
