/*
 * Carries a list of email addresses together with a toast to show.
 */
package dosh.core.model.user

import dosh.core.model.Toast

data class EmailAddressesUpdate(
        val emails: List<EmailAddress>,
        val toast: Toast
)
