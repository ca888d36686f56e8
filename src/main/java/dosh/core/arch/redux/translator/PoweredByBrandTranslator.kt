/*
 * The endpoint is AUTHENTICATED whatever the state; the interstitials come from a
 * PoweredByAppState, and any other state gives null.
 */
package dosh.core.arch.redux.translator

import com.solsaren.network.Endpoint
import dosh.core.redux.appstate.BaseAppState
import dosh.core.redux.appstate.PoweredByAppState

class PoweredByBrandTranslator : BrandTranslator {
    override fun getEndPoint(state: BaseAppState): Endpoint = Endpoint.AUTHENTICATED
    override fun getOfferInterstitialsAppState(state: BaseAppState) = (state as? PoweredByAppState)?.offersInterstitialAppState
}
