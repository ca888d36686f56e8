/*
 * Optional recipient, copy, blind-copy, subject and body fields, each defaulting to null.
 */
package com.evrivan.open_mail_app

data class EmailContent(
    val to: String? = null,
    val cc: String? = null,
    val bcc: String? = null,
    val subject: String? = null,
    val body: String? = null,
)
