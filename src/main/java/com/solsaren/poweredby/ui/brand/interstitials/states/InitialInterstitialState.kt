/*
 * Starts the interstitial shown when the user leaves for an offer. It records the out screen view
 * and builds a rules UI model from the translated app state. It then either publishes that model
 * and moves to waiting for the out animation, or asks the screen to close when there is no out
 * content.
 */
package com.solsaren.poweredby.ui.brand.interstitials.states

import com.solsaren.poweredby.ui.brand.interstitials.Content
import com.solsaren.poweredby.ui.brand.interstitials.InterstitialContext
import com.solsaren.poweredby.ui.brand.interstitials.LogoSource
import com.solsaren.poweredby.ui.brand.interstitials.OfferInterstitialUIModel

import dosh.cae.analytics.Screen
import dosh.cae.spec.generated.OffersOnlineSpec
import dosh.core.extensions.update

internal class InitialInterstitialState : InterstitialState() {
    override fun initialize(interstitialContext: InterstitialContext) {
        super.initialize(interstitialContext)

        interstitialContext.offersAnalyticsService.track(Screen(OffersOnlineSpec.OnlineOfferInterstitialOutScreen().name))

        val appState = interstitialContext.brandTranslator.getOfferInterstitialsAppState(interstitialContext.store.state)

        // A null app state, null interstitial data or missing out section produces no model, which
        // leads to the close branch below.
        val uiModel = appState?.offerInterstitials?.out?.let { out ->
            OfferInterstitialUIModel(
                true,
                out.title,
                LogoSource.FromImage(appState.logo),
                null,
                out.stepsPrefix,
                Content.Rules(out.steps),
                out.stepsSuffix,
                // the acknowledge button is shown until the user has tapped it once
                if (interstitialContext.iGlobalPreferences.get("dosh_ack_button", true)) {
                    out.buttonTitle
                } else {
                    null
                }
            )
        }
        // The state advances only when content was published; on the close path it stays initial.
        if (uiModel != null) {
            interstitialContext.uiModelLiveData.update(uiModel)
            interstitialContext.interstitialState = WaitForOutAnimationInterstitialState()
        } else {
            interstitialContext.closeScreenLiveData.update(true)
        }
    }
}
