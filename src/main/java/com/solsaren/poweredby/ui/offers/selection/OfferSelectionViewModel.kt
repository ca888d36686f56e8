package com.solsaren.poweredby.ui.offers.selection

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.fensalor.R
import dosh.core.Location
import dosh.core.arch.redux.translator.FeatureTranslator
import dosh.core.arch.redux.translator.OffersTranslator
import dosh.core.model.OffersMapMarkerData
import dosh.core.redux.appstate.BaseAppState
import org.rekotlin.StoreType

/**
 * The offers of one map cluster as rows, and where a tapped offer leads: signed-in users see their
 * offers unlocked; an unknown sign-in counts as signed out.
 */
class OfferSelectionViewModel(
    private val store: StoreType<out BaseAppState>,
    private val offersTranslator: OffersTranslator,
    private val featureTranslator: FeatureTranslator
) : ViewModel() {

    val offersLiveData: MutableLiveData<List<OfferSelectionWrapper>> = MutableLiveData()
    val navigationLiveData: MutableLiveData<AuthedState> = MutableLiveData()

    private val authed: Boolean
        get() = offersTranslator.getNullableAuthenticationStatus(store.state) == true

    /**
     * Pairs each offer with the location at the same index; extra entries of the longer list are
     * dropped.
     */
    fun createOffers(offers: List<OffersMapMarkerData>, locations: List<Location>) {
        val instantOffersIcon = featureTranslator.getFeatureAppState(store.state)?.instantOffersIcon?.enabled == true
        val locked = !authed
        offersLiveData.value = offers.zip(locations) { offer, location ->
            OfferSelectionWrapper.Offer(offer, location, instantOffersIcon, locked)
        } + OfferSelectionWrapper.Footer(R.string.dosh_close)
    }

    fun offerClicked() {
        navigationLiveData.value = if (authed) AuthedState.AUTHED else AuthedState.UNAUTHED
    }

    enum class AuthedState { UNAUTHED, AUTHED }
}
