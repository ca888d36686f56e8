/*
 * The as? cast makes any state other than PoweredByAppState yield null instead of throwing.
 */
package dosh.core.arch.redux.translator

import dosh.core.redux.appstate.BaseAppState
import dosh.core.redux.appstate.PoweredByAppState

class PoweredByEducationTranslator : EducationTranslator {
    override fun getEducationAppState(state: BaseAppState) = (state as? PoweredByAppState)?.educationAppState
}
