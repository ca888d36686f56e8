/*
 * Mutable state for loading one educational alert, with a loading flag and error.
 */
package dosh.core.redux.appstate

import dosh.core.model.EducationalAlert

data class EducationAppState(
    var isLoading: Boolean = false,
    var alert: EducationalAlert? = null,
    var error: Throwable? = null
)
