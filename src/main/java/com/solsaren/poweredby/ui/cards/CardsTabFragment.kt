/*
 * Shows the user's linked cards, an empty state with add-credit and add-debit entries, a
 * bouncing-dots loader and a retry error view, switching between them as the LiveData streams of
 * CardsTabViewModel change. onViewCreated runs setup, which styles the views, attaches the list
 * adapter, starts the load and then registers the observers, so every observer can use the adapter
 * and the binding. Taps on rows come back through the adapter callbacks and the bottom sheet
 * actions, which edit nicknames, confirm removal in a dialog or open the manage sheet. All of
 * these go back to the view model. Modal errors are shown by navigating through Voyage.
 */
package com.solsaren.poweredby.ui.cards

import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.fensalor.R
import com.solsaren.poweredby.core.nav.Destination
import com.solsaren.poweredby.core.nav.Voyage
import com.solsaren.poweredby.databinding.DoshAccountsCardsTabLayoutBinding
import com.solsaren.poweredby.ui.PoweredByDoshIconFactory
import com.solsaren.poweredby.ui.alerts.delegators.AlertOctagonDrawableDelegate
import com.solsaren.poweredby.ui.common.dialogs.LoadingDialogUtil
import com.solsaren.poweredby.ui.common.extensions.applyStyle
import com.solsaren.poweredby.ui.common.extensions.gone
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.visible
import com.solsaren.poweredby.ui.common.modals.ErrorAlertData
import com.solsaren.poweredby.ui.common.styles.AccountCardsEmptySubtitleStyle
import com.solsaren.poweredby.ui.common.styles.AccountCardsEmptyTitleStyle
import com.solsaren.poweredby.ui.common.styles.AccountCardsItemSubtitleStyle
import com.solsaren.poweredby.ui.common.styles.AccountCardsItemTitleStyle
import com.solsaren.poweredby.ui.common.styles.AccountCardsSectionHeaderStyle
import com.solsaren.poweredby.ui.utils.UiUtil
import com.solsaren.ui.utils.ErrorHelper
import dosh.cae.analytics.AccountsAnalyticsService
import dosh.cae.analytics.StateAnalyticsService
import dosh.cae.spec.generated.AccountsAndCardsSpec
import dosh.core.model.Card
import dosh.core.model.CardLinkContext
import dosh.core.theme.PoweredByDoshCommonColors
import dosh.core.theme.PoweredByDoshTheme

/**
 * Because the constructor takes arguments, the system can only re-create this fragment through a
 * FragmentFactory that supplies the factory and both analytics services.
 */
open class CardsTabFragment(
    private val viewModelFactory: ViewModelProvider.Factory,
    private val accountsAnalyticsService: AccountsAnalyticsService,
    private val stateAnalyticsService: StateAnalyticsService,
) : Fragment(), CardsListAdapter.EditOrRemoveCardCallback, EditingOrUnlinkingCardSheetMenuDialog.SheetMenuDialogActions {

    // region Fields, properties

    /** Subclasses can override this to change the color of the PLUS sign icons */
    protected open val themeColor: Int? = null

    /** Subclasses can override this to adjust the top padding above the first card in the list.
     * This is useful if a subclass displays something above this fragment. */
    protected open val cardLayoutExtraTopPadding: Int? = null

    /**
     * Holds the binding only between onCreateView and onDestroyView, so the destroyed view
     * hierarchy is not kept alive by a fragment that outlives its view.
     */
    protected var _binding: DoshAccountsCardsTabLayoutBinding? = null

    private val loadingDialogUtil = LoadingDialogUtil()

    /**
     * Assigned in setup before observeEvents runs, because the cards observer pushes items into
     * it.
     */
    private lateinit var adapter: CardsListAdapter

    /**
     * Scoped to this fragment and built by the injected factory, so it is discarded with the
     * fragment and not shared with the host.
     */
    private val viewModel: CardsTabViewModel by viewModels { viewModelFactory }

    /**
     * Replaced with a new dialog on every remove request, and read by the back-key listener only
     * after the first assignment.
     */
    private lateinit var removeCardConfirmationDialog: AlertDialog

    /**
     * Scoped to the host activity with the default factory, so pull-to-refresh state set here is
     * visible to the activity and its other fragments.
     */
    private val accountsViewModel: AccountsViewModel by activityViewModels()

    /**
     * Throws if read before onCreateView or after onDestroyView, so callbacks that may run late
     * must stay within the view lifecycle.
     */
    protected val binding
        get() = _binding!!

    /**
     * Row view of the card whose nickname is being edited, found by its card id tag. It stays null
     * if that row is not currently attached.
     */
    private var cardViewInEdit: View? = null

    // endregion

    // region Fragment lifecycle

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Setup needs the inflated binding, so it runs here and not in onCreate.
        setup(view)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = DoshAccountsCardsTabLayoutBinding.inflate(inflater, container)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the reference so the old views can be collected while the fragment itself is kept.
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        // Fires on every resume, including returns from the card link and error modal
        // destinations.
        stateAnalyticsService.trackCards()
    }

    // endregion

    // region Public methods

    /** Reloads the cards as a pull to refresh */
    fun refresh() {
        // Only forwards to the view model. The pullToRefreshLoading observer reflects the result
        // in the UI.
        viewModel.pullToRefresh()
    }

    // endregion

    // region Private methods

    private fun setup(view: View) {
        with (binding) {
            connectCardEmptyTitle.applyStyle(AccountCardsEmptyTitleStyle)
            connectCardEmptySubtitle.applyStyle(AccountCardsEmptySubtitleStyle)

            val layoutManager = LinearLayoutManager(view.context)
            cardListRecyclerView.layoutManager = layoutManager
            adapter = CardsListAdapter(view.context, this@CardsTabFragment)
            cardListRecyclerView.adapter = adapter
            cardListRecyclerView.isNestedScrollingEnabled = false
            // Loading starts before the observers attach. LiveData hands the latest value to an
            // observer when it becomes active, so nothing emitted in between is lost.
            viewModel.load()

            // Connect credit card
            connectCreditCardCell.setOnClickListener {
                accountsAnalyticsService.track(AccountsAndCardsSpec.CardsTapAddCredit().name)
                // Credit and debit entries open the same card link destination and differ only in
                // the analytics event. With no Voyage instance the tap does nothing beyond
                // tracking.
                Voyage.instance?.setSailTo(
                    Destination.CardLink(CardLinkContext.NORMAL, false)
                )
            }

            // Connect debit card
            connectDebitCardCell.setOnClickListener {
                accountsAnalyticsService.track(AccountsAndCardsSpec.CardsTapAddDebit().name)
                Voyage.instance?.setSailTo(
                    Destination.CardLink(CardLinkContext.NORMAL, false)
                )
            }

            // If a subclass wants to add extra space above the top card, adjust its padding
            cardLayoutExtraTopPadding?.let { amount ->
                cardsLayout.setPadding(
                    cardsLayout.paddingLeft,
                    amount,
                    cardsLayout.paddingRight,
                    0
                )
            }

            // Falls back to the common green when no subclass supplies a color.
            val connectPlusColor = themeColor ?: PoweredByDoshCommonColors.GREEN.nativeColor

            creditCardPlus.setImageDrawable(
                PoweredByDoshIconFactory.getPlusSign(root.context, connectPlusColor)
            )

            debitCardPlus.setImageDrawable(
                PoweredByDoshIconFactory.getPlusSign(root.context, connectPlusColor)
            )

            val bouncingDotsDiameter = view.context.resources.getDimensionPixelSize(R.dimen.dosh_dot_animation_diameter_medium)
            val bouncingDotColor = PoweredByDoshTheme.getPoweredByDoshTheme(view.context).palette.primary.nativeColor
            // The dots are sized from a dimension resource and colored with the theme's primary
            // palette color.
            bouncingDots.setup(bouncingDotsDiameter, bouncingDotColor, true)

            accountsTitle.applyStyle(AccountCardsSectionHeaderStyle)

            connectCardTitle.applyStyle(AccountCardsSectionHeaderStyle)

            creditCardTitle.applyStyle(AccountCardsItemTitleStyle)
            creditCardSubtitle.applyStyle(AccountCardsItemSubtitleStyle)

            debitCardTitle.applyStyle(AccountCardsItemTitleStyle)
            debitCardSubtitle.applyStyle(AccountCardsItemSubtitleStyle)

            debitCardSubtitle2.applyStyle(AccountCardsItemSubtitleStyle)
            debitCardSubtitle2.setTextColor(PoweredByDoshCommonColors.ORANGE)

            observeEvents()
            sendEvents()
        }
    }

    private fun observeEvents() {
        with (viewModel) {
            // A null list is ignored. A list, even an empty one, hides the error view and shows
            // the cards layout. With 0 cards the header and list give way to the empty layout, and
            // with 2 cards the list shows and the empty layout hides.
            cards.observe(viewLifecycleOwner) { cards ->
                cards?.let {
                    binding.errorView.gone()
                    adapter.setItems(it)
                    binding.cardsLayout.visible()

                    val empty = it.isEmpty()
                    with (binding) {
                        if (empty) {
                            bouncingDots.gone()
                            accountsTitle.gone()
                            cardListRecyclerView.gone()
                            cardsEmptyLayout.visible()
                        } else {
                            // Both branches hide the dots.
                            bouncingDots.gone()
                            accountsTitle.visible()
                            cardListRecyclerView.visible()
                            cardsEmptyLayout.gone()
                        }
                    }
                }
            }
            // The dialog is updated only while an activity is attached, and TAG identifies it to
            // the helper.
            fullScreenLoading.observe(viewLifecycleOwner) { isLoading ->
                isLoading?.let {
                    activity?.let { activity ->
                        loadingDialogUtil.updateLoading(it, activity, TAG)
                    }
                }
            }
            // True hides every other state so only the dots show. False hides just the dots and
            // leaves the cards and error observers to choose what follows.
            dotsLoading.observe(viewLifecycleOwner) { isLoading ->
                isLoading?.let {
                    with(binding) {
                        if (it) {
                            bouncingDots.visible()
                            cardsLayout.gone()
                            errorView.gone()
                            cardsEmptyLayout.gone()
                        } else {
                            bouncingDots.gone()
                        }
                    }
                }
            }
            // Forwards each value to the activity-scoped model first, then swaps a visible error
            // view for the dots. When no error is showing, the current layout is left as it is.
            pullToRefreshLoading.observe(viewLifecycleOwner) { isPullToRefreshLoading ->
                isPullToRefreshLoading?.let {
                    with (binding) {
                        accountsViewModel.setPullToRefresh(it)

                        // We don't want to show an error and spinner at the same time
                        if (errorView.isVisible) {
                            errorView.gone()
                            bouncingDots.visible()
                            cardsEmptyLayout.gone()
                        }
                    }
                }
            }
            // Any non-null error replaces the dots and the cards layout with the error view, whose
            // retry button is wired in sendEvents.
            fullScreenError.observe(viewLifecycleOwner) { error ->
                error?.let {
                    with (binding) {
                        bouncingDots.gone()
                        errorView.visible()
                        cardsLayout.gone()
                    }
                }
            }
            // Unlink and nickname failures are shown through the same modal path.
            delinkModalError.observe(viewLifecycleOwner) { error ->
                error?.let {
                    showError(it)
                }
            }
            setCardNameModalError.observe(viewLifecycleOwner) { error ->
                error?.let {
                    showError(it)
                }
            }
        }
    }

    /**
     * Without a context the message is an empty string. errorModalHandled is called even when no
     * Voyage instance exists to show the modal.
     */
    private fun showError(error: Throwable) {
        val errorMessage = context?.let {
            ErrorHelper.getErrorMessage(it, error)
        }.orEmpty()

        val confirmationButtonText = getString(dosh.core.R.string.dosh_ok)
        val alertData = ErrorAlertData(
            true,
            null,
            errorMessage,
            null,
            null,
            confirmationButtonText,
            null,
            imageDelegate = AlertOctagonDrawableDelegate(),
        )

        Voyage.instance?.setSailTo(Destination.ErrorModal(alertData))

        viewModel.errorModalHandled()
    }

    private fun sendEvents() {
        // Retry is the only control in the error view wired here.
        binding.errorView.errorRetryButton.setOnClickListener { viewModel.retry() }
    }

    /**
     * Adds two line breaks, then the card label right-aligned in a field of 10 characters, then
     * one more line break. A label shorter than 10 characters gets leading spaces, and a longer
     * one is not cut.
     */
    private fun formatDialogMessage(messageContent: String, card: Card): StringBuilder {
        return StringBuilder(messageContent)
            .append(
                String.format(
                    "%n%n%10s%n",
                    card.cardNetwork.name + getString(dosh.core.R.string.dosh_ending_in) + card.last4
                )
            )
    }

    private fun finishConfirmation(dialog: DialogInterface?) {
        // Dismissing is null-safe, since the listener may pass no dialog.
        dialog?.dismiss()
    }

    private fun overrideOnBackPressed(view: View?) {
        // Returns true for every key code, so every key event that reaches this view is consumed.
        // Back additionally dismisses the remove dialog while it is showing.
        view?.setOnKeyListener { _, keyCode, _ ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                if (removeCardConfirmationDialog.isShowing) {
                    removeCardConfirmationDialog.dismiss()
                }
            }
            true
        }
    }

    // endregion

    // region CardsListAdapter.EditOrRemoveCardCallback members

    override fun onFinishEditingNickname(card: Card, newNickname: String) {
        // Hides the keyboard before saving, then records the event and hands the new nickname to
        // the view model.
        activity?.let { UiUtil.hideKeyboard(it) }
        accountsAnalyticsService.track(AccountsAndCardsSpec.AddCardNicknameSaved(card.cardId).name)
        viewModel.editNickname(card, newNickname)
    }

    override fun onAddOrEditNicknameAction(card: Card) {
        // Finds the row by card id tag now. The nickname field inside it is looked up only when
        // the post runs 100 ms later on the main thread.
        cardViewInEdit = binding.cardListRecyclerView.findViewWithTag(card.cardId)

        Handler(Looper.getMainLooper()).postDelayed(
            {
                UiUtil.showKeyboard(cardViewInEdit?.findViewById(R.id.nickname))
            },
            100L
        )
        accountsAnalyticsService.track(AccountsAndCardsSpec.AddCardNickname(card.cardId).name)
    }

    override fun onAddOrEditNicknameActionFromClick(card: Card) {
        cardViewInEdit = binding.cardListRecyclerView.findViewWithTag(card.cardId)
        // Same as the action path but opens the keyboard at once, with no delay.
        UiUtil.showKeyboard(cardViewInEdit?.findViewById(R.id.nickname))
        accountsAnalyticsService.track(AccountsAndCardsSpec.AddCardNickname(card.cardId).name)
    }

    /**
     * The positive button carries the cancel label and the negative button performs removal.
     * Cancelling by back or outside tap goes through the cancel listener, so cancel is tracked on
     * every path.
     */
    override fun onRemoveCardAction(card: Card) {
        removeCardConfirmationDialog =
            AlertDialog.Builder(activity, R.style.DoshDialog_FullScreen)
                .setCancelable(true)
                .setTitle(getString(dosh.core.R.string.dosh_are_you_sure))
                .setMessage(
                    formatDialogMessage(
                        getString(dosh.core.R.string.dosh_card_delete_warning),
                        card
                    ).toString()
                ).setPositiveButton(getString(R.string.dosh_cancel)) { dialog, _ ->
                    accountsAnalyticsService.trackCardDelinkModalSelectionPt1(action = "cancel")
                    finishConfirmation(dialog)
                }
                .setOnCancelListener {
                    accountsAnalyticsService.trackCardDelinkModalSelectionPt1(action = "cancel")
                }
                .setNegativeButton(getString(dosh.core.R.string.dosh_remove)) { dialog, _ ->
                    viewModel.delinkCard(card)
                    accountsAnalyticsService.trackCardDelinkModalSelectionPt1(action = "delink")
                    finishConfirmation(dialog)
                }
                .show()

        // The key listener goes on the dialog's decor view after show(), when the window exists. A
        // null window leaves the dialog's default back handling in place.
        overrideOnBackPressed(removeCardConfirmationDialog.window?.decorView)
    }

    override fun onSelectedForEditingOrUnlinking(card: Card) {
        stateAnalyticsService.trackManageCard()
        // Clears focus from any earlier nickname field so an edit in progress does not keep the
        // keyboard open under the sheet.
        cardViewInEdit?.findViewById<EditText>(R.id.nickname)?.clearFocus()
        activity?.let { activity ->
            UiUtil.hideKeyboard(activity)
            val cardLabel = card.cardNetwork.toString() +
                    getString(dosh.core.R.string.dosh_ending_in) + card.last4
            // The sheet gets this fragment as its callback and the chosen card, and is shown only
            // while an activity is attached.
            EditingOrUnlinkingCardSheetMenuDialog.getInstance(
                accountsAnalyticsService,
                cardLabel,
                getString(dosh.core.R.string.dosh_add_or_edit_card_nick_name),
                getString(dosh.core.R.string.dosh_remove_card),
                getString(R.string.dosh_cancel)
            ).apply {
                setCallback(this@CardsTabFragment)
                setCard(card)

            }.show(activity.supportFragmentManager, "EDIT_NICKNAME_OR_DELETE_CARD")
        }
    }

    // endregion

    companion object {
        /**
         * Also passed to the loading dialog helper as its identifier.
         */
        val TAG = "CardsTabFragment"
    }
}
