/*
 * Holds login state: the formatted and parsed phone number, password and error, plus a two-factor
 * step with its own loading flag, code and a challenge counter starting at zero.
 */
package dosh.core.redux.appstate

import com.google.i18n.phonenumbers.Phonenumber

data class LoginAppState(
    var isLoading: Boolean = false,
    var phoneNumberFormatted: String = "",
    var phoneNumber: Phonenumber.PhoneNumber? = null,
    var password: String? = null,
    var error: Throwable? = null,
    var twoFALoading: Boolean = false,
    var twoFACode: String? = null,
    var twoFaChallengeCounter: Int = 0
)
