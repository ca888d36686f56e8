/*
 * Reducers that move the offer interstitial slice through its states, each replacing it with a
 * copy that changes only some fields. Picking an offer stores its deep-link action and source and
 * marks the slice SELECTED. Leaving marks it OUT_ENDED.
 */
package dosh.core.redux.action

import dosh.core.deeplink.DeepLinkAction
import dosh.core.model.brand.OfferInterstitialState
import dosh.core.model.brand.OfferSelectionSource
import dosh.core.redux.DoshAction
import dosh.core.redux.appstate.PoweredByAppState

sealed class OfferInterstitialActions : DoshAction() {

    /** An offer with interstitials was picked: they are shown from the start. */
    data class OfferSelected(
        val offerInterstitials: DeepLinkAction.OfferInterstitials,
        val source: OfferSelectionSource
    ) : OfferInterstitialActions() {
        /**
         * Fields not named here keep their previous values.
         */
        override fun reduce(state: PoweredByAppState) {
            state.offersInterstitialAppState = state.offersInterstitialAppState.copy(
                offerInterstitialState = OfferInterstitialState.SELECTED,
                offerInterstitialsAction = offerInterstitials,
                source = source
            )
        }
    }

    /** The user leaves the interstitials for the partner. */
    object NavigatingOutFromInterstitial : OfferInterstitialActions() {
        override fun reduce(state: PoweredByAppState) {
            // Only the state changes, so the stored interstitials action and source remain
            // readable after leaving.
            state.offersInterstitialAppState = state.offersInterstitialAppState.copy(
                offerInterstitialState = OfferInterstitialState.OUT_ENDED
            )
        }
    }
}
