/*
 * Carries one or more backend errors as an exception and joins their display messages with
 * newlines.
 */
package com.solsaren.exceptions

data class BackendBusinessException(val errors: List<BackendError>): Exception() {
    init {
        // require throws IllegalArgumentException when the list is empty, so an instance always
        // holds at least one error.
        require(errors.any()) {
            "BackendBusinessException must contain at least 1 error"
        }
    }

    fun displayMessage(): String {
        return errors.joinToString("\n") { err -> err.displayMessage }
    }
}
