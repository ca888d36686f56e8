/*
 * Wraps a single backend error as an exception and exposes that error's display message.
 */
package com.solsaren.exceptions

data class BackendException(val error: BackendError): Exception() {
    fun displayMessage(): String {
        return this.error.displayMessage
    }
}
