/*
 * A modal card-entry screen that mirrors LinkCardViewModel in both directions. Each field edit is
 * reported to the view model. Each UI model it emits is written back into the fields, colors,
 * focus and loading dots. The form state decides whether the bottom button submits or moves to the
 * next field. A response, error or rejection can stay in the UI model across many renders, so it
 * is compared by identity with the last one handled and acted on only once. Before each alert the
 * fragment sets alertModalCallback, which runs when that alert is dismissed or its primary button
 * is clicked.
 */
package com.solsaren.poweredby.ui.cardlinking

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModelProvider
import com.fensalor.R
import com.solsaren.poweredby.core.nav.Destination
import com.solsaren.poweredby.core.nav.Voyage
import com.solsaren.poweredby.databinding.DoshLinkCardLayoutBinding
import com.solsaren.poweredby.ui.PoweredByDoshIconFactory
import com.solsaren.poweredby.ui.alerts.DoshAlertModalFragment
import com.solsaren.poweredby.ui.alerts.delegators.SecurityLockDrawableDelegate
import com.solsaren.poweredby.ui.common.extensions.gone
import com.solsaren.poweredby.ui.common.extensions.setHintTextColor
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.visible
import com.solsaren.poweredby.ui.common.modals.ErrorAlertData
import com.solsaren.poweredby.ui.common.modals.ModalFragment
import com.solsaren.poweredby.ui.utils.UiUtil
import com.solsaren.ui.utils.ErrorHelper
import dosh.cae.analytics.CardLinkingAnalyticsService
import dosh.cae.analytics.StateAnalyticsService
import dosh.core.model.BasicAlert
import dosh.core.model.LinkCardResponse
import dosh.core.theme.PoweredByDoshCommonColors
import dosh.core.theme.PoweredByDoshTheme

/**
 * The card form in a modal: number, expiration, CVV and ZIP go to the store field by field; once
 * all are valid the submit button tokenizes the card in the vault and links its nonce. A linked
 * card opens the success modal, a refused one the error modal.
 */
open class LinkCardFragment(
    private val viewModelFactory: ViewModelProvider.Factory,
    private val stateAnalyticsService: StateAnalyticsService,
    private val cardLinkingAnalyticsService: CardLinkingAnalyticsService,
) : ModalFragment<DoshLinkCardLayoutBinding>(), DoshAlertModalFragment.AlertModalCallback {

    /**
     * The view model is created on first access through the injected factory, with its store owner
     * taken from LinkCardViewModelStoreProducer.
     */
    private val viewModel: LinkCardViewModel by createViewModelLazy(
        LinkCardViewModel::class,
        LinkCardViewModelStoreProducer(LinkCardFragmentOwnerProducer(this)),
        factoryProducer = { viewModelFactory }
    )

    /** What runs when the alert this screen opened is closed or confirmed. */
    private var alertModalCallback: (() -> Unit)? = null

    /**
     * These hold the last objects acted on. Since the checks use ===, an equal but new object is
     * handled again, while a re-render carrying the same object is ignored.
     */
    private var handledResponse: LinkCardResponse? = null
    private var handledError: Throwable? = null
    private var shownRejection: BasicAlert? = null

    override val contentLayout: Int
        get() = R.layout.dosh_link_card_layout

    override val topLeftLabelString: String
        get() = getString(R.string.dosh_cancel)

    override fun bindView(view: View): DoshLinkCardLayoutBinding = DoshLinkCardLayoutBinding.bind(view)

    fun setAlertModalCallback(callback: (() -> Unit)?) {
        alertModalCallback = callback
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Tracked on every onCreate, including when the fragment is recreated.
        stateAnalyticsService.trackAddCardAlert()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        rootBinding.topLeftLabel.setOnClickListener { dismiss() }
        // Styling and listeners are attached before the observers below start rendering, so the
        // first render's setText already goes through the text watchers.
        styleViews()
        setupFields()

        binding.securityLayout.setOnClickListener { showSecurityModal() }
        binding.lockedAddCardButton.setOnClickListener {
            // In SHOW_SUBMIT the click submits the card; in the other state it asks the view model
            // for the next field.
            if (viewModel.formStateLiveData.value == CreditCardFormState.SHOW_SUBMIT) submit() else viewModel.onNextFieldClicked()
        }

        viewModel.topLeftLabelLiveData.observe(viewLifecycleOwner, LinkCardTopLeftLabelObserver(this, 0))
        viewModel.uiModelLiveData.observe(viewLifecycleOwner) { render(it) }
        viewModel.formStateLiveData.observe(viewLifecycleOwner) { renderFormState(it) }
        // While the configuration loads, isLoadingCardLinkConfiguration makes render() show the
        // bouncing dots.
        viewModel.fetchCardLinkConfiguration()
        viewModel.hasBeenSeen()

        val root = rootBinding.root
        // The listener measures the root once, sets the terms text's maximum height, and then
        // calls onContentSetupFinished. Passing true lets the current frame draw.
        root.viewTreeObserver.addOnPreDrawListener(LinkCardAfterMeasuredListener(root, true, this, view))
    }

    /** The top-left label comes from the feature flags: an empty one means the form can't be left. */
    fun onObservedString(label: String) {
        rootBinding.topLeftLabel.text = label
        // Dismissability is computed again each time a label arrives, not fixed at creation.
        dismissable = viewModel.isAllowedToExit()
    }

    private fun styleViews() {
        val palette = PoweredByDoshTheme.getPoweredByDoshTheme(requireContext()).palette
        // Text color is resolved from the palette now, while the hint gets the delegate object
        // itself to resolve later.
        fields().forEach { field ->
            field.setTextColor(LinkCardFieldTextColor(palette))
            field.setHintTextColor(paletteColorDelegate = LinkCardFieldHintColor)
        }
        binding.securitySafetyLayout.setTextColor(LinkCardIconLabelColor(palette))
        binding.root.findViewById<ImageView>(R.id.lock)?.setImageDrawable(PoweredByDoshIconFactory.getSecurityLockIcon(requireContext()))
        val primary = palette.primary.nativeColor
        val dotDiameter = resources.getDimensionPixelSize(R.dimen.dosh_dot_animation_diameter_medium)
        // The dots that replace addCardAndAgree are white, and the main dots use the palette's
        // primary color.
        binding.bouncingDots.setup(dotDiameter, PoweredByDoshCommonColors.WHITE.nativeColor)
        binding.bouncingDotsMain.setup(dotDiameter, primary)
    }

    /**
     * This order must match the CreditCardField declaration order and the changes list in
     * setupFields, because they are paired by index.
     */
    private fun fields(): List<EditText> = listOf(binding.number, binding.expiration, binding.cvv, binding.zipcode)

    /**
     * A null field, meaning no field is focused, maps to no view.
     */
    private fun fieldView(field: CreditCardField?): EditText? = when (field) {
        CreditCardField.NUMBER -> binding.number
        CreditCardField.EXPIRATION_DATE -> binding.expiration
        CreditCardField.CVV -> binding.cvv
        CreditCardField.ZIP_CODE -> binding.zipcode
        null -> null
    }

    private fun setupFields() {
        val changes = listOf<(String) -> Unit>(
            viewModel::onNumberChanged, viewModel::onExpirationDateChanged, viewModel::onCVVChanged, viewModel::onZipCodeChanged
        )
        fields().forEachIndexed { index, field ->
            val creditCardField = CreditCardField.values()[index]
            field.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
                // Every edit reaches the view model, including setText calls made by render(). A
                // null Editable is sent as "".
                override fun afterTextChanged(s: Editable?) = changes[index](s?.toString().orEmpty())
            })
            // Only gaining focus is reported. Losing focus does nothing here.
            field.setOnFocusChangeListener { _, hasFocus -> if (hasFocus) viewModel.onFocusGained(creditCardField) }
            // The action is always consumed (true), so the keyboard's default next/done handling
            // never runs. The keyboard hides only when the view model accepts the move and the
            // form has reached SHOW_SUBMIT.
            field.setOnEditorActionListener { _, _, _ ->
                if (viewModel.onNextFieldClicked() && viewModel.formStateLiveData.value == CreditCardFormState.SHOW_SUBMIT) {
                    UiUtil.hideKeyboard(field)
                }
                true
            }
            field.setOnKeyListener { _, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_DEL && event.action == KeyEvent.ACTION_DOWN) {
                    // The text is read on key down, before the deletion is applied.
                    viewModel.onDeleteClicked(field.text?.toString().orEmpty())
                }
                // Returning false lets the field still perform the deletion itself.
                false
            }
        }
    }

    private fun render(model: LinkCardUIModel) {
        // The length filter is replaced on each render and set before the text, so the new card
        // length limit already applies to the setText below.
        binding.number.filters = arrayOf(InputFilter.LengthFilter(model.maxCardLength))
        setTextIfChanged(binding.number, model.displayNumber)
        setTextIfChanged(binding.expiration, model.cardInfo.expDate)
        setTextIfChanged(binding.cvv, model.cardInfo.cvv)
        setTextIfChanged(binding.zipcode, model.cardInfo.zipCode)

        val errorColor = PoweredByDoshCommonColors.RED
        val palette = PoweredByDoshTheme.getPoweredByDoshTheme(requireContext()).palette
        // Only the number and expiration fields turn red. CVV and ZIP keep the colors set in
        // styleViews.
        binding.number.setTextColor(if (model.hasNumberError) errorColor else LinkCardFieldTextColor(palette))
        binding.expiration.setTextColor(if (model.hasExpirationError) errorColor else LinkCardFieldTextColor(palette))

        // Focus is requested only when the field lacks it, because gaining focus calls
        // onFocusGained and would report the field again.
        fieldView(model.focusedField)?.let { if (!it.hasFocus()) it.requestFocus() }

        // Either kind of loading swaps the add-card text for the dots.
        if (model.loading || model.isLoadingCardLinkConfiguration) {
            binding.bouncingDots.visible()
            binding.addCardAndAgree.gone()
        } else {
            binding.bouncingDots.gone()
            binding.addCardAndAgree.visible()
        }

        if (!model.isValidCardType) {
            // A rejection is shown only when the card type is invalid and the alert is a
            // BasicAlert; any other alert type is ignored.
            model.rejectionAlert?.let { alert -> (alert as? BasicAlert)?.let { showRejection(it, model.focusedField) } }
        }

        // The same response object on later renders is skipped, so the success or info flow starts
        // only once per response.
        model.linkCardResponse?.takeIf { it !== handledResponse }?.let {
            handledResponse = it
            onCardLinkResponse(it)
        }
        // Likewise, each error object opens the error modal only once.
        model.error?.takeIf { it !== handledError }?.let {
            handledError = it
            showLinkError(it)
        }
    }

    private fun renderFormState(state: CreditCardFormState) {
        val palette = PoweredByDoshTheme.getPoweredByDoshTheme(requireContext()).palette
        val submit = state == CreditCardFormState.SHOW_SUBMIT
        // The button is enabled only in SHOW_SUBMIT; otherwise it is disabled and gray.
        binding.lockedAddCardButton.isEnabled = submit
        binding.lockedAddCardButton.setBackgroundColor(
            if (submit) palette.primary.nativeColor else PoweredByDoshCommonColors.GRAY_DISABLED.nativeColor
        )
    }

    private fun setTextIfChanged(field: EditText, text: String) {
        // Writing only when the text differs stops a render from sending the same text back
        // through the watcher and from resetting the cursor.
        if (field.text?.toString() != text) {
            field.setText(text)
        }
    }

    private fun submit() {
        // With no UI model yet there is no card to send, so the click does nothing.
        val cardInfo = viewModel.uiModelLiveData.value?.cardInfo ?: return
        UiUtil.hideKeyboard(view)
        // The view model is told about the submit before tokenizing starts. The nonce or the error
        // is then handed back to the view model through the two callbacks.
        viewModel.onSubmitButtonClicked()
        viewModel.tokenizeCard(
            fragment = this,
            card = cardInfo,
            onSuccess = { nonce -> viewModel.onCardSubmitted(nonce) },
            onError = { error -> viewModel.onCardTokenizationError(error) }
        )
    }

    private fun onCardLinkResponse(response: LinkCardResponse) {
        val infoAlert = response.infoAlert
        // An info alert comes first, and the success alert waits in its callback until that alert
        // closes. With neither alert present, nothing happens.
        if (infoAlert != null) {
            showInfoMessage(infoAlert, response.alert)
        } else {
            response.alert?.let { handleAddCardSuccess(it) }
        }
    }

    private fun showInfoMessage(infoAlert: BasicAlert, successAlert: BasicAlert?) {
        // The callback is set before the alert is shown, so closing the info alert carries on to
        // the success flow.
        setAlertModalCallback(LinkCardSuccessAlertCallback(successAlert, this))
        viewModel.infoMessageShown()
        showAlert(infoAlert)
    }

    /** The card is linked: the store's form is cleared and the success modal takes the screen. */
    fun handleAddCardSuccess(alert: BasicAlert) {
        // The callback is cleared first, so later alert events cannot run a stale one. The store's
        // form is then reset before navigating.
        setAlertModalCallback(null)
        viewModel.onCardLinked(requireActivity())
        viewModel.resetAppState()
        // Navigation only happens when a Voyage instance exists. The success data copies the
        // alert's title, body and button.
        Voyage.instance?.setSailTo(Destination.CardLinkSuccess(LinkCardSuccessData(alert.title, alert.body, alert.button)))
    }

    private fun showRejection(alert: BasicAlert, focusedField: CreditCardField?) {
        // The same rejection object is shown only once, however many renders carry it.
        if (shownRejection === alert) return
        shownRejection = alert
        // The focused field's view is passed only if it is a NonCursorMoveEditText; otherwise the
        // callback receives null.
        setAlertModalCallback(LinkCardRestoreFocusCallback(this, fieldView(focusedField) as? NonCursorMoveEditText))
        showAlert(alert)
    }

    private fun showAlert(alert: BasicAlert) {
        DoshAlertModalFragment.Builder()
            .hideImage()
            .setTitle(alert.title)
            .setMessage(alert.body)
            .setPrimaryButton(alert.button)
            .show(requireActivity())
    }

    private fun showLinkError(error: Throwable) {
        // The error modal's message comes from ErrorHelper for the given throwable, under a fixed
        // title and an OK button.
        Voyage.instance?.setSailTo(
            Destination.ErrorModal(
                ErrorAlertData(
                    title = getString(R.string.dosh_link_card_error_title),
                    message = ErrorHelper.getErrorMessage(requireContext(), error),
                    primaryButtonText = getString(dosh.core.R.string.dosh_ok)
                )
            )
        )
    }

    private fun showSecurityModal() {
        CardSecurityModalFragment.Builder()
            .setCardLinkingAnalyticsService(cardLinkingAnalyticsService)
            .setTitle(getString(R.string.dosh_link_card_security_title))
            .setMessage(getString(R.string.dosh_link_card_security_message))
            .setImageDelegate(SecurityLockDrawableDelegate())
            .show(requireActivity(), forceShowingWithVoyage = true)
    }

    fun showKeyboardIfHidden() {
        // The keyboard is shown on whatever view has focus now, which may be null.
        if (!keyboardVisible) {
            UiUtil.showKeyboard(view?.findFocus())
        }
    }

    override fun onAlertDismissed() {
        // Dismissing and the primary button both run the same callback, and neither clears it.
        alertModalCallback?.invoke()
    }

    override fun onAlertPrimaryButtonClicked() {
        alertModalCallback?.invoke()
    }

    /**
     * Secondary and tertiary buttons are ignored.
     */
    override fun onAlertSecondaryButtonClicked() = Unit

    override fun onAlertTertiaryButtonClicked() = Unit
}
