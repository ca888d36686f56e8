package dosh.core.model

/** What the card-link flow needs: the vault's client token and nonce, and the bank-link tokens. */
data class CardLinkConfiguration(
    val clientToken: String?,
    val paymentMethodNonce: String?,
    val plaid: Plaid?,
    val plaidWithAccount: Plaid?
) {
    data class Plaid(val linkToken: String)
}
