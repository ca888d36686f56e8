/*
 * Shows a modal alert with an optional image, title, message and up to three action buttons, plus
 * a Builder that assembles and launches it. The Builder packs its settings into a Parcelable
 * AlertModalData. show then either hands a built fragment, carrying that data as arguments and the
 * click lambdas as fields, to a DoshModalFragmentLauncher activity, or sends only the data to
 * Voyage.instance. In onViewCreated the fragment reads the data back and fills each view. Each
 * button and each dismissal runs the Builder's lambda if one was set, and otherwise the
 * AlertModalCallback found in onAttach.
 */
package com.solsaren.poweredby.ui.alerts

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Parcelable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup

import androidx.annotation.CallSuper
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.FragmentActivity

import com.bumptech.glide.Glide
import com.solsaren.poweredby.core.nav.Destination
import com.solsaren.poweredby.core.nav.Voyage
import com.solsaren.poweredby.databinding.DoshAlertContentBinding
import com.solsaren.poweredby.ui.common.ActionButtonsView
import com.solsaren.poweredby.ui.common.extensions.gone
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import com.solsaren.poweredby.ui.common.extensions.visible
import com.solsaren.poweredby.ui.common.modals.ModalFragment

import dosh.core.extensions.secondLastOrNull
import dosh.core.theme.PoweredByDoshFontStyle

import kotlinx.parcelize.Parcelize

/**
 * Subclasses can change the button handlers through the protected open click methods, and the
 * Builder subclass can return them through createDialog.
 */
public open class DoshAlertModalFragment : ModalFragment<DoshAlertContentBinding>() {

    /**
     * When true, onInsetsSet pushes the content container up by the bottom system bar inset.
     */
    private var addSystemBarInsets: Boolean = false
    /**
     * Fallback receiver for button and dismiss events. It is used only when the matching lambda
     * below is null, is found in onAttach and is cleared in onDetach.
     */
    private var alertModalCallback: AlertModalCallback? = null
    /**
     * These lambdas are set only by Builder.build and are not stored in the arguments bundle, so a
     * fragment shown through Voyage starts with all of them null.
     */
    private var onDismissCallback: (() -> Unit)? = null
    private var onPrimaryButtonClick: (() -> Unit)? = null
    private var onSecondaryButtonClick: (() -> Unit)? = null
    private var onTertiaryButtonButtonClick: (() -> Unit)? = null
    /**
     * Copied from the arguments in onViewCreated; it also decides the value passed to dismissable.
     */
    private var dismissibleType: AlertDismissibleType = AlertDismissibleType.Dismissible

    override val contentLayout: Int
        get() = com.fensalor.R.layout.dosh_alert_content

    @CallSuper
    override fun onAttach(context: Context) {
        super.onAttach(context)

        // First check if our parent wants to receive callbacks
        val parentFragment = parentFragmentManager.fragments.secondLastOrNull()
        if (parentFragment is AlertModalCallback) {
            alertModalCallback = parentFragment
        } else if (context is AlertModalCallback) {
            alertModalCallback = context
        }
    }

    @CallSuper
    override fun onDetach() {
        super.onDetach()
        // Dropping the reference keeps the fragment from calling into a context it is no longer
        // attached to.
        alertModalCallback = null
    }

    override fun onDismissed() {
        super.onDismissed()
        // With a non-null lambda, invoke returns Unit, which is not null, so the elvis fallback
        // runs only when no dismiss lambda was given.
        onDismissCallback?.invoke()
            ?: alertModalCallback?.onAlertDismissed()
    }

    @CallSuper
    override fun onInsetsSet(view: View) {
        // The margin is added to, not replaced. For example, a 16 px bottom margin with a 48 px
        // inset becomes 64 px.
        if (!addSystemBarInsets) return

        val params = binding.container.layoutParams
        // Only margin-capable layout params can carry the offset; otherwise the container is left
        // alone.
        if (params !is ViewGroup.MarginLayoutParams) return

        insetsHelper.lastInsets?.let { lastInsets ->
            params.bottomMargin += WindowInsetsCompat.toWindowInsetsCompat(lastInsets).systemWindowInsetBottom
        }
        // Assigning the params back is what makes the view lay itself out again with the new
        // margin.
        binding.container.layoutParams = params
    }

    /**
     * Every button handler dismisses before it notifies, so the listener runs with the modal
     * already closing; like onDismissed, it prefers the lambda over alertModalCallback.
     */
    protected open fun onPrimaryButtonClick() {
        dismiss()
        onPrimaryButtonClick?.invoke()
            ?: alertModalCallback?.onAlertPrimaryButtonClicked()
    }

    protected open fun onSecondaryButtonClick() {
        dismiss()
        onSecondaryButtonClick?.invoke()
            ?: alertModalCallback?.onAlertSecondaryButtonClicked()
    }

    protected open fun onTertiaryButtonButtonClick() {
        dismiss()
        onTertiaryButtonButtonClick?.invoke()
            ?: alertModalCallback?.onAlertTertiaryButtonClicked()
    }

    @Suppress("LongMethod")
    @CallSuper
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // The text styling is applied before the arguments check, so it is in place even when the
        // modal dismisses itself straight away.
        binding.message.apply {
            setTextColor { it.mediumGray }
            setTypeface(PoweredByDoshFontStyle.Regular)
        }

        binding.title.apply {
            setTextColor { it.header }
            setTypeface(PoweredByDoshFontStyle.Bold)
        }

        // Without arguments there is no data to show, so the modal closes and
        // onContentSetupFinished is skipped.
        if (arguments == null) {
            dismiss()
            return
        }

        arguments?.let {
            with(DoshAlertModalFragmentArgs.fromBundle(it)) {
                // A null alertModalData leaves every view as the layout defines it, but setup
                // still finishes below.
                alertModalData?.let { data ->
                    addSystemBarInsets = data.addSystemInsets
                    // The Builder sets dismissable in build as well. Both values come from the
                    // same dismissibleType, so they agree.
                    dismissable = data.dismissible
                    dismissibleType = data.dismissibleType
                    initOrientation(data)
                    initImage(data)
                    initTitle(data)
                    initMessage(data)
                    initMessageGravity(data)
                    initPrimaryButton(data)
                    initSecondaryButton(data)
                    initTertiaryButton(data)
                    shouldPopWhenDismissed = data.shouldPopWhenDismissed

                    // Runs after all three button initialisers so the button view is refreshed
                    // once with the final texts and orientation.
                    binding.actionButtonsView.refreshUI()
                }
            }
        }
        onContentSetupFinished(view)
    }

    override fun bindView(view: View): DoshAlertContentBinding {
        return DoshAlertContentBinding.bind(view)
    }

    @Suppress("ComplexMethod")
    private fun initImage(alertModalData: AlertModalData) {
        // The first matching branch wins, in the order hidden, delegate, URL, resource id. The
        // Builder always supplies a resource id, which defaults to alert_server_error. So with no
        // delegate and a blank URL, that default drawable is shown.
        when {
            alertModalData.shouldHideImage -> binding.icon.gone()
            // The delegate gets the icon's own context so it can resolve theme-dependent
            // drawables.
            alertModalData.imageDelegate != null -> alertModalData.imageDelegate?.let { delegate ->
                binding.icon.setImageDrawable(
                    delegate.getDrawable(binding.icon.context)
                )
            }
            // Glide.with(view) ties the request to the view's lifecycle, and the image appears
            // when loading completes rather than at once.
            !alertModalData.imageUrl.isNullOrBlank() -> Glide.with(binding.icon).load(alertModalData.imageUrl)
                .into(binding.icon)
            alertModalData.imageResId != null -> binding.icon.setImageResource(alertModalData.imageResId)
        }
    }

    private fun initMessage(alertModalData: AlertModalData) {
        // A null or blank message leaves the message view untouched; it is made visible only when
        // there is text.
        if (!alertModalData.message.isNullOrBlank()) {
            binding.message.text = alertModalData.message
            binding.message.visible()
        }
    }

    private fun initMessageGravity(alertModalData: AlertModalData) {
        binding.message.gravity = alertModalData.messageGravity
    }

    private fun initOrientation(alertModalData: AlertModalData) {
        // A null orientation keeps whatever orientation the ActionButtonsView already has.
        alertModalData.orientation?.let {
            binding.actionButtonsView.orientation = it
        }
    }

    private fun initPrimaryButton(alertModalData: AlertModalData) {
        // A blank label means the button gets neither text nor a click handler. The same rule
        // applies to the secondary and tertiary buttons.
        if (!alertModalData.primaryButtonText.isNullOrBlank()) {
            binding.actionButtonsView.primaryButtonText = alertModalData.primaryButtonText
            binding.actionButtonsView.onPrimaryButtonClick = {
                onPrimaryButtonClick()
            }
        }
    }

    private fun initSecondaryButton(alertModalData: AlertModalData) {
        if (!alertModalData.secondaryButtonText.isNullOrBlank()) {
            binding.actionButtonsView.secondaryButtonText = alertModalData.secondaryButtonText
            binding.actionButtonsView.onSecondaryButtonClick = {
                onSecondaryButtonClick()
            }
        }
    }

    private fun initTertiaryButton(alertModalData: AlertModalData) {
        if (!alertModalData.tertiaryButtonText.isNullOrBlank()) {
            binding.actionButtonsView.tertiaryButtonText = alertModalData.tertiaryButtonText
            binding.actionButtonsView.onTertiaryButtonClick = {
                onTertiaryButtonButtonClick()
            }
        }
    }

    private fun initTitle(alertModalData: AlertModalData) {
        // Like the message, the title is shown only for non-blank text.
        if (!alertModalData.title.isNullOrBlank()) {
            binding.title.text = alertModalData.title
            binding.title.visible()
        }
    }

    /**
     * Empty strings are the defaults, which leave the title, message and buttons unset on the
     * fragment, so a caller sets only the parts it needs.
     */
    public open class Builder {
        private var addSystemBarInsets: Boolean = false
        private var imageResourceDelegate: DrawableDelegate? = null
        private var onDismissCallback: (() -> Unit)? = null
        private var onPrimaryButtonClick: (() -> Unit)? = null
        private var onSecondaryButtonClick: (() -> Unit)? = null
        private var onTertiaryButtonClick: (() -> Unit)? = null
        private var orientation: ActionButtonsView.Orientation? = null
        private var shouldHideImage: Boolean = false
        private var imageUrl: String = ""
        /**
         * This default makes the resource-id branch of initImage the final image fallback.
         */
        private var imageRes: Int = dosh.core.R.drawable.alert_server_error
        private var title: String = ""
        private var message: String = ""
        /**
         * Passed straight to TextView.gravity, so any Gravity flag combination is accepted.
         */
        private var gravity: Int = Gravity.START
        private var primaryButtonText: String = ""
        private var secondaryButtonText: String = ""
        private var tertiaryButtonText: String = ""
        private var isDismissible: Boolean = true
        private var shouldPopWhenDismissed: Boolean = true
        private var dismissibleType: AlertDismissibleType = AlertDismissibleType.Dismissible

        public fun hideImage(): Builder {
            this.shouldHideImage = true
            return this
        }

        public fun setAddSystemBarInsets(addSystemBarInsets: Boolean): Builder {
            this.addSystemBarInsets = addSystemBarInsets
            return this
        }

        public fun setDismissListener(
            onDismissCallback: (() -> Unit)
        ): Builder {
            this.onDismissCallback = onDismissCallback
            return this
        }

        public fun setDismissibleType(type: AlertDismissibleType): Builder {
            this.dismissibleType = type
            return this
        }

        public fun setImageDelegate(imageResourceDelegate: DrawableDelegate): Builder {
            this.imageResourceDelegate = imageResourceDelegate
            return this
        }

        public fun setImageRes(imageRes: Int): Builder {
            this.imageRes = imageRes
            return this
        }

        public fun setImageUrl(imageUrl: String): Builder {
            this.imageUrl = imageUrl
            return this
        }

        public fun setMessage(message: String): Builder {
            this.message = message
            return this
        }

        public fun setMessageGravity(gravity: Int): Builder {
            this.gravity = gravity
            return this
        }

        public fun setOrientation(orientation: ActionButtonsView.Orientation): Builder {
            this.orientation = orientation
            return this
        }

        /**
         * A null lambda makes the fragment fall back to
         * alertModalCallback.onAlertPrimaryButtonClicked when this button is pressed.
         */
        public fun setPrimaryButton(
            text: String,
            onPrimaryButtonClick: (() -> Unit)? = null
        ): Builder {
            this.primaryButtonText = text
            this.onPrimaryButtonClick = onPrimaryButtonClick
            return this
        }

        public fun setSecondaryButton(
            text: String,
            onSecondaryButtonClick: (() -> Unit)? = null
        ): Builder {
            this.secondaryButtonText = text
            this.onSecondaryButtonClick = onSecondaryButtonClick
            return this
        }

        public fun setShouldPopWhenDismissed(shouldPop: Boolean): Builder {
            this.shouldPopWhenDismissed = shouldPop
            return this
        }

        public fun setTertiaryButton(
            text: String,
            onTertiaryButtonClick: (() -> Unit)? = null
        ): Builder {
            this.tertiaryButtonText = text
            this.onTertiaryButtonClick = onTertiaryButtonClick
            return this
        }

        public fun setTitle(title: String): Builder {
            this.title = title
            return this
        }

        /**
         * The returned AlertModalCallback forwards each event to this Builder's lambdas and does
         * nothing for unset ones. It is not attached to the fragment here, so a caller can
         * register it where an activity or fragment must implement the interface.
         */
        public fun show(
            activity: FragmentActivity,
            forceShowingWithVoyage: Boolean = false
        ): AlertModalCallback {
            val callback = object : AlertModalCallback {
                override fun onAlertDismissed() {
                    onDismissCallback?.invoke()
                }
                override fun onAlertPrimaryButtonClicked() {
                    onPrimaryButtonClick?.invoke()
                }
                override fun onAlertSecondaryButtonClicked() {
                    onSecondaryButtonClick?.invoke()
                }
                override fun onAlertTertiaryButtonClicked() {
                    onTertiaryButtonClick?.invoke()
                }
            }

            // The Voyage path sends only the Parcelable data, not the lambdas, so its clicks and
            // dismissal reach only an AlertModalCallback found in onAttach.
            if (forceShowingWithVoyage) {
                showWithVoyage()
            } else {
                (activity as? DoshModalFragmentLauncher)
                    ?.show(build())
                    ?: showWithVoyage()
            }
            return callback
        }

        /**
         * Arguments carry the parcelable data, while the lambdas are assigned as plain fields on
         * the new instance.
         */
        protected open fun build(): DoshAlertModalFragment {
            return createDialog().apply {
                arguments = createArguments()
                this.onPrimaryButtonClick = this@Builder.onPrimaryButtonClick
                this.onSecondaryButtonClick = this@Builder.onSecondaryButtonClick
                this.onTertiaryButtonButtonClick = this@Builder.onTertiaryButtonClick
                this.dismissable = this@Builder.dismissibleType.value
                this.onDismissCallback = this@Builder.onDismissCallback
                this.addSystemBarInsets = this@Builder.addSystemBarInsets
            }
        }

        protected open fun createArguments(): Bundle {
            return Bundle().apply {
                // Stored under ARG_ALERT_MODAL_DATA, so a saved arguments bundle holds every
                // visual setting but none of the callbacks.
                putParcelable(ARG_ALERT_MODAL_DATA, alertModalData)
            }
        }

        /**
         * Overridable so a subclass Builder can return a subclass of the fragment while reusing
         * build.
         */
        protected open fun createDialog(): DoshAlertModalFragment {
            return DoshAlertModalFragment()
        }

        protected open fun showWithVoyage() {
            Voyage.instance?.setSailTo(
                Destination.AlertModal(
                    alertModalData = alertModalData
                )
            )
        }

        /**
         * A fresh AlertModalData is built on each access, so it reflects every setter called so
         * far.
         */
        protected val alertModalData: AlertModalData
            @Suppress("LongMethod")
            get() {
                return AlertModalData(
                    imageUrl = imageUrl,
                    imageResId = imageRes,
                    imageDelegate = imageResourceDelegate,
                    shouldHideImage = shouldHideImage,
                    title = title,
                    message = message,
                    messageGravity = gravity,
                    primaryButtonText = primaryButtonText,
                    secondaryButtonText = secondaryButtonText,
                    tertiaryButtonText = tertiaryButtonText,
                    dismissible = dismissibleType.value,
                    dismissibleType = dismissibleType,
                    addSystemInsets = addSystemBarInsets,
                    orientation = orientation,
                    shouldPopWhenDismissed = shouldPopWhenDismissed
                )
            }
    }

    /**
     * Implemented by a parent fragment or the host activity, and also by the object show returns;
     * each method pairs with one click or dismiss path in the fragment.
     */
    public interface AlertModalCallback {
        public fun onAlertDismissed()
        public fun onAlertPrimaryButtonClicked()
        public fun onAlertSecondaryButtonClicked()
        public fun onAlertTertiaryButtonClicked()
    }

    public companion object {
        private const val ARG_ALERT_MODAL_DATA = "alertModalData"
        /**
         * Public name for identifying this fragment, for example as a fragment transaction tag.
         */
        public const val TAG: String = "DoshAlertModalFragment"
    }

    /**
     * Parcelable so an image source can travel inside AlertModalData; initImage calls getDrawable
     * with the icon's context.
     */
    public interface DrawableDelegate : Parcelable {
        public fun getDrawable(context: Context): Drawable
    }

    /**
     * Sealed with two parcelable singletons, so value is always true for Dismissible and false for
     * NotDismissible, and that value becomes the fragment's dismissable flag.
     */
    public sealed class AlertDismissibleType(
        public val value: Boolean
    ) : Parcelable {
        @Parcelize
        public object Dismissible : AlertDismissibleType(
            value = true
        )
        @Parcelize
        public object NotDismissible : AlertDismissibleType(
            value = false
        )
    }
}
