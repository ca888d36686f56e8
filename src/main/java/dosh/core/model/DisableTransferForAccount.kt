/*
 * Pairs an account ID with an enabled flag in one immutable value.
 */
package dosh.core.model

data class DisableTransferForAccount(
    val isEnabled: Boolean,
    val accountId: String
)
