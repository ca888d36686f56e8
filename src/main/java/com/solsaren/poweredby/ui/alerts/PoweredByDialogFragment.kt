/*
 * Shows a modal alert whose icon, title, message and up to two buttons are read from the
 * fragment's arguments bundle, which one of the two companion factory methods fills. onCreateView
 * inflates the layout and prepares the dialog window, then onViewCreated binds the views, applies
 * theme colors and fonts, and sets up the button view from the bundle before calling refreshUI.
 * The primary button only dismisses the dialog. The secondary button runs secondaryButtonCallback,
 * which callers set on the instance after creating it rather than passing it through the bundle.
 */
package com.solsaren.poweredby.ui.alerts

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import com.fensalor.R
import com.solsaren.poweredby.databinding.DoshPoweredbyAlertModalBinding
import com.solsaren.poweredby.ui.common.extensions.setColorFilter
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import dosh.core.model.UrlAlert
import dosh.core.theme.PoweredByDoshFontStyle

@Suppress("NestedBlockDepth")
class PoweredByDialogFragment : DialogFragment() {
    /**
     * Runs when the secondary button is tapped. While it is null, the tap does nothing, and the
     * dialog stays open unless the callback itself dismisses it.
     */
    var secondaryButtonCallback: (() -> Unit)? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.dosh_poweredby_alert_modal, container, false)

        // Transparent window background and no title bar
        dialog?.let {
            // The dialog and its window are only reachable here when the fragment is shown as a
            // dialog, so both lookups are null-safe and are skipped otherwise.
            it.window?.let {
                it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                it.requestFeature(Window.FEATURE_NO_TITLE)
            }
        }

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val binding = DoshPoweredbyAlertModalBinding.bind(view)

        // The color lambdas pick named entries such as header, mediumGray and primary from the
        // theme that the extension functions receive.
        with(binding.title) {
            setTextColor { header }
            setTypeface(PoweredByDoshFontStyle.Bold)
        }

        with(binding.message) {
            setTextColor { mediumGray }
            setTypeface(PoweredByDoshFontStyle.Regular)
        }

        val args = arguments
        binding.actionButtonsView.apply {
            if (args != null) {
                // Both factories always store an image resource under this key, so a fragment
                // built through them has an icon id to load here.
                val drawable = ContextCompat.getDrawable(requireContext(), args.getInt(ARG_IMAGE_RES))
                binding.icon.let { img ->
                    img.setImageDrawable(drawable)
                    // The loaded drawable is tinted with the theme's primary color, so the icon
                    // follows the theme whatever color the resource has.
                    img.setColorFilter { primary }
                }
                // The empty default applies when the key is absent, so the text views never
                // receive null.
                binding.title.text = args.getString(ARG_TITLE, "")
                binding.message.text = args.getString(ARG_MESSAGE, "")
                // The button is set up only when its text is present and not blank. A null, an
                // empty string or a string of spaces leaves the primary button unconfigured.
                if (args.getString(ARG_PRIMARY_BUTTON_TEXT)?.isBlank() == false) {
                    setPrimaryButtonText(args.getString(ARG_PRIMARY_BUTTON_TEXT))
                    setOnPrimaryButtonClick {
                        dismiss()
                    }
                }

                // The same non-blank rule applies here. For example, a UrlAlert with actionButton
                // "" gets no secondary button, and its outline setting stays untouched.
                if (args.getString(ARG_SECONDARY_BUTTON_TEXT)?.isBlank() == false) {
                    setSecondaryButtonText(args.getString(ARG_SECONDARY_BUTTON_TEXT))
                    setOnSecondaryButtonClick {
                        secondaryButtonCallback?.invoke()
                    }
                    setShouldApplyOutline(false)
                }
            }

            // This runs even when there are no arguments, so the button view always redraws with
            // whatever text and handlers it currently holds.
            refreshUI()
        }
    }

    companion object {
        private const val ARG_IMAGE_RES = "ARG_IMAGE_RES"
        private const val ARG_IMAGE_URL = "ARG_IMAGE_URL"
        private const val ARG_TITLE = "ARG_TITLE"
        private const val ARG_MESSAGE = "ARG_MESSAGE"
        private const val ARG_PRIMARY_BUTTON_TEXT = "ARG_PRIMARY_BUTTON_TEXT"
        private const val ARG_SECONDARY_BUTTON_TEXT = "ARG_SECONDARY_BUTTON_TEXT"
        private const val ARG_ADD_SYSTEM_INSETS = "ARG_ADD_SYSTEM_INSETS"
        private const val ARG_IS_DISMISSIBLE = "ARG_IS_DISMISSIBLE"
        private const val ARG_DISMISSIBLE_TYPE = "ARG_DISMISSIBLE_TYPE"
        private const val ARG_TERTIARY_BUTTON_TEXT = "ARG_TERTIARY_BUTTON_TEXT"
        private const val ARG_ORIENTATION = "ARG_ORIENTATION"
        private const val ARG_SHOULD_HIDE_IMAGE = "ARG_SHOULD_HIDE_IMAGE"
        private const val ARG_LAYOUT_RES = "ARG_LAYOUT_RES"
        private const val ARG_MESSAGE_GRAVITY = "ARG_MESSAGE_GRAVITY"
        private const val ARG_SHOULD_POP_WHEN_DISMISSED = "ARG_SHOULD_POP_WHEN_DISMISSED"

        /**
         * Builds a single-button alert: buttonText becomes the primary button, which dismisses the
         * dialog, and no secondary text is stored.
         */
        fun newInstance(title: String, subTitle: String, icon: Int, buttonText: String): PoweredByDialogFragment =
            PoweredByDialogFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_TITLE, title)
                    putString(ARG_MESSAGE, subTitle)
                    putInt(ARG_IMAGE_RES, icon)
                    putString(ARG_PRIMARY_BUTTON_TEXT, buttonText)
                }
            }

        /**
         * The alert's cancelButton becomes the dismiss-only primary button. Its actionButton
         * becomes the secondary button, whose behavior comes from secondaryButtonCallback.
         */
        fun newInstance(urlAlert: UrlAlert, icon: Int) = PoweredByDialogFragment().apply {
            arguments = Bundle().apply {
                putString(ARG_TITLE, urlAlert.title)
                putString(ARG_MESSAGE, urlAlert.body)
                putString(ARG_SECONDARY_BUTTON_TEXT, urlAlert.actionButton)
                putString(ARG_PRIMARY_BUTTON_TEXT, urlAlert.cancelButton)
                putInt(ARG_IMAGE_RES, icon)
            }
        }
    }
}
