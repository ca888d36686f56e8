/*
 * Shows a full-screen card menu with a title, an edit-nickname action, a remove action and a
 * cancel action, and reports which one the user picks. A caller builds it with getInstance, which
 * stores the four texts in the arguments. The caller then calls setCard and setCallback on that
 * same instance before showing it. onViewCreated styles the views, fills in the texts and wires
 * the clicks: edit and remove pass the stored card to the callback and dismiss, while cancel and
 * taps on the root only dismiss. Remove and cancel also send a label to the optional analytics
 * service; edit sends none.
 */
package com.solsaren.poweredby.ui.cards

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialogFragment
import com.fensalor.R
import com.solsaren.poweredby.databinding.DoshEditOrDeleteCardMenuLayoutBinding
import com.solsaren.poweredby.ui.PoweredByDoshIconFactory
import com.solsaren.poweredby.ui.common.extensions.applyStyle
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import com.solsaren.poweredby.ui.common.extensions.setBackgroundColor
import com.solsaren.poweredby.ui.common.styles.ButtonStyle
import dosh.cae.analytics.AccountsAnalyticsService
import dosh.core.model.Card
import dosh.core.theme.PoweredByDoshColor
import dosh.core.theme.PoweredByDoshCommonColors
import dosh.core.theme.PoweredByDoshFontStyle

class EditingOrUnlinkingCardSheetMenuDialog(private val accountsAnalyticsService: AccountsAnalyticsService? = null) :
    AppCompatDialogFragment() {

    companion object {
        val TAG = "EditingOrUnlinkingCardSheetMenuDialog"

        /**
         * Bundle keys read back in onViewCreated; the add-or-remove key carries the addOrEditText
         * passed to getInstance.
         */
        private const val ARG_TITLE = "arg_title"
        private const val ARG_ADD_OR_REMOVE_MESSAGE = "arg_add_or_remove_text"
        private const val ARG_REMOVE_TEXT = "arg_remove_text"
        private const val ARG_CANCEL_TEXT = "arg_cancel_text"

        @JvmStatic
        fun getInstance(
            accountsAnalyticsService: AccountsAnalyticsService,
            title: String,
            addOrEditText: String,
            removeText: String,
            cancelText: String
        ): EditingOrUnlinkingCardSheetMenuDialog {
            // The four texts travel in the arguments Bundle and are read back in onViewCreated.
            // The analytics service is passed through the constructor; the copy the system re-creates
            // (rotation, process restore) has none and sends no analytics.
            return EditingOrUnlinkingCardSheetMenuDialog(accountsAnalyticsService = accountsAnalyticsService).apply {
                arguments = Bundle().apply {
                    putString(ARG_TITLE, title)
                    putString(ARG_ADD_OR_REMOVE_MESSAGE, addOrEditText)
                    putString(ARG_REMOVE_TEXT, removeText)
                    putString(ARG_CANCEL_TEXT, cancelText)
                }
            }

        }
    }

    interface SheetMenuDialogActions {

        /**
         * Callback action to edit nickname
         */
        fun onAddOrEditNicknameAction(card: Card)

        /**
         * Callback action to remove card
         */
        fun onRemoveCardAction(card: Card)

    }

    /**
     * Null until setCallback runs; edit and remove clicks then still dismiss but notify nobody.
     */
    private var callback: SheetMenuDialogActions? = null

    /**
     * Set only through setCard; clicking edit or remove before that throws
     * UninitializedPropertyAccessException, since both listeners read this field.
     */
    private lateinit var card: Card

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.dosh_edit_or_delete_card_menu_layout, container, false)
        // A transparent window background lets the layout's own backgrounds show in place of the
        // dialog's default frame.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return view
    }

    override fun onStart() {
        super.onStart()
        // The window is sized in onStart, once the dialog window exists; filling the screen puts
        // the area around the menu inside this dialog's layout.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val binding = DoshEditOrDeleteCardMenuLayoutBinding.bind(view)

        binding.title.setTextColor {
            it.mediumGray
        }
        binding.title.setTypeface(PoweredByDoshFontStyle.Medium)

        // Edit and remove get a transparent button background, while cancel gets white.
        binding.editCardNicknameButton.applyStyle(EditDeleteCardStyle(PoweredByDoshCommonColors.TRANSPARENT))
        binding.removeCardButton.applyStyle(EditDeleteCardStyle(PoweredByDoshCommonColors.TRANSPARENT))

        // The style goes on cancelButtonText, while the click listener below sits on cancelButton.
        binding.cancelButtonText.applyStyle(EditDeleteCardStyle(PoweredByDoshCommonColors.WHITE))

        binding.separator1.setBackgroundColor {
            it.lightGray
        }
        binding.separator2.setBackgroundColor {
            it.lightGray
        }

        // Skipped when the dialog was built without getInstance, leaving the layout's own texts; a
        // missing key yields null text.
        arguments?.let {
            binding.title.text = it.getString(ARG_TITLE)
            binding.editCardNicknameButton.text = it.getString(ARG_ADD_OR_REMOVE_MESSAGE)
            binding.removeCardButton.text = it.getString(ARG_REMOVE_TEXT)
            binding.cancelButtonText.text = it.getString(ARG_CANCEL_TEXT)
        }

        binding.editCardNicknameButton.setOnClickListener {
            // The callback gets the card first, then the dialog closes; this action sends no
            // analytics event.
            callback?.onAddOrEditNicknameAction(card)
            dismiss()
        }
        binding.removeCardButton.setOnClickListener {
            callback?.onRemoveCardAction(card)
            dismiss()

            // Sent after dismiss; without a service, nothing is tracked.
            accountsAnalyticsService?.trackManageCardSettings("delink")
        }
        binding.cancelButton.setOnClickListener {
            dismiss()

            accountsAnalyticsService?.trackManageCardSettings("cancel")
        }
        // A tap on the root outside the buttons counts as cancel and sends the same "cancel"
        // label.
        binding.rootContentView.setOnClickListener {
            dismiss()

            accountsAnalyticsService?.trackManageCardSettings("cancel")
        }
    }

    fun setCallback(callback: SheetMenuDialogActions) {
        this.callback = callback
    }

    fun setCard(card: Card) {
        this.card = card
    }

    /**
     * Button style that adds a medium typeface and a background that PoweredByDoshIconFactory
     * builds from the given color.
     */
    private class EditDeleteCardStyle(private val color: PoweredByDoshColor) : ButtonStyle() {

        fun getColor(): PoweredByDoshColor {
            return color
        }

        /**
         * This runs after super.apply, so the typeface and background set here win over any that
         * the base style sets.
         */
        override fun apply(view: TextView) {
            super.apply(view)
            view.setTypeface(PoweredByDoshFontStyle.Medium)
            val context = view.context
            view.setBackground(
                PoweredByDoshIconFactory.getButtonBackground(
                    context, color = color
                )
            )
        }
    }
}
