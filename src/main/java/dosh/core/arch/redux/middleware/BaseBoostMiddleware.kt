/*
 * Redux middleware that forwards each action down the chain first and then, for the two Boost
 * activation actions, starts an offer activation on the thread repository. Every other action goes
 * to an overridable hook. The success callbacks of both activations do nothing. On failure, each
 * one dispatches an ActivationError carrying the original details and the error, followed by an
 * error toast. The branching runs only when the state function returns a non-null state.
 */
package dosh.core.arch.redux.middleware

import android.app.Application
import com.solsaren.network.threading.BaseThreadRepository
import dosh.core.arch.R
import dosh.core.model.OfferItemActivationDetails
import dosh.core.model.Toast
import dosh.core.model.ToastType
import dosh.core.redux.action.BoostAction
import dosh.core.redux.action.ToastAction
import dosh.core.redux.appstate.BaseAppState
import dosh.core.utils.noOp
import org.rekotlin.Action
import org.rekotlin.DispatchFunction
import org.rekotlin.Middleware

/**
 * This class represents the middleware
 * that Boost uses to make network requests.
 * It handles activation errors,
 * dispatching the matching actions to the store.
 *
 * @param threadRepository: Network API used to activate offers.
 */
open class BaseBoostMiddleware<STATE : BaseAppState>(private val threadRepository: BaseThreadRepository, private val application: Application) : Middleware<STATE> {

    private val activationErrorMessage: String by lazy {
        application.getString(R.string.dosh_boost_action_error)
    }

    /**
     * Resolved from resources the first time a product offer activation fails, and reused after
     * that.
     */
    private val productOfferActivationErrorMessage: String by lazy {
        application.getString(R.string.dosh_product_offer_activation_error)
    }

    override fun invoke(dispatchFunction: DispatchFunction, stateFunction: () -> STATE?): (DispatchFunction) -> DispatchFunction {
        return { next ->
            { action ->
                next(action)
                // A null state skips all handling, including activation requests, even though the
                // action has already been passed to next.
                stateFunction.invoke()?.let { state ->
                    when (action) {
                        is BoostAction.Activation -> activate(action.offerItemActivationDetails, dispatchFunction)
                        is BoostAction.ProductOfferActivation -> activateProductOffer(action.offerItemActivationDetails, dispatchFunction)
                        else -> handleOtherAction(action, state, dispatchFunction)
                    }
                }
            }
        }
    }

    /**
     * Subclass hook for actions this middleware does not handle; the state it receives is never
     * null. The default ignores the action.
     */
    protected open fun handleOtherAction(action: Action, safeState: STATE, dispatch: DispatchFunction) {
        noOp()
    }

    private fun activate(offerItemActivationDetails: OfferItemActivationDetails, dispatchFunction: DispatchFunction) {
        threadRepository.activateOfferItem(offerItemActivationDetails, {
        }) {
            dispatchFunction(BoostAction.ActivationError(offerItemActivationDetails, it))
            // The toast lasts 2750 and its text depends on whether the boost is pre- or
            // post-transaction.
            dispatchFunction(ToastAction.DisplayToast(Toast(message = getErrorMessage(offerItemActivationDetails), duration = 2750, type = ToastType.ERROR)))
        }
    }

    private fun activateProductOffer(offerItemActivationDetails: OfferItemActivationDetails, dispatchFunction: DispatchFunction) {
        threadRepository.activateProductOffer(offerItemActivationDetails, {
        }, {
            dispatchFunction(BoostAction.ActivationError(offerItemActivationDetails, it))
            // Unlike activate, this toast sets no type and always uses the same product offer
            // message.
            dispatchFunction(ToastAction.DisplayToast(Toast(message = productOfferActivationErrorMessage, duration = 2750)))
        })
    }

    private fun getErrorMessage(offerItemActivationDetails: OfferItemActivationDetails): String {
        // check to see if this is a post or pre-transaction boost
        val isPreTransaction = offerItemActivationDetails.before == null
        // For example, details with a null before give dosh_boost_action_error, and any non-null
        // before gives dosh_boost_boost_error.
        return if (isPreTransaction) {
            application.getString(R.string.dosh_boost_action_error)
        } else {
            application.getString(R.string.dosh_boost_boost_error)
        }
    }
}
