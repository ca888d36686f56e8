/*
 * Gives brand screens the endpoint to call and the offer interstitials part of the app state,
 * which may be null.
 */
package dosh.core.arch.redux.translator

import com.solsaren.network.Endpoint
import dosh.core.redux.appstate.BaseAppState
import dosh.core.redux.appstate.OffersInterstitialAppState

interface BrandTranslator {
    fun getEndPoint(state: BaseAppState): Endpoint
    fun getOfferInterstitialsAppState(state: BaseAppState): OffersInterstitialAppState?
}
