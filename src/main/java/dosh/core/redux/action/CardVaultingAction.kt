/*
 * Drives the Braintree token fetch by mutating the card-vaulting slice of the app state in place.
 * FetchBraintreeConfiguration starts a fetch, and a later Success or Error action clears the
 * loading flag it set while keeping whatever the start step reset.
 */
package dosh.core.redux.action

import dosh.core.model.BraintreeConfigurationResponse
import dosh.core.redux.DoshAction
import dosh.core.redux.appstate.CardVaultingAppState
import dosh.core.redux.appstate.PoweredByAppState

sealed class CardVaultingAction : DoshAction() {
    abstract fun reduce(cardVaultingAppState: CardVaultingAppState)
    /**
     * Narrows the whole app state to the card-vaulting slice, so each subclass only ever touches
     * that object.
     */
    override fun reduce(state: PoweredByAppState) = reduce(state.cardVaultingAppState)

    object FetchBraintreeConfiguration : CardVaultingAction() {
        override fun reduce(cardVaultingAppState: CardVaultingAppState) {
            cardVaultingAppState.apply {
                // Clearing the old token and error here is what lets Success skip resetting the
                // error, and leaves the token null after an Error.
                braintreeToken = null
                isLoadingBraintreeToken = true
                braintreeTokenError = null
            }
        }
    }

    data class FetchBraintreeConfigurationSuccess(val response: BraintreeConfigurationResponse) : CardVaultingAction() {
        override fun reduce(cardVaultingAppState: CardVaultingAppState) {
            cardVaultingAppState.apply {
                braintreeToken = response.braintree.token
                isLoadingBraintreeToken = false
            }
        }
    }

    data class FetchBraintreeConfigurationError(val throwable: Throwable) : CardVaultingAction() {
        override fun reduce(cardVaultingAppState: CardVaultingAppState) {
            cardVaultingAppState.apply {
                isLoadingBraintreeToken = false
                // The token is not touched, so after a fresh fetch it stays null alongside the
                // stored throwable.
                braintreeTokenError = throwable
            }
        }
    }
}
