/*
 * Holds the Braintree token with its loading flag and load error.
 */
package dosh.core.redux.appstate

data class CardVaultingAppState(
    var braintreeToken: String? = null,
    var isLoadingBraintreeToken: Boolean = false,
    var braintreeTokenError: Throwable? = null
)
