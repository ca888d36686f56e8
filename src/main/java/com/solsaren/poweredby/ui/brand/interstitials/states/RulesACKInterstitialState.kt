/*
 * Handles a tap on the acknowledge button of the rules shown on the out interstitial.
 */
package com.solsaren.poweredby.ui.brand.interstitials.states

import com.solsaren.poweredby.ui.brand.interstitials.InterstitialContext

import dosh.cae.extensions.toAnalyticProperties
import dosh.cae.spec.generated.OffersOnlineSpec

internal class RulesACKInterstitialState : InterstitialState() {
    override fun onAckButtonClicked(interstitialContext: InterstitialContext) {
        super.onAckButtonClicked(interstitialContext)
        // Analytics are sent only when the app state translates; the preference write and the
        // navigation below run either way.
        interstitialContext.brandTranslator.getOfferInterstitialsAppState(interstitialContext.store.state)?.let { appState ->
            interstitialContext.offersAnalyticsService.track(
                OffersOnlineSpec.OnlineOfferInterstitialOutAcknowledgmentTapped().name,
                *appState.analytics.toAnalyticProperties()
            )
        }
        // Saving false means the initial state hides the button the next time it builds its model.
        interstitialContext.iGlobalPreferences.save("dosh_ack_button", false)
        // The new state is assigned first, so the navigateToDestination call on the next line
        // reaches the navigation state.
        interstitialContext.interstitialState = NavigateToDestinationInterstitialState()
        interstitialContext.interstitialState.navigateToDestination(interstitialContext)
    }
}
