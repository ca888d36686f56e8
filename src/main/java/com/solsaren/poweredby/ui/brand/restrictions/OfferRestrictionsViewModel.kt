/*
 * Turns a deep-link action chosen on an offer's restrictions screen into an offer-selection
 * dispatch on the shared store, tagged with the restrictions source. A null action or any other
 * action type dispatches nothing.
 */
package com.solsaren.poweredby.ui.brand.restrictions

import androidx.lifecycle.ViewModel
import dosh.core.deeplink.DeepLinkAction
import dosh.core.model.brand.OfferSelectionSource
import dosh.core.redux.action.OfferInterstitialActions
import dosh.core.redux.appstate.BaseAppState
import org.rekotlin.StoreType

class OfferRestrictionsViewModel(
    private val store: StoreType<out BaseAppState>,
) : ViewModel() {

    fun onDeepLinkActionTriggered(deepLinkAction: DeepLinkAction?) {
        if (deepLinkAction is DeepLinkAction.OfferInterstitials) {
            store.dispatch(
                OfferInterstitialActions.OfferSelected(
                    deepLinkAction,
                    OfferSelectionSource.RESTRICTIONS,
                ),
            )
        }
    }
}
