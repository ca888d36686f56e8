package dosh.core.arch.redux.middleware

import com.solsaren.network.threading.BaseThreadRepository
import dosh.core.redux.action.CardVaultingAction
import dosh.core.redux.appstate.BaseAppState
import org.rekotlin.Action
import org.rekotlin.DispatchFunction
import org.rekotlin.Middleware

/**
 * This middleware handles changes to the card vaulting system.
 */
open class CardVaultingMiddleware(private val networkAPI: BaseThreadRepository) : Middleware<BaseAppState> {

    override fun invoke(dispatch: DispatchFunction, state: () -> BaseAppState?): (DispatchFunction) -> DispatchFunction {
        // next runs first, so reducers see the fetch request before the network call starts.
        return { next ->
            { action ->
                next(action)
                val safeState = state.invoke()
                // A null state skips both the fetch and handleOtherAction, but the action has
                // already been passed on.
                if (safeState != null) {
                    when (action) {
                        // When a fetch of the configuration is requested, fetch it.
                        is CardVaultingAction.FetchBraintreeConfiguration -> fetchConfiguration(dispatch)
                        else -> handleOtherAction(action, safeState, dispatch)
                    }
                }
            }
        }
    }

    /**
     * This method allows children of this middleware to handle other actions.
     */
    open fun handleOtherAction(action: Action, safeState: BaseAppState, dispatch: DispatchFunction) {
    }

    /**
     * This method fetches the Braintree Configuration and dispatches its success/error
     * to the Redux store.
     */
    private fun fetchConfiguration(dispatch: DispatchFunction) {
        // The result reaches the store only as a success or error action.
        networkAPI.getBraintreeConfiguration(
            { dispatch(CardVaultingAction.FetchBraintreeConfigurationSuccess(it)) },
            { dispatch(CardVaultingAction.FetchBraintreeConfigurationError(it)) }
        )
    }
}
