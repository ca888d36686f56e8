/*
 * Location actions reduce into the location slice. The base reduce passes state.locationAppState
 * to the abstract overload, and LocationUpdated overwrites the user's last known location with its
 * payload.
 */
package dosh.core.redux.action

import dosh.core.Location
import dosh.core.redux.DoshAction
import dosh.core.redux.LocationAppState
import dosh.core.redux.appstate.PoweredByAppState

sealed class CoreLocationAction : DoshAction() {
    override fun reduce(state: PoweredByAppState) {
        return reduce(state.locationAppState)
    }

    abstract fun reduce(state: LocationAppState)

    data class LocationUpdated(val location: Location) : CoreLocationAction() {

        override fun reduce(state: LocationAppState) {
            state.usersLastKnownLocation = location
        }
    }
}
