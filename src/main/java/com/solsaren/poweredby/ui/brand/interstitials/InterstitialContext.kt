/*
 * Holds the services, LiveData outputs and current state that interstitial states share. At
 * construction it reads the offer interstitial state from the store. OUT_ENDED starts the
 * wait-for-affiliate-return state without initializing it. Any other value, including null, starts
 * the initial state and calls its initialize.
 */
package com.solsaren.poweredby.ui.brand.interstitials

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.solsaren.poweredby.ui.brand.interstitials.states.InitialInterstitialState
import com.solsaren.poweredby.ui.brand.interstitials.states.InterstitialState
import com.solsaren.poweredby.ui.brand.interstitials.states.WaitForAffiliateToReturnInterstitialState
import com.solsaren.poweredby.ui.utils.SingleLiveEvent

import dosh.cae.analytics.OffersAnalyticsService
import dosh.core.arch.redux.translator.BrandTranslator
import dosh.core.arch.utils.IGlobalPreferences
import dosh.core.model.brand.OfferInterstitialState
import dosh.core.redux.appstate.BaseAppState

import org.rekotlin.StoreType

internal class InterstitialContext(
    val application: Application,
    val store: StoreType<out BaseAppState>,
    val brandTranslator: BrandTranslator,
    val iGlobalPreferences: IGlobalPreferences,
    val offersAnalyticsService: OffersAnalyticsService
) {

    val uiModelLiveData = MutableLiveData<OfferInterstitialUIModel>()
    /**
     * Close and destination are one-shot events, while the UI model is kept as current state.
     */
    val closeScreenLiveData = SingleLiveEvent<Boolean>()
    val destinationLiveData = SingleLiveEvent<InterstitialDestination>()

    var interstitialState: InterstitialState

    init {
        when (brandTranslator.getOfferInterstitialsAppState(store.state)?.offerInterstitialState) {
            OfferInterstitialState.OUT_ENDED -> {
                interstitialState = WaitForAffiliateToReturnInterstitialState()
            }
            else -> {
                interstitialState = InitialInterstitialState()
                // Runs inside init, so the state sees only the fields declared above this block.
                interstitialState.initialize(this)
            }
        }
    }
}
