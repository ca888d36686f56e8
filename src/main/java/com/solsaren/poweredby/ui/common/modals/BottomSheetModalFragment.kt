/*
 * Base for bottom sheet modals: a subclass supplies a content layout, which is inflated into a
 * shared container, and may supply a top-left label or icon that dismisses the sheet. The sheet
 * behavior can only be found once the dialog is shown, so the show listener reads isDraggable
 * then, while the flag setters act on whichever of behavior, dialog and binding already exist.
 * Dismiss calls do nothing while isDismissible is false. Every dismissal is reported to a listener
 * taken from the parent fragment or the host context.
 */
package com.solsaren.poweredby.ui.common.modals

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.solsaren.poweredby.databinding.DoshBottomSheetModalFragmentBinding
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import com.solsaren.poweredby.ui.common.extensions.getDp
import com.solsaren.poweredby.ui.common.extensions.visible
import com.solsaren.poweredby.ui.common.extensions.gone
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dosh.core.R
import dosh.core.theme.PoweredByDoshFontStyle

@Suppress("TooManyFunctions")
abstract class BottomSheetModalFragment : BottomSheetDialogFragment() {

    /**
     * The parent fragment is checked before the host context, and modalName is the concrete
     * subclass's simple class name.
     */
    fun interface BottomSheetModalFragmentListener {

        fun onDismissed(modalName: String)
    }

    private var _binding: DoshBottomSheetModalFragmentBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    protected val binding get() = _binding!!

    /**
     * Set before the dialog is shown, this only stores the value because behavior and dialog are
     * still null; the show listener applies it later.
     */
    var isDraggable: Boolean = true
        set(value) {
            field = value
            if (value) {
                behavior?.isHideable = true
                dialog?.setCanceledOnTouchOutside(true)
                _binding?.dragArrowIndicator?.visible()
            } else {
                behavior?.isHideable = false
                dialog?.setCanceledOnTouchOutside(false)
                _binding?.dragArrowIndicator?.gone()
            }
        }

    /**
     * This and isDraggable toggle the same drag arrow, so whichever was set last decides whether
     * it shows.
     */
    var isDismissible: Boolean = true
        set(value) {
            field = value
            if (value) {
                isCancelable = true
                _binding?.dragArrowIndicator?.visible()
            } else {
                isCancelable = false
                _binding?.dragArrowIndicator?.gone()
            }
        }

    open val topLeftIconRes: Int @DrawableRes get() = NO_TOP_LEFT_ICON

    /**
     * An empty string means no label, and a non-empty label wins over topLeftIconRes.
     */
    open val topLeftLabelString: String get() = ""

    /**
     * Layout resource inflated into contentLayoutContainer in onViewCreated.
     */
    abstract val contentLayout: Int

    private var modalListener: BottomSheetModalFragmentListener? = null
    protected var behavior: BottomSheetBehavior<FrameLayout>? = null

    /**
     * This check also covers the top-left label and icon, whose click handlers call dismiss, so
     * they cannot close a non-dismissible sheet.
     */
    override fun dismiss() {
        if (isDismissible) {
            super.dismiss()
        }
    }

    override fun dismissAllowingStateLoss() {
        if (isDismissible) {
            super.dismissAllowingStateLoss()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A listening parent fragment takes precedence; if neither it nor the context implements
        // the interface, no listener is kept.
        parentFragment.let {
            if (it is BottomSheetModalFragmentListener) {
                modalListener = it
            } else if (context is BottomSheetModalFragmentListener) {
                modalListener = context
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, com.fensalor.R.style.BottomSheetModalFragment)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).apply {
            setCanceledOnTouchOutside(isDraggable)

            // The sheet frame and its behavior exist only after the dialog is shown, so they are
            // looked up here rather than at creation.
            setOnShowListener { dialog ->
                val bsDialog = dialog as? BottomSheetDialog ?: return@setOnShowListener
                this@BottomSheetModalFragment.behavior = bsDialog
                    .findViewById<FrameLayout>(R.id.design_bottom_sheet)
                    ?.let { BottomSheetBehavior.from(it) }
                this@BottomSheetModalFragment.behavior?.apply {
                    isHideable = this@BottomSheetModalFragment.isDraggable
                    // Swiping down hides the sheet directly instead of stopping at a collapsed
                    // height.
                    skipCollapsed = true

                    // inject our custom layout. used for either:
                    // 1) a top label (Done button, etc), OR
                    // 2) a top left image (close button, etc)
                    if (topLeftLabelString.isNotEmpty() || topLeftIconRes != NO_TOP_LEFT_ICON) {
                        val container = bsDialog.findViewById<FrameLayout>(R.id.container)
                        // Adds the top layout to the dialog's outer container, beside the
                        // coordinator that holds the sheet.
                        View.inflate(requireContext(), com.fensalor.R.layout.dosh_bottom_sheet_modal_top_layout, container)
                        if (topLeftLabelString.isNotEmpty()) {
                            container?.findViewById<TextView>(com.fensalor.R.id.topLeftLabel)?.let {
                                it.setOnClickListener { this@BottomSheetModalFragment.dismiss() }
                                it.text = topLeftLabelString
                                with(it) { setTypeface(PoweredByDoshFontStyle.Bold) }
                            }
                        } else if (topLeftIconRes != NO_TOP_LEFT_ICON) {
                            container?.findViewById<ImageView>(com.fensalor.R.id.topLeftImage)?.let {
                                it.setOnClickListener { this@BottomSheetModalFragment.dismiss() }
                                it.setImageResource(topLeftIconRes)
                            }
                        }
                        // Gives the coordinator an 80 dp top margin, converted with getDp, which
                        // leaves room above the sheet for the injected top layout.
                        bsDialog
                            .findViewById<CoordinatorLayout>(R.id.coordinator)
                            ?.let { it.layoutParams as? ViewGroup.MarginLayoutParams }
                            ?.let { it.topMargin = getDp(80) }
                    }
                }
            }
        }
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DoshBottomSheetModalFragmentBinding.inflate(inflater, container)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding stops the fragment from holding views after they are destroyed.
        _binding = null
    }

    override fun onDetach() {
        super.onDetach()
        modalListener = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The listener is notified before the superclass finishes dismissal handling.
        modalListener?.onDismissed(javaClass.simpleName)
        super.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        View.inflate(requireContext(), contentLayout, binding.contentLayoutContainer)
    }

    companion object {
        private const val NO_TOP_LEFT_ICON = -1
    }
}
