/*
 * Holds the user's last known location and address; both start null and can be changed.
 */
package dosh.core.redux

import dosh.core.Location
import dosh.core.redux.appstate.Address

data class LocationAppState(
    var usersLastKnownLocation: Location? = null,
    var usersLastKnownAddress: Address? = null
)
