/*
 * Carries an enabled flag for transaction data on one account id.
 */
package dosh.core.model

data class SetTransactionDataEnabledForAccount(
    val enabled: Boolean,
    val accountId: String
)
