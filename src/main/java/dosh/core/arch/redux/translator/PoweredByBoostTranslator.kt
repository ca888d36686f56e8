/*
 * Reads boostAppState when the state is a PoweredByAppState; any other state gives null.
 */
package dosh.core.arch.redux.translator

import dosh.core.redux.appstate.BaseAppState
import dosh.core.redux.appstate.PoweredByAppState

class PoweredByBoostTranslator : BoostTranslator {
    override fun getBoostAppState(state: BaseAppState) = (state as? PoweredByAppState)?.boostAppState
}
