/*
 * Extracts the DelayAppState from an app state, or null without one.
 */
package dosh.core.arch.redux.translator

import dosh.core.redux.appstate.BaseAppState
import dosh.core.redux.appstate.DelayAppState

interface DelayTranslator {
    fun getSchedulerAppState(state: BaseAppState): DelayAppState?
}
