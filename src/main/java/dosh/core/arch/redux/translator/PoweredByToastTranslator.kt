/*
 * Gives the error substate's toast messages; null when the state is not a PoweredByAppState or
 * errorAppState is null.
 */
package dosh.core.arch.redux.translator

import dosh.core.redux.appstate.BaseAppState
import dosh.core.redux.appstate.PoweredByAppState

class PoweredByToastTranslator : ToastTranslator {
    override fun getToastMessages(state: BaseAppState) = (state as? PoweredByAppState)?.errorAppState?.toastMessages
}
