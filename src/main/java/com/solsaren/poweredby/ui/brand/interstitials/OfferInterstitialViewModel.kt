/*
 * Drives an offer interstitial screen through a swappable state object. The view model builds one
 * InterstitialContext that holds the store, translator, preferences and analytics service. Each UI
 * event is forwarded to the InterstitialState the context currently holds, and that state may
 * replace itself with the next one. The three LiveData properties read straight through to the
 * context, so any state can push UI models, close requests or destinations for the screen to
 * observe.
 */
package com.solsaren.poweredby.ui.brand.interstitials

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData

import dosh.cae.analytics.OffersAnalyticsService
import dosh.core.arch.redux.translator.BrandTranslator
import dosh.core.arch.utils.IGlobalPreferences
import dosh.core.redux.action.OfferInterstitialActions
import dosh.core.redux.appstate.BaseAppState

import org.rekotlin.StoreType

internal class OfferInterstitialViewModel(
    application: Application,
    private val store: StoreType<out BaseAppState>,
    brandTranslator: BrandTranslator,
    iGlobalPreferences: IGlobalPreferences,
    offersAnalyticsService: OffersAnalyticsService
) : AndroidViewModel(application) {

    private var interstitialContext: InterstitialContext = InterstitialContext(
        application,
        store,
        brandTranslator,
        iGlobalPreferences,
        offersAnalyticsService
    )

    val destinationLiveData: LiveData<InterstitialDestination> get() = interstitialContext.destinationLiveData

    val uiModelLiveData: LiveData<OfferInterstitialUIModel> get() = interstitialContext.uiModelLiveData

    val closeScreenLiveData: LiveData<Boolean> get() = interstitialContext.closeScreenLiveData

    /**
     * Each forwarding method returns the same context after the current state has handled the
     * event, so the state held by the returned context may differ from the one that received it.
     */
    internal fun onAckButtonClicked(): InterstitialContext = interstitialContext.also { context ->
        context.interstitialState.onAckButtonClicked(context)
    }

    internal fun onOutAnimationFinished(): InterstitialContext = interstitialContext.also { context ->
        context.interstitialState.onOutAnimationFinished(context)
    }

    internal fun onResume(): InterstitialContext = interstitialContext.also { context ->
        context.interstitialState.onResume(context)
    }

    /**
     * Clearing the view model counts as a dismissal, so a state waiting for acknowledgment can
     * still record it before the context goes away.
     */
    override fun onCleared() {
        interstitialContext.interstitialState.onScreenDismissed(interstitialContext)
        super.onCleared()
    }

    /**
     * Unlike the other events, this one goes to the store directly and bypasses the state machine.
     */
    fun onNavigationHandled() = store.dispatch(OfferInterstitialActions.NavigatingOutFromInterstitial)
}
