package dosh.core.model

/** The card vault's settings: its client token. */
data class BraintreeConfigurationResponse(val braintree: Braintree)
