/*
 * Extracts the EducationAppState from an app state, or null when the state has none.
 */
package dosh.core.arch.redux.translator

import dosh.core.redux.appstate.BaseAppState
import dosh.core.redux.appstate.EducationAppState

interface EducationTranslator {
    fun getEducationAppState(state: BaseAppState): EducationAppState?
}
