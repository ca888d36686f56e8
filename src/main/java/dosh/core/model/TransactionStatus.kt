/*
 * The status of a TransactionItem: succeeded, pending, failed or unknown.
 */
package dosh.core.model

enum class TransactionStatus { SUCCEEDED, PENDING, FAILED, UNKNOWN }
