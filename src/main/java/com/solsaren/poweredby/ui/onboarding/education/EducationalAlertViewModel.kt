/*
 * Loads an educational alert through the redux store and turns the resulting state into either a
 * UI model or error data for the view, exposed as SingleLiveEvent fields. The view model
 * subscribes to the store in init and unsubscribes in onCleared, so newState runs for every store
 * change in between. fetchAlertFor only dispatches the load; the alert arrives later in newState.
 * Button clicks read the alert again from store state and hand its action to Voyage as a deep
 * link. The selected page index is shared between onPageSelected and updateContentVisibility to
 * decide whether the content pager is shown.
 */
package com.solsaren.poweredby.ui.onboarding.education

import android.app.Application

import androidx.lifecycle.AndroidViewModel

import com.solsaren.poweredby.core.nav.Destination
import com.solsaren.poweredby.core.nav.Voyage
import com.solsaren.poweredby.ui.alerts.delegators.AlertOctagonDrawableDelegate
import com.solsaren.poweredby.ui.common.modals.ErrorAlertData
import com.solsaren.poweredby.ui.program_education.EducationAlertListContentAdapter.ProgramEducationContentItem
import com.solsaren.poweredby.ui.utils.SingleLiveEvent
import com.solsaren.ui.utils.ErrorHelper

import dosh.cae.CAEAnalyticsService
import dosh.core.R
import dosh.core.arch.redux.translator.EducationTranslator
import dosh.core.deeplink.DeepLinkAction
import dosh.core.extensions.update
import dosh.core.model.ActionButton
import dosh.core.model.EducationAlertType
import dosh.core.model.EducationalAlert
import dosh.core.redux.action.EducationAction
import dosh.core.redux.appstate.BaseAppState

import org.rekotlin.StoreSubscriber
import org.rekotlin.StoreType

class EducationalAlertViewModel(
    application: Application,
    store: StoreType<BaseAppState>,
    private val educationTranslator: EducationTranslator,
    private val caeAnalyticsService: CAEAnalyticsService
) : AndroidViewModel(application), StoreSubscriber<BaseAppState> {

    private val store: StoreType<BaseAppState> = store

    /**
     * Index into the UI model's alertListContent for the page on screen; it starts at 0 and is
     * kept across new alerts, so it must stay below the card count of whatever alert is shown.
     */
    private var currentPageSelected: Int = 0

    val showContentPager = SingleLiveEvent<Boolean>()
    val uiModel = SingleLiveEvent<EducationalAlertUiModel>()
    val errorData = SingleLiveEvent<ErrorAlertData>()

    init {
        // Subscribe last so that all live data is ready when the first state arrives
        store.subscribe(this)
    }

    override fun onCleared() {
        super.onCleared()
        // Stops newState callbacks once the view model is cleared.
        store.unsubscribe(this)
    }

    // region Interactors
    fun fetchAlertFor(alertId: String) {
        // Nothing is returned here; the loaded alert or error reaches the view only through
        // newState.
        store.dispatch(EducationAction.LoadEducationalAlert(alertId))
        caeAnalyticsService.trackEducationalAlert()
    }

    /**
     * The button comes from current store state, not from uiModel; with no alert or no primary
     * button nothing happens and dismiss is not called.
     */
    fun onPrimaryActionClick(voyage: Voyage? = Voyage.instance, dismiss: () -> Unit) {
        educationTranslator.getEducationAppState(store.state)?.alert?.primaryActionButton?.let {
            handle(actionButton = it, dismiss = dismiss, voyage = voyage)
        }
    }

    fun onLeftNavActionClick(voyage: Voyage? = Voyage.instance, dismiss: () -> Unit) {
        educationTranslator.getEducationAppState(store.state)?.alert?.leftNavActionButton?.let {
            handle(actionButton = it, dismiss = dismiss, voyage = voyage)
        }
    }

    fun onRightNavActionClick(voyage: Voyage? = Voyage.instance, dismiss: () -> Unit) {
        educationTranslator.getEducationAppState(store.state)?.alert?.rightNavActionButton?.let {
            handle(actionButton = it, dismiss = dismiss, voyage = voyage)
        }
    }

    /**
     * The position is stored before visibility is recomputed because updateContentVisibility reads
     * currentPageSelected; with no uiModel value yet, only the index is stored.
     */
    fun onPageSelected(alertId: String, position: Int) {
        caeAnalyticsService.trackNewEducationalAlertPage(position, alertId)
        currentPageSelected = position
        uiModel.value?.let { updateContentVisibility(uiModel = it) }
    }

    private fun handle(actionButton: ActionButton, dismiss: () -> Unit, voyage: Voyage?) {
        // A null voyage skips navigation, but dismiss below still runs.
        voyage?.setSailTo(Destination.DeepLink(actionButton.action, false))
        dismiss.invoke()
    }
    // endregion

    // region Updaters
    override fun newState(state: BaseAppState) {
        // Reads the store's current state rather than the state argument; an alert takes priority
        // over an error, and with neither nothing is emitted.
        educationTranslator.getEducationAppState(this.store.state)?.let {
            val alert = it.alert
            val error = it.error
            when {
                alert != null -> {
                    // An alert with any unhandled deep link action is reported as an error
                    if (alert.leftNavActionButton?.action?.deepLinkAction !is DeepLinkAction.NotHandled &&
                        alert.primaryActionButton?.action?.deepLinkAction !is DeepLinkAction.NotHandled &&
                        alert.rightNavActionButton?.action?.deepLinkAction !is DeepLinkAction.NotHandled
                    ) {
                        // A missing button counts as handled here, since null is not NotHandled.
                        val uiModel = buildUiModelFrom(safeAlert = alert)
                        // Only pagination alerts get pager visibility, computed from the page
                        // index kept from earlier selections.
                        if (alert.type == EducationAlertType.PAGINATION) {
                            updateContentVisibility(uiModel)
                        }
                        this.uiModel.update(uiModel)
                    } else {
                        // A plain Throwable carries no detail, so the message comes from
                        // ErrorHelper's handling of a generic error.
                        errorData.update(buildErrorDataFrom(Throwable()))
                    }
                }
                error != null -> {
                    errorData.update(buildErrorDataFrom(error))
                }
                else -> Unit
            }
        }
    }
    // endregion

    // region Mappers
    private fun buildUiModelFrom(safeAlert: EducationalAlert) : EducationalAlertUiModel {
        // One "next" title per card except the last, then the primary button's accessibility text
        // if present; for 3 cards that gives two "next" entries plus the primary text. With zero
        // cards repeat(-1) adds nothing.
        val navActionTitles = mutableListOf<String>().apply {
            repeat(safeAlert.cards.size - 1) { // We assume every 'NEXT' button but excluding the last.
                add(getApplication<Application>().resources.getString(com.fensalor.R.string.dosh_next))
            }
            safeAlert.primaryActionButton?.accessibilityText?.text?.let { add(it) }
        }
        return EducationalAlertUiModel(
            leftNavActionButton = safeAlert.leftNavActionButton,
            rightNavActionButton = safeAlert.rightNavActionButton,
            primaryNavActionButton = safeAlert.primaryActionButton,
            title = safeAlert.title,
            subTitle = safeAlert.subTitle,
            alertListContent = safeAlert.cards.map { item ->
                ProgramEducationContentItem(image = item.image, title = item.subtitle, description = item.body)
            },
            buttonTitles = navActionTitles,
            type = safeAlert.type,
            additionalInfo = safeAlert.additionalInfo
        )
    }

    /**
     * Builds an error alert from ErrorHelper's message, an OK confirm label and an octagon image.
     */
    private fun buildErrorDataFrom(error: Throwable): ErrorAlertData {
        with(getApplication<Application>()) {
            val errorTitle = ErrorHelper.getErrorMessage(this, error)
            val errorConfirm = resources.getString(R.string.dosh_ok)
            return ErrorAlertData(
                true,
                null,
                errorTitle,
                null,
                null,
                errorConfirm,
                null,
                imageDelegate = AlertOctagonDrawableDelegate()
            )
        }
    }
    // endregion

    // region Helper
    private fun updateContentVisibility(uiModel: EducationalAlertUiModel) {
        // True when the selected page's card has an image; the index must be valid for the current
        // content or the lookup throws.
        showContentPager.value = (uiModel.alertListContent[currentPageSelected] as ProgramEducationContentItem).image != null
    }
    // endregion
}
