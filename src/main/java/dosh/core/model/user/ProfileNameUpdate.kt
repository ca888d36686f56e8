package dosh.core.model.user

import dosh.core.model.Toast

/**
 * ProfileNameUpdate
 *
 * The user's first and last name together with the toast to show
 */
data class ProfileNameUpdate(
    val firstName: String,
    val lastName: String,
    val toast: Toast
)
