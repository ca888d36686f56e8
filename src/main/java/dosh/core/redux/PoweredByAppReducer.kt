package dosh.core.redux

import dosh.core.redux.appstate.PoweredByAppState
import org.rekotlin.Action

/**
 * Each DoshAction changes a copy of the state; any other action leaves the state as it is.
 */
class PoweredByAppReducer : (Action, PoweredByAppState?) -> PoweredByAppState {
    override fun invoke(action: Action, state: PoweredByAppState?): PoweredByAppState {
        val current = state ?: PoweredByAppState()
        if (action !is DoshAction) return current
        val next = current.copy()
        action.reduce(next)
        return next
    }
}
