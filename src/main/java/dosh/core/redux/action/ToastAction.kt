/*
 * Adds toasts to the shared error slice for screens to show.
 */
package dosh.core.redux.action

import dosh.core.model.Toast
import dosh.core.redux.DoshAction
import dosh.core.redux.appstate.PoweredByAppState

sealed class ToastAction : DoshAction() {
    /** Queues a toast for the screen on show. */
    data class DisplayToast(val toast: Toast) : ToastAction() {
        override fun reduce(state: PoweredByAppState) {
            // The toast goes to the end of a new list, and duplicates are kept.
            state.errorAppState = state.errorAppState.copy(toastMessages = state.errorAppState.toastMessages + toast)
        }
    }
}
