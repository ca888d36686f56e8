/*
 * Wraps one optional transaction info string.
 */
package dosh.core.model

data class TransactionInfo(
    val info: String?
)
