/*
 * Holds the recorded error entries and the toast messages; both lists start empty.
 */
package dosh.core.redux.appstate

import dosh.core.model.Toast

data class ErrorAppState(
    val entries: List<ErrorEntry> = mutableListOf(),
    val toastMessages: List<Toast> = mutableListOf()
)
