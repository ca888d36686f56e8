/*
 * Hosts a collapsible help panel whose header text and body layout can be swapped at runtime. The
 * constructor inflates the container, builds the binding by hand, reads the header string and body
 * layout from XML attributes and loads them through updateContent. After the first layout, a
 * one-shot listener attaches a BottomSheetBehavior through the CoordinatorLayout params, sizes the
 * sheet and may hide it based on the SDK config. Until then behavior is null, so hideHelp,
 * showHelp and the arrow click leave the sheet state unchanged. State changes rotate the arrow and
 * are passed on to stateObserver.
 */
package com.dalratix.idplus.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.viewbinding.ViewBindings
import com.fensalor.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.dalratix.idplus.SDKAppDataPublic
import com.dalratix.idplus.sdk.release.databinding.HelpBottomSheetContainerBinding
import com.dalratix.idplus.sdk.release.databinding.HelpBottomSheetHeaderBinding

internal class HelpBottomSheet : FrameLayout {
    /**
     * Read only at the first layout, to choose which config flag can hide the sheet, so it must be
     * set before then.
     */
    var selfieEnabled: Boolean = false
    val binding: HelpBottomSheetContainerBinding
    /**
     * Receives true when the sheet becomes expanded and false on every other state change.
     */
    var stateObserver: HelpSheetStateObserver? = null
    private var headerText: String = ""
    /**
     * Does-nothing observer passed for the content that the constructor loads.
     */
    private val emptyObserver = object : HelpSheetViewObserver {
        override fun onRootView(layout: FrameLayout) {

        }
    }

    @LayoutRes
    private var contentResId = 0
    /**
     * Stays null until the first global layout creates it.
     */
    var behavior: BottomSheetBehavior<FrameLayout>? = null

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // Inflated without attaching and then added explicitly, so view is the container's own
        // root rather than this FrameLayout.
        val view = LayoutInflater
            .from(context)
            .inflate(
                R.layout.help_bottom_sheet_container,
                this,
                false
            )
        addView(view)
        val headerView = ViewBindings.findChildViewById<View>(view, R.id.header_container)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.header_container)
            )
        val ivArrowIcon = ViewBindings.findChildViewById<ImageView>(headerView, R.id.iv_arrow_icon)
            ?: throw NullPointerException(
                "Missing required view with ID: " + headerView.resources.getResourceName(R.id.iv_arrow_icon)
            )
        val tvHeader = ViewBindings.findChildViewById<TextView>(headerView, R.id.tv_header)
            ?: throw NullPointerException(
                "Missing required view with ID: " + headerView.resources.getResourceName(R.id.tv_header)
            )
        headerView as ConstraintLayout
        val headerBinding = HelpBottomSheetHeaderBinding(ivArrowIcon, tvHeader)
        val helpContentContainer =
            ViewBindings.findChildViewById<FrameLayout>(view, R.id.help_content_container)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(R.id.help_content_container)
                )
        view as ConstraintLayout
        binding = HelpBottomSheetContainerBinding(headerBinding, helpContentContainer)
        // Setting up the behavior needs the layout params set by the parent, so it waits for the
        // first layout pass.
        viewTreeObserver.addOnGlobalLayoutListener(
            GlobalLayoutListener(this)
        )

        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(
                attrs,
                com.dalratix.idplus.sdk.release.R.styleable.HelpBottomSheet,
                0,
                0
            )
            // In the HelpBottomSheet styleable, index 1 is the body layout and index 0 the header
            // string, and both default to 0. When attrs are given, the header attribute must be
            // set, because getString is called on whatever id it resolves to.
            contentResId = typedArray.getResourceId(
                1,
                0
            )
            val headerStringRes = typedArray.getResourceId(
                0,
                0
            )
            headerText = resources.getString(headerStringRes)
            typedArray.recycle()
        }

        binding.headerContainer.ivArrowIcon.setOnClickListener(ToggleClickListener(this))

        // Without attrs, headerText stays empty and contentResId stays 0.
        updateContent(headerText, contentResId, emptyObserver)
    }

    fun hideHelp() {
        visibility = GONE
        // Setting peek height to 0 stops the gone sheet from peeking. The ?. skips this before the
        // first layout.
        behavior?.peekHeight = 0
    }

    fun showHelp() {
        visibility = VISIBLE
        behavior?.peekHeight =
            resources.getDimensionPixelSize(R.dimen.help_info_bottom_sheet_peek_dalratix)
    }

    /**
     * Replaces the body: clears the container, sets the header, inflates resId against the
     * container without attaching it, then adds it. resId must name a layout.
     */
    fun updateContent(
        headerText: String,
        @LayoutRes resId: Int,
        onViewObserver: HelpSheetViewObserver
    ) {

        binding.helpContentContainer.removeAllViews()
        val tvHeader = binding.headerContainer.tvHeader
        tvHeader.text = headerText
        binding.helpContentContainer.addView(
            LayoutInflater.from(context).inflate(
                resId,
                binding.helpContentContainer,
                false
            )
        )
        // The observer receives the container only after the next layout pass, when the new
        // content has been measured. The listener then removes itself, so each call notifies just
        // once.
        viewTreeObserver.addOnGlobalLayoutListener(
            object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    val layout = binding.helpContentContainer
                    onViewObserver.onRootView(layout)
                    viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            }
        )
        invalidate()
    }

    private class ToggleClickListener(private val sheet: HelpBottomSheet) : OnClickListener {
        override fun onClick(v: View) {
            sheet.behavior?.run {
                // Expanded goes to collapsed, and every other state, including collapsed, dragging
                // or hidden, goes to expanded.
                this.state = when (this.state == BottomSheetBehavior.STATE_EXPANDED) {
                    true -> BottomSheetBehavior.STATE_COLLAPSED
                    false -> BottomSheetBehavior.STATE_EXPANDED
                }
            }
        }
    }

    private class GlobalLayoutListener(private val sheet: HelpBottomSheet) :
        ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {

            // The sheet must be a direct child of a CoordinatorLayout, or this cast throws.
            val layoutParams =
                sheet.layoutParams as CoordinatorLayout.LayoutParams
            val behavior = BottomSheetBehavior<FrameLayout>(sheet.context, null).apply {
                peekHeight =
                    sheet.resources.getDimensionPixelSize(R.dimen.help_info_bottom_sheet_peek_dalratix)
                addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                    override fun onStateChanged(bottomSheet: View, newState: Int) {
                        sheet.binding.headerContainer.ivArrowIcon.rotation =
                            when (newState) {
                                BottomSheetBehavior.STATE_EXPANDED -> 180f
                                else -> 0f
                            }
                        // Only STATE_EXPANDED reports true, so settling and dragging states report
                        // false.
                        sheet.stateObserver?.onStateChanged(newState == BottomSheetBehavior.STATE_EXPANDED)
                    }

                    override fun onSlide(bottomSheet: View, slideOffset: Float) {}
                })
            }
            sheet.behavior = behavior
            layoutParams.behavior = behavior
            // The sheet height is 80% of the screen height, so 2000 px gives 1600 px.
            layoutParams.height =
                (sheet.resources.displayMetrics.heightPixels * 0.8).toInt()
            sheet.layoutParams = layoutParams

            // The sheet is hidden only on an explicit false. If document enableHelp is false and
            // selfieEnabled is false, the sheet and its content are hidden. If selfieEnabled is
            // true, they are hidden only when selfie selfieEnableHelp is also false. A null or
            // true flag leaves them visible.
            val enableHelp = SDKAppDataPublic.config?.config?.document?.enableHelp
            enableHelp?.let {
                if (!it) {
                    if (sheet.selfieEnabled) {
                        val selfieEnableHelp =
                            SDKAppDataPublic.config?.config?.selfie?.selfieEnableHelp
                        selfieEnableHelp?.let { sEnableHelp ->
                            if (!sEnableHelp) {
                                sheet.binding.helpContentContainer.visibility = GONE
                                sheet.visibility = GONE
                            }
                        }
                    } else {
                        sheet.binding.helpContentContainer.visibility = GONE
                        sheet.visibility = GONE
                    }
                }
            }

            // Removing the listener after one run means the behavior is created once and the
            // config is checked only once.
            sheet.viewTreeObserver.removeOnGlobalLayoutListener(this)
        }
    }

    /**
     * Callback for updateContent, which receives the body container after layout.
     */
    interface HelpSheetViewObserver {
        fun onRootView(layout: FrameLayout)
    }

    interface HelpSheetStateObserver {
        fun onStateChanged(selected: Boolean)
    }
}
