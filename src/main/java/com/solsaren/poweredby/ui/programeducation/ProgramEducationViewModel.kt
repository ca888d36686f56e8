/*
 * Supplies an educational alert to the UI by staying subscribed to a redux-style store for as long
 * as the ViewModel lives. fetchAlertFor dispatches a load action and records an analytics event.
 * Each later store update reaches newState, which reads the education sub-state. It then publishes
 * either a UI model built from the alert or error dialog data built from the failure. The
 * subscription starts in init and ends in onCleared.
 */
package com.solsaren.poweredby.ui.programeducation

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import com.solsaren.poweredby.ui.alerts.delegators.AlertOctagonDrawableDelegate
import com.solsaren.poweredby.ui.common.modals.ErrorAlertData
import com.solsaren.poweredby.ui.onboarding.education.EducationalAlertUiModel
import com.solsaren.poweredby.ui.program_education.EducationAlertListContentAdapter
import com.solsaren.poweredby.ui.utils.SingleLiveEvent
import com.solsaren.ui.utils.ErrorHelper

import dosh.cae.CAEAnalyticsService
import dosh.core.R
import dosh.core.arch.redux.translator.EducationTranslator
import dosh.core.extensions.update
import dosh.core.model.EducationalAlert
import dosh.core.redux.action.EducationAction
import dosh.core.redux.appstate.BaseAppState

import org.rekotlin.StoreSubscriber
import org.rekotlin.StoreType

class ProgramEducationViewModel(
    application: Application,
    private val store: StoreType<out BaseAppState>,
    private val educationTranslator: EducationTranslator,
    private val caeAnalyticsService: CAEAnalyticsService,
) : AndroidViewModel(application),
    StoreSubscriber<BaseAppState> {
    /**
     * Holds the most recently built model; as with any LiveData, a new observer receives this last
     * value.
     */
    val uiModel: MutableLiveData<EducationalAlertUiModel> = MutableLiveData()
    /**
     * Receives the error dialog data built in newState whenever the education state carries an
     * error and no alert.
     */
    val errorData = SingleLiveEvent<ErrorAlertData>()

    /**
     * Because the subscription starts at construction, store updates reach newState even before
     * fetchAlertFor is called.
     */
    init {
        store.subscribe(this)
    }

    /**
     * Unsubscribes first so the store stops calling newState on a ViewModel that is being cleared.
     */
    override fun onCleared() {
        store.unsubscribe(this)
        super.onCleared()
    }

    /**
     * Nothing is returned from this call; the loaded alert or its error arrives later through
     * newState.
     */
    fun fetchAlertFor(alertId: String) {
        store.dispatch(EducationAction.LoadEducationalAlert(alertId))
        caeAnalyticsService.trackEducationalAlert()
    }

    override fun newState(state: BaseAppState) {
        // If the translator returns no education state, nothing is published. When the state has
        // both an alert and an error, the alert wins and only uiModel is updated.
        educationTranslator.getEducationAppState(store.state)?.run {
            val safeAlert = alert
            val safeError = error
            if (safeAlert != null) {
                buildUiModelFrom(safeAlert).run {
                    this@ProgramEducationViewModel.uiModel.update(this)
                }
            } else if (safeError != null) {
                buildErrorDataFrom(safeError).run {
                    this@ProgramEducationViewModel.errorData.update(this)
                }
            }
        }
    }

    /**
     * Each card becomes one adapter row, with the card's subtitle used as the row title and its
     * body as the description. The right nav button is always null and buttonTitles is always
     * empty.
     */
    private fun buildUiModelFrom(safeAlert: EducationalAlert): EducationalAlertUiModel = EducationalAlertUiModel(
        primaryNavActionButton = safeAlert.leftNavActionButton,
        rightNavActionButton = null,
        leftNavActionButton = safeAlert.primaryActionButton,
        title = safeAlert.title,
        subTitle = safeAlert.subTitle,
        alertListContent = safeAlert.cards.map {
            EducationAlertListContentAdapter.ProgramEducationContentItem(
                image = it.image,
                title = it.subtitle,
                description = it.body
            )
        },
        buttonTitles = emptyList(),
        type = safeAlert.type,
        additionalInfo = safeAlert.additionalInfo,
    )

    /**
     * ErrorHelper derives the message from the Throwable. The dialog has no title and a single
     * button labelled with the localised OK string.
     */
    private fun buildErrorDataFrom(error: Throwable): ErrorAlertData {
        val safeApplication = getApplication<Application>()
        val errorMsg = ErrorHelper.getErrorMessage(safeApplication, error)
        val buttonTitle: String = safeApplication.resources.getString(R.string.dosh_ok)
        return ErrorAlertData(
            title = null,
            message = errorMsg,
            primaryButtonText = buttonTitle,
            imageDelegate = AlertOctagonDrawableDelegate()
        )
    }
}
