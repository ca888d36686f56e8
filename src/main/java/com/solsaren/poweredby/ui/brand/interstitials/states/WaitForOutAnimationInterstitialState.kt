package com.solsaren.poweredby.ui.brand.interstitials.states

import com.solsaren.poweredby.ui.brand.interstitials.InterstitialContext

/**
 * The rules are being animated in. With an acknowledge button the user must tap it next; without
 * one (already acknowledged once) the user is sent on as soon as the animation ends.
 */
internal class WaitForOutAnimationInterstitialState : InterstitialState() {
    override fun onOutAnimationFinished(interstitialContext: InterstitialContext) {
        super.onOutAnimationFinished(interstitialContext)
        if (interstitialContext.uiModelLiveData.value?.buttonText != null) {
            interstitialContext.interstitialState = RulesACKInterstitialState()
        } else {
            interstitialContext.interstitialState = NavigateToDestinationInterstitialState()
            interstitialContext.interstitialState.navigateToDestination(interstitialContext)
        }
    }
}
