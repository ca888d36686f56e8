/*
 * Drives the educational-alert slice of app state through a load, success or failure cycle. Each
 * action here narrows PoweredByAppState to educationAppState and mutates it in place; loading
 * clears the old alert and error before a result arrives.
 */
package dosh.core.redux.action

import dosh.core.model.EducationalAlert
import dosh.core.redux.DoshAction
import dosh.core.redux.appstate.EducationAppState
import dosh.core.redux.appstate.PoweredByAppState

sealed class EducationAction : DoshAction() {
    override fun reduce(state: PoweredByAppState) {
        reduce(state.educationAppState)
    }
    abstract fun reduce(state: EducationAppState)
    data class LoadEducationalAlert(val alertId: String) : EducationAction() {
        override fun reduce(state: EducationAppState) {
            state.isLoading = true
            state.error = null
            state.alert = null
        }
    }

    /**
     * Leaves error untouched, so it stays null when this follows LoadEducationalAlert.
     */
    data class EducationalAlertSuccess(val alert: EducationalAlert) : EducationAction() {
        override fun reduce(state: EducationAppState) {
            state.isLoading = false
            state.alert = alert
        }
    }

    /**
     * Leaves alert untouched, so it stays null after a load.
     */
    data class EducationalAlertFailure(val throwable: Throwable) : EducationAction() {
        override fun reduce(state: EducationAppState) {
            state.isLoading = false
            state.error = throwable
        }
    }
}
