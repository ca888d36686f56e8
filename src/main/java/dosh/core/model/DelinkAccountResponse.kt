/*
 * Immutable value holding one account ID string, compared by value.
 */
package dosh.core.model

data class DelinkAccountResponse(
    val accountId: String
)
