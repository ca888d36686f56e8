/*
 * Backs a card-linking form. The view forwards field edits, focus changes and submit events here,
 * and each data change is dispatched to the Redux-style store as an action rather than written
 * locally. Because init subscribes this view model, the store calls newState, which maps the
 * link-card app state through LinkCardUIMapper into uiModelLiveData. The same update advances
 * formStateLiveData to SHOW_SUBMIT when a changed card becomes fully valid, and picks the top-left
 * label. The field handlers compare input against uiModelLiveData and do nothing while it is null.
 */
package com.solsaren.poweredby.ui.cardlinking

import android.app.Application

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData

import dosh.cae.CAEAnalyticsService
import dosh.cae.analytics.CardLinkingAnalyticsService
import dosh.cae.spec.generated.LinkCardSpec
import dosh.core.arch.redux.translator.FeatureTranslator
import dosh.core.arch.redux.translator.LinkCardTranslator
import dosh.core.arch.redux.translator.TravelTranslator
import dosh.core.arch.utils.IGlobalPreferences
import dosh.core.extensions.update
import dosh.core.model.UrlActionAnalytics
import dosh.core.redux.action.CVVChanged
import dosh.core.redux.action.CardTokenizationError
import dosh.core.redux.action.ExpirationDateChange
import dosh.core.redux.action.FetchCardLinkConfiguration
import dosh.core.redux.action.LinkCard
import dosh.core.redux.action.NumberChanged
import dosh.core.redux.action.OnSubmitButtonClicked
import dosh.core.redux.action.ResetAppState
import dosh.core.redux.action.UrlAnalyticsAction
import dosh.core.redux.action.ZipCodeChanged
import dosh.core.redux.appstate.BaseAppState
import dosh.core.redux.appstate.LinkCardAppState

import org.rekotlin.StoreType

open class LinkCardViewModel(
    application: Application,
    private val store: StoreType<out BaseAppState>,
    private val globalPreferences: IGlobalPreferences,
    val cardLinkingAnalyticsService: CardLinkingAnalyticsService,
    caeAnalyticsService: CAEAnalyticsService,
    val featuresTranslator: FeatureTranslator,
    val linkCardTranslator: LinkCardTranslator,
    val travelTranslator: TravelTranslator,
) : CardVaultingViewModel(store, caeAnalyticsService, application, linkCardTranslator) {
    /**
     * Guards the one-time entry-started analytics event so it fires on the first number callback
     * only, once per view model instance.
     */
    private var firstNumberEntered = false
    val uiModelLiveData = MutableLiveData<LinkCardUIModel>()
    val formStateLiveData = MutableLiveData<CreditCardFormState>()
    /**
     * An empty string means exit is blocked by isAllowedToExit; the value stays null until
     * newState's feature checks all pass.
     */
    val topLeftLabelLiveData = MutableLiveData<String>()
    private val linkCardUIMapper: LinkCardUIMapper = LinkCardUIMapper(cardLinkingAnalyticsService)

    companion object {
        // True only when all five checks hold, including the card type check that number validity
        // alone does not cover.
        fun isAllCardInfoValid(uiModel: LinkCardUIModel) =
            uiModel.validNumber && uiModel.isValidCardType && uiModel.validExpirationDate && uiModel.validCVV && uiModel.validZipCode

        // Any other field, or no focus, counts as valid, so onNextFieldClicked treats it as ready
        // to advance.
        fun isCurrentFieldValid(uiModel: LinkCardUIModel): Boolean =
            when (uiModel.focusedField) {
                CreditCardField.NUMBER -> uiModel.validNumber
                CreditCardField.EXPIRATION_DATE -> uiModel.validExpirationDate
                CreditCardField.CVV -> uiModel.validCVV
                CreditCardField.ZIP_CODE -> uiModel.validZipCode
                else -> true
            }
    }

    /**
     * The initial model and EDIT_CARD_DETAILS give the input handlers a non-null model to compare
     * against.
     */
    init {
        store.subscribe(this)
        uiModelLiveData.value = LinkCardUIModel()
        formStateLiveData.value = CreditCardFormState.EDIT_CARD_DETAILS
    }

    private fun changeFocusedField(field: CreditCardField) =
        uiModelLiveData.update(linkCardUIMapper.selectField(field, uiModelLiveData.value))

    private fun updateUIModel(state: LinkCardAppState?) {
        val oldUIModel = uiModelLiveData.value
        val newUIModel = linkCardUIMapper.mapToUIModel(state, oldUIModel)

        // Requiring a change in cardInfo keeps unrelated state updates from flipping the form back
        // to SHOW_SUBMIT after onFocusGained switched it to editing.
        if (oldUIModel?.cardInfo != newUIModel.cardInfo && isAllCardInfoValid(newUIModel)) {
            formStateLiveData.update(CreditCardFormState.SHOW_SUBMIT)
        }

        uiModelLiveData.update(newUIModel)
        // Runs after every mapping, so an unsupported card type dispatches ResetAppState on each
        // state update that still carries it.
        resetAppStateIfInvalidCardType(newUIModel)
    }

    fun fetchCardLinkConfiguration() {
        store.dispatch(FetchCardLinkConfiguration())
    }

    fun hasBeenSeen() {
        // Saves the flag that newState reads to force the cancel label, only when account linking
        // is enabled and the user has signed up; otherwise nothing is saved.
        if (featuresTranslator.getFeatureAppState(store.state)?.accountLinking?.enabled == true && linkCardTranslator.getHasUserSignedUp(store.state) == true) {
            globalPreferences.save("card_link_experiment", true)
        }
    }

    open fun infoMessageShown() {
    }

    fun isAllowedToExit(): Boolean {
        // A null label, never set, also allows exit; only the empty string from newState's last
        // branch blocks it.
        return topLeftLabelLiveData.value != ""
    }

    fun onCVVChanged(cvv: String) {
        uiModelLiveData.value?.apply {
            // The focus check drops text callbacks from fields that are not focused, and the
            // equality check skips dispatching a value already in cardInfo; the other change
            // handlers follow the same pattern.
            if (focusedField == CreditCardField.CVV && cvv != cardInfo.cvv) {
                store.dispatch(CVVChanged(cvv))
            }
        }
    }

    open fun onCardLinked(activity: FragmentActivity) {
    }

    fun onCardSubmitted(cardNonce: String) {
        store.dispatch(LinkCard(cardNonce))
    }

    fun onCardTokenizationError(e: Exception?) {
        store.dispatch(CardTokenizationError(e))
    }

    fun onDeleteClicked(value: String) {
        val uiModel = uiModelLiveData.value ?: return
        // Only an emptied field moves focus backwards; the mapper decides which field comes before
        // the focused one.
        if (value.isEmpty()) {
            changeFocusedField(linkCardUIMapper.getBackField(uiModel.focusedField))
        }
    }

    fun onExpirationDateChanged(expiration: String) {
        uiModelLiveData.value?.apply {
            if (focusedField == CreditCardField.EXPIRATION_DATE && expiration != cardInfo.expDate) {
                store.dispatch(ExpirationDateChange(expiration))
            }
        }
    }

    fun onFocusGained(field: CreditCardField) {
        val uiModel = uiModelLiveData.value ?: return
        if (field != uiModel.focusedField) {
            changeFocusedField(field)
        }

        // Any focus change leaves SHOW_SUBMIT so the user can edit again; updateUIModel restores
        // it only after card info changes and is valid.
        if (formStateLiveData.value == CreditCardFormState.SHOW_SUBMIT) {
            formStateLiveData.update(CreditCardFormState.EDIT_CARD_DETAILS)
        }
    }

    /**
     * Returns true when the card is fully valid or the focused field is still invalid. Returns
     * false when there is no model or focus moved to another invalid field. Example: focus on a
     * valid NUMBER with CVV empty gives the next invalid field focus and returns false.
     */
    fun onNextFieldClicked(): Boolean {
        val uiModel = uiModelLiveData.value ?: return false
        if (isAllCardInfoValid(uiModel)) {
            // A complete card moves focus from NUMBER or CVV to EXPIRATION_DATE before showing
            // submit; other fields keep focus.
            if (uiModel.focusedField == CreditCardField.NUMBER || uiModel.focusedField == CreditCardField.CVV) {
                changeFocusedField(CreditCardField.EXPIRATION_DATE)
            }
            formStateLiveData.update(CreditCardFormState.SHOW_SUBMIT)
        } else if (isCurrentFieldValid(uiModel)) {
            val invalidField = linkCardUIMapper.findNextInvalidField(uiModel)
            invalidField?.let { changeFocusedField(it) }
            return false
        }

        return true
    }

    fun onNumberChanged(number: String) {
        uiModelLiveData.value?.apply {
            // Tracking happens before the focus check, so the first call counts even if the number
            // field is not focused.
            if (!firstNumberEntered) {
                firstNumberEntered = true
                cardLinkingAnalyticsService.track(LinkCardSpec.AddCardNumberEntryStarted().name)
            }
            if (focusedField == CreditCardField.NUMBER && number != cardInfo.number) {
                store.dispatch(NumberChanged(number))
            }
        }
    }

    fun onSubmitButtonClicked() {
        store.dispatch(OnSubmitButtonClicked())
    }

    fun onZipCodeChanged(zipCode: String) {
        uiModelLiveData.value?.apply {
            if (focusedField == CreditCardField.ZIP_CODE && zipCode != cardInfo.zipCode) {
                store.dispatch(ZipCodeChanged(zipCode))
            }
        }
    }

    fun resetAppState() {
        // The form returns to editing before the reset action reaches the store.
        formStateLiveData.update(CreditCardFormState.EDIT_CARD_DETAILS)
        store.dispatch(ResetAppState())
    }

    fun resetAppStateIfInvalidCardType(uiModel: LinkCardUIModel) {
        if (!uiModel.isValidCardType) {
            store.dispatch(ResetAppState())
        }
    }

    fun track(analytics: UrlActionAnalytics?) {
        analytics?.run {
            store.dispatch(UrlAnalyticsAction.Track(this))
        }
    }

    override fun newState(state: BaseAppState) {
        super.newState(state)
        // Builds the link-card model from store.state rather than the passed state.
        updateUIModel(linkCardTranslator.getLinkCardAppState(store.state))

        val variables = featuresTranslator.getFeatureAppState(store.state)?.accountLinking?.variables as? LinkedHashMap<*, *>

        // The label changes only when account linking is enabled, the user signed up and no travel
        // search is pending; otherwise the previous label stays.
        if (featuresTranslator.getFeatureAppState(store.state)?.accountLinking?.enabled == true &&
            linkCardTranslator.getHasUserSignedUp(store.state) == true &&
            travelTranslator.isPendingTravelSearch(store.state) != true) {
            // The feature variables decide whether the top left button reads "skip" or "cancel"
            val topLeftLabel = variables?.get("skip_button") as? Boolean
            topLeftLabelLiveData.update(when {
                // Branch order decides the label: a missing skip_button value or the saved
                // experiment flag gives cancel, true gives skip, and false with no flag gives an
                // empty label, which blocks exit.
                topLeftLabel == null || globalPreferences.get("card_link_experiment", false) -> getApplication<Application>().getString(com.fensalor.R.string.dosh_cancel)
                topLeftLabel -> getApplication<Application>().getString(dosh.core.R.string.dosh_skip)
                globalPreferences.get("card_link_experiment", false) -> getApplication<Application>().getString(com.fensalor.R.string.dosh_cancel)
                else -> ""
            })
        }
    }
}
