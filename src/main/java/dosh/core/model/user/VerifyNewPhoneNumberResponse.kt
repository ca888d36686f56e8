/*
 * The verified new phone number together with the toast to show.
 */
package dosh.core.model.user

import dosh.core.model.Toast

data class VerifyNewPhoneNumberResponse(
    val phone: Phone,
    val toast: Toast
)
