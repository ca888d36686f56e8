/*
 * Pairs a validity flag with an error message that defaults to null when omitted.
 */
package dosh.core.model

data class Validity(
    val isValid: Boolean,
    val errorMessage: String? = null
)
