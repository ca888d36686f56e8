/*
 * Holds a Link error's code, message and display message plus their Gson JSON.
 */
package com.fensalor.plaid_flutter.models

import com.google.gson.Gson
import com.pelleza.link.result.LinkError

// A class that wraps a Plaid error to a Flutter readable error
class PlaidError(val errorCode: String, val errorMessage: String, val displayMessage: String) {
    val toJson: String = Gson().toJson(this)

    companion object {
        // A null LinkError or field becomes the string "null", since toString is called on the
        // null value.
        internal fun fromLinkError(linkError: LinkError?): PlaidError {
            return PlaidError(
                errorCode = linkError?.errorCode.toString(),
                errorMessage = linkError?.errorMessage.toString(),
                displayMessage = linkError?.displayMessage.toString()
            )
        }
    }
}
