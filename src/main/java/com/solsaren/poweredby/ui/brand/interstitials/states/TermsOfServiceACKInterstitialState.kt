/*
 * Waits for the terms on the return interstitial to be acknowledged. Both a button tap and a
 * screen dismissal count as acknowledgment and end in ClosingState.
 */
package com.solsaren.poweredby.ui.brand.interstitials.states

import com.solsaren.poweredby.ui.brand.interstitials.InterstitialContext

import dosh.cae.extensions.toAnalyticProperties
import dosh.cae.spec.generated.OffersOnlineSpec
import dosh.core.extensions.update

internal class TermsOfServiceACKInterstitialState : InterstitialState() {
    /**
     * Shared by both paths: it tracks the tap when the app state translates, then sets the close
     * flag and moves to ClosingState, so later events are handled there.
     */
    private fun handleAck(interstitialContext: InterstitialContext, close: Boolean) {
        interstitialContext.brandTranslator.getOfferInterstitialsAppState(interstitialContext.store.state)?.let { appState ->
            interstitialContext.offersAnalyticsService.track(
                OffersOnlineSpec.OnlineOfferInterstitialInAcknowledgmentTapped().name,
                *appState.analytics.toAnalyticProperties()
            )
        }
        // The flag is true after a tap so the screen closes itself, and false on dismissal.
        interstitialContext.closeScreenLiveData.update(close)
        interstitialContext.interstitialState = ClosingState
    }

    override fun onAckButtonClicked(interstitialContext: InterstitialContext) {
        super.onAckButtonClicked(interstitialContext)
        handleAck(interstitialContext, true)
    }

    override fun onScreenDismissed(interstitialContext: InterstitialContext) {
        super.onScreenDismissed(interstitialContext)
        // since the screen will already been closed we only need to capture acknowledgment
        handleAck(interstitialContext, false)
    }
}
