/*
 * Returns delayAppState of a PoweredByAppState; a state of any other type gives null.
 */
package dosh.core.arch.redux.translator

import dosh.core.redux.appstate.BaseAppState
import dosh.core.redux.appstate.PoweredByAppState

class PoweredByDelayTranslator : DelayTranslator {
    override fun getSchedulerAppState(state: BaseAppState) = (state as? PoweredByAppState)?.delayAppState
}
