/*
 * Extracts the list of toast messages from an app state, or null.
 */
package dosh.core.arch.redux.translator

import dosh.core.model.Toast
import dosh.core.redux.appstate.BaseAppState

interface ToastTranslator {
    fun getToastMessages(state: BaseAppState): List<Toast>?
}
