/*
 * One step of the interstitial flow: it reads the offer's next action from the store and moves
 * either to waiting for the user's return or to closing.
 */
package com.solsaren.poweredby.ui.brand.interstitials.states

import com.solsaren.poweredby.ui.brand.interstitials.InterstitialContext
import com.solsaren.poweredby.ui.brand.interstitials.InterstitialDestination
import dosh.core.extensions.update

/** Sends the user to the offer's next action, then waits for them to come back. */
internal class NavigateToDestinationInterstitialState : InterstitialState() {
    override fun navigateToDestination(interstitialContext: InterstitialContext) {
        super.navigateToDestination(interstitialContext)
        // The action is looked up in the store's current state at the moment of the call. A
        // missing interstitials state counts as no action.
        val nextAction = interstitialContext.brandTranslator
            .getOfferInterstitialsAppState(interstitialContext.store.state)?.offerInterstitialsAction?.nextAction
        if (nextAction != null) {
            // The state is replaced before the LiveData update, so any observer that reacts to the
            // update meets the new step.
            interstitialContext.interstitialState = WaitForAffiliateToReturnInterstitialState()
            interstitialContext.destinationLiveData.update(InterstitialDestination.DeepLink(nextAction))
        } else {
            // With no next action there is nowhere to send the user, so the screen is asked to
            // close instead.
            interstitialContext.interstitialState = ClosingState
            interstitialContext.closeScreenLiveData.update(true)
        }
    }
}
