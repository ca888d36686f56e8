/*
 * Rebuilds the interstitial when the user returns from the affiliate. On resume it records the in
 * screen view. If the app state has an in section, it shows the terms of service model and hands
 * over to the terms acknowledgment state.
 */
package com.solsaren.poweredby.ui.brand.interstitials.states

import com.solsaren.poweredby.ui.brand.interstitials.Content
import com.solsaren.poweredby.ui.brand.interstitials.InterstitialContext
import com.solsaren.poweredby.ui.brand.interstitials.LogoSource
import com.solsaren.poweredby.ui.brand.interstitials.OfferInterstitialUIModel

import dosh.cae.analytics.Screen
import dosh.cae.spec.generated.OffersOnlineSpec
import dosh.core.extensions.update

internal class WaitForAffiliateToReturnInterstitialState : InterstitialState() {
    override fun onResume(interstitialContext: InterstitialContext) {
        super.onResume(interstitialContext)
        // The screen view is tracked on every resume in this state, before anything checks whether
        // content exists.
        interstitialContext.offersAnalyticsService.track(Screen(OffersOnlineSpec.OnlineOfferInterstitialInScreen().name))
        val appState = interstitialContext.brandTranslator.getOfferInterstitialsAppState(interstitialContext.store.state)
        // Unlike the out model, the first flag is false and the seventh argument is null. A
        // missing app state or in section leaves the state unchanged, so the next resume tries
        // again.
        appState?.offerInterstitials?.`in`?.let { `in` ->
            OfferInterstitialUIModel(
                false,
                `in`.title,
                LogoSource.FromImage(appState.logo),
                null,
                `in`.termsPrefix,
                Content.TermsOfService(`in`.termsAndConditions),
                null,
                `in`.buttonTitle
            )
        }?.let { model ->
            interstitialContext.interstitialState = TermsOfServiceACKInterstitialState()
            // The terms state is already current by the time observers receive the model.
            interstitialContext.uiModelLiveData.update(model)
        }
    }
}
