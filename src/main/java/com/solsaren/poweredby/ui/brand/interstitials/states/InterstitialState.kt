package com.solsaren.poweredby.ui.brand.interstitials.states

import com.solsaren.poweredby.ui.brand.interstitials.InterstitialContext

/**
 * One step of the interstitial. Each event does nothing unless the current step handles it; a
 * step moves on by putting the next one in InterstitialContext.interstitialState.
 */
internal abstract class InterstitialState {
    open fun initialize(interstitialContext: InterstitialContext) {}
    open fun onAckButtonClicked(interstitialContext: InterstitialContext) {}
    open fun onOutAnimationFinished(interstitialContext: InterstitialContext) {}
    open fun onResume(interstitialContext: InterstitialContext) {}
    open fun onScreenDismissed(interstitialContext: InterstitialContext) {}
    open fun navigateToDestination(interstitialContext: InterstitialContext) {}
}
