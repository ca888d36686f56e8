/*
 * One email address, with flags for whether it is preferred and whether it is verified.
 */
package dosh.core.model.user

data class EmailAddress(
        val email: String,
        val preferred: Boolean,
        val verified: Boolean
)
