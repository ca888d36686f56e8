/*
 * Connects a rekotlin store to a LiveData UI model for one offers widget. The ViewModel subscribes
 * to the store when it is created and unsubscribes when it is cleared. Each new state becomes a
 * loading, error or success model for the widget id that loadOffers sets, and nothing is emitted
 * until that id is known. Offer activations and retries are dispatched back to the store, and each
 * load is recorded in analytics.
 */
package com.solsaren.poweredby.ui.widget

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.solsaren.ui.utils.ErrorHelper

import dosh.cae.CAEAnalyticsService
import dosh.core.R
import dosh.core.arch.redux.action.PoweredByOffersWidgetAction
import dosh.core.extensions.update
import dosh.core.model.OfferItemActivationDetails
import dosh.core.redux.action.BoostAction
import dosh.core.redux.appstate.PoweredByAppState

import org.rekotlin.StoreSubscriber
import org.rekotlin.StoreType

internal class OffersWidgetViewModel(
    application: Application,
    private val store: StoreType<PoweredByAppState>,
    private val analytics: CAEAnalyticsService
) : AndroidViewModel(application), StoreSubscriber<PoweredByAppState> {

    private val _uiModel = MutableLiveData<OffersWidgetUiModel>()

    val uiModel: LiveData<OffersWidgetUiModel>
        get() = _uiModel

    /**
     * Stays null until loadOffers runs, so any state delivered before then produces no UI model.
     */
    private var widgetId: String? = null

    /**
     * Guards loadOffers so the load action and its analytics fire once per ViewModel instance.
     */
    private var initialized = false

    init {
        store.subscribe(this)
    }

    override fun onCleared() {
        super.onCleared()
        store.unsubscribe(this)
    }

    /**
     * A null model, which means no widget id yet, is dropped, and the last emitted value stays in
     * place.
     */
    override fun newState(state: PoweredByAppState) {
        val uiModel = buildUiModel(widgetId, state)
        uiModel?.let { _uiModel.update(it) }
    }

    private fun buildUiModel(widgetId: String?, state: PoweredByAppState): OffersWidgetUiModel? {
        if (widgetId.isNullOrEmpty()) {
            return null
        }
        val widget = state
            .poweredByOffersWidgetAppState
            .widgets[widgetId]

        // Fetching takes priority over error, so a retry in flight shows loading even while the
        // old error is still stored. A widget missing from the map falls through to the success
        // branch with null details.
        return when {
            widget?.fetching == true -> OffersWidgetUiModel(
                isLoading = true
            )
            widget?.error != null -> {
                val error = widget.error!!
                val application = getApplication<Application>()
                OffersWidgetUiModel(
                    errorState = ErrorState(
                        errorTitleText = ErrorHelper.getErrorTitle(error),
                        errorBodyText = ErrorHelper.getErrorMessage(application, error),
                        errorButtonText = application.getString(R.string.dosh_try_again),
                        throwable = error
                    )
                )
            }
            else -> OffersWidgetUiModel.fromSuccessOffersWidgetResponse(
                widget?.widgetDetails?.deepCopy()
            )
        }
    }

    /**
     * Later calls are ignored even with a different id, so one instance shows one widget. The id
     * is stored before dispatching, so any state produced by this action can already be built.
     */
    fun loadOffers(widgetId: String) {
        if (initialized) {
            return
        }
        initialized = true
        this.widgetId = widgetId
        store.dispatch(PoweredByOffersWidgetAction.LoadOffersWidget(widgetId))
        analytics.trackSDKLoadOffersWidget(widgetId)
    }

    fun trackWidgetInitialized(widgetId: String, widgetStyle: Style) {
        analytics.trackSDKVendOffersWidget(widgetId, widgetStyle.toSpecWidgetStyle())
    }

    fun onOfferActivation(offerItemActivationDetails: OfferItemActivationDetails) {
        store.dispatch(BoostAction.Activation(offerItemActivationDetails))
    }

    /**
     * Unlike loadOffers, this is not guarded and leaves the stored widget id unchanged.
     */
    fun onTryAgain(widgetId: String) {
        store.dispatch(PoweredByOffersWidgetAction.FetchOffersWidget(widgetId, true))
        analytics.trackSDKLoadOffersWidget(widgetId)
    }
}
