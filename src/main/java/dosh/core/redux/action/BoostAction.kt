package dosh.core.redux.action

import dosh.core.model.OfferItemActivationDetails
import dosh.core.redux.DoshAction
import dosh.core.redux.appstate.PoweredByAppState

sealed class BoostAction : DoshAction() {
    /** Activates an offer; it is marked activated at once so its button can't be tapped twice. */
    data class Activation(val offerItemActivationDetails: OfferItemActivationDetails) : BoostAction() {
        override fun reduce(state: PoweredByAppState) {
            state.boostAppState.activatedOffers[offerItemActivationDetails.activationId] = true
        }
    }

    data class ProductOfferActivation(val offerItemActivationDetails: OfferItemActivationDetails) : BoostAction() {
        override fun reduce(state: PoweredByAppState) {
            state.boostAppState.activatedOffers[offerItemActivationDetails.activationId] = true
        }
    }

    /** The activation failed: the offer can be activated again. */
    data class ActivationError(val offerItemActivationDetails: OfferItemActivationDetails, val error: Throwable) : BoostAction() {
        override fun reduce(state: PoweredByAppState) {
            state.boostAppState.activatedOffers.remove(offerItemActivationDetails.activationId)
        }
    }

    object BoostEducationShownAction : BoostAction() {
        override fun reduce(state: PoweredByAppState) {}
    }
}
