package dosh.core.redux

import dosh.core.redux.appstate.PoweredByAppState
import org.rekotlin.Action

/**
 * An action of the SDK's store: PoweredByAppReducer hands it a copy of the state to change.
 */
abstract class DoshAction : Action {
    abstract fun reduce(state: PoweredByAppState)
}
