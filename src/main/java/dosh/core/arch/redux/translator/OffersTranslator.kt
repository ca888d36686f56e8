/*
 * Reads what offer screens need from the app state: the endpoint, the OffersAppState, and the
 * user's last known location and address.
 */
package dosh.core.arch.redux.translator

import com.solsaren.network.Endpoint
import dosh.core.Location
import dosh.core.redux.appstate.Address
import dosh.core.redux.appstate.BaseAppState
import dosh.core.redux.appstate.offers.OffersAppState

interface OffersTranslator {
    fun getEndPoint(state: BaseAppState): Endpoint
    /**
     * Null stands apart from false: PoweredByOffersTranslator returns it when the state is not a
     * PoweredByAppState.
     */
    fun getNullableAuthenticationStatus(state: BaseAppState): Boolean?
    fun getOffersAppState(state: BaseAppState): OffersAppState?
    fun getUsersLastKnowLocation(state: BaseAppState): Location?
    fun getUsersLastKnowAddress(state: BaseAppState): Address?
}
