/*
 * Implements OffersTranslator over PoweredByAppState: the endpoint is fixed at AUTHENTICATED, and
 * each other read casts with as?, so a state of another type yields null.
 */
package dosh.core.arch.redux.translator

import com.solsaren.network.Endpoint
import dosh.core.redux.appstate.BaseAppState
import dosh.core.redux.appstate.PoweredByAppState

class PoweredByOffersTranslator : OffersTranslator {
    override fun getEndPoint(state: BaseAppState): Endpoint = Endpoint.AUTHENTICATED
    override fun getNullableAuthenticationStatus(state: BaseAppState) = (state as? PoweredByAppState)?.isAuthenticated()
    override fun getOffersAppState(state: BaseAppState) = (state as? PoweredByAppState)?.offersAppState
    /**
     * Location and address also give null when locationAppState is null, not only when the cast
     * fails.
     */
    override fun getUsersLastKnowLocation(state: BaseAppState) = (state as? PoweredByAppState)?.locationAppState?.usersLastKnownLocation
    override fun getUsersLastKnowAddress(state: BaseAppState) = (state as? PoweredByAppState)?.locationAppState?.usersLastKnownAddress
}
