/*
 * Shows an error modal built from an ErrorAlertData that newInstance stores in the fragment's
 * arguments and the lazy errorData reads back. On attach it picks one ErrorModalCallback receiver
 * and keeps it until detach. When the view is created, bind fills in the icon, title, message and
 * button labels, and clickListeners wires the two action buttons. Each button closes the modal,
 * either by popping the parent back stack or by dismissing, and then notifies the callback. An
 * image URL that fails the web URL check is reported through ErrorModalViewModel.
 */
package com.solsaren.poweredby.ui.common.modals

import android.content.Context
import android.os.Bundle
import android.util.Patterns
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import com.fensalor.R
import com.bumptech.glide.Glide
import com.bumptech.glide.manager.SupportRequestManagerFragment
import com.solsaren.poweredby.databinding.DoshErrorModalContentBinding
import com.solsaren.poweredby.ui.common.extensions.gone
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import com.solsaren.poweredby.ui.utils.getPreviousFragment
import dosh.core.extensions.secondLastOrNull
import dosh.core.theme.PoweredByDoshFontStyle
import dosh.core.utils.noOp

class ErrorModalFragment : ModalFragment<DoshErrorModalContentBinding>() {

    /**
     * Must be assigned before viewModel is first read, otherwise this lateinit property throws;
     * viewModel is read only when imageUrl fails the WEB_URL match.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private var errorModalCallback: ErrorModalCallback? = null

    /**
     * Resolved on first access; if the arguments lack ARG_DATA, checkNotNull throws
     * IllegalStateException with this message.
     */
    private val errorData: ErrorAlertData by lazy {
        val data = arguments?.getParcelable<ErrorAlertData>(ARG_DATA)
        checkNotNull(data) {
            "${javaClass.name} has been initialized without calling the newInstance() method"
        }
    }

    private val viewModel: ErrorModalViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[ErrorModalViewModel::class.java]
    }

    companion object {
        private const val ARG_DATA = "errorAlertData"

        /**
         * Builds the arguments bundle on its own, so a navigation destination can receive the same
         * data that newInstance would set.
         */
        @JvmStatic
        fun getArguments(data: ErrorAlertData): Bundle {
            return Bundle().apply {
                putParcelable(ARG_DATA, data)
            }
        }

        @JvmStatic
        fun newInstance(data: ErrorAlertData): ErrorModalFragment {
            return ErrorModalFragment().apply {
                arguments = getArguments(data)
            }
        }
    }

    interface ErrorModalCallback {

        fun onPrimaryButtonClicked()

        fun onSecondaryButtonClicked()

        fun onTopLeftLabelButtonClicked() = noOp()

        fun onErrorModalDismissed() = noOp()
    }

    override val contentLayout = R.layout.dosh_error_modal_content

    override val topLeftLabelString: String
        get() = errorData.topLeftLabelText ?: ""

    override fun bindView(view: View): DoshErrorModalContentBinding {
        return DoshErrorModalContentBinding.bind(view)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val parentFragment = parentFragment
        val previousFragment =
            activity?.supportFragmentManager?.getPreviousFragment()
        val activityPreviousFragment =
            activity?.supportFragmentManager?.fragments?.filter {
                it !is SupportRequestManagerFragment
            }?.secondLastOrNull() as? Fragment
        val navHostFragment =
            activityPreviousFragment as? NavHostFragment
        val lastFragment = navHostFragment?.childFragmentManager?.fragments?.lastOrNull()
        // Precedence is parent fragment, then the previous fragment in the activity's manager,
        // then the last child of a NavHostFragment found second-last, then the host context; the
        // result is null when none of them implements the interface.
        errorModalCallback = when (parentFragment) {
            is ErrorModalCallback -> {
                parentFragment
            }
            else -> when (previousFragment) {
                is ErrorModalCallback -> {
                    previousFragment
                }
                else -> when (lastFragment) {
                    is ErrorModalCallback -> {
                        lastFragment
                    }
                    else -> context as? ErrorModalCallback
                }
            }
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Dropping the reference stops a detached modal from calling into or holding onto its
        // former host.
        errorModalCallback = null
    }

    override fun onDismissed() {
        super.onDismissed()
        errorModalCallback?.onErrorModalDismissed()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setup(view)
        rootBinding.topLeftLabel.setOnClickListener {
            errorModalCallback?.onTopLeftLabelButtonClicked()
        }
    }

    private fun setup(
        view: View
    ) {
        bind(view)
        clickListeners()
        onContentSetupFinished(view)
    }

    private fun bind(view: View) {
        draggable = errorData.draggable
        dismissable = errorData.cancelable

        val imageUrl = errorData.imageUrl
        val imageDelegate = errorData.imageDelegate
        // The first source that is set wins: resource id, then drawable delegate, then URL. If
        // both imageResId and imageUrl are set, the resource is shown and the URL is ignored. The
        // icon is hidden only when no source is set.
        when {
            errorData.imageResId != null -> {
                binding.icon.setImageResource(errorData.imageResId!!)
            }
            imageDelegate != null -> {
                binding.icon.setImageDrawable(imageDelegate.getDrawable(binding.icon.context))
            }
            imageUrl != null -> {
                // A URL that fails this check is not loaded; the icon keeps its layout default and
                // the URL goes to the store.
                val matchesAsURL = Patterns.WEB_URL.matcher(imageUrl).matches()
                if (matchesAsURL) {
                    Glide.with(view)
                        .load(errorData.imageUrl)
                        .into(binding.icon)
                } else {
                    if (errorData.imageUrl != null) viewModel.onImageURLInvalid(imageUrl)
                }
            }
            else -> {
                binding.icon.gone()
            }
        }

        binding.title.apply {
            text = errorData.title
            setTextColor { header }
            setTypeface(PoweredByDoshFontStyle.Bold)
        }
        binding.message.apply {
            text = errorData.message
            setTextColor { mediumGray }
            setTypeface(PoweredByDoshFontStyle.Regular)
        }

        errorData.primaryButtonText?.let {
            binding.actionButtons.setPrimaryButtonText(it)
        }
        errorData.secondaryButtonText?.let {
            binding.actionButtons.setSecondaryButtonText(it)
        }
        // Called after the labels are set, so that the button row reflects them.
        binding.actionButtons.refreshUI()
    }

    private fun clickListeners() {
        binding.actionButtons.setOnPrimaryButtonClick {
            // The callback is captured before closing because pop or dismiss may detach the
            // fragment, and onDetach sets the field to null.
            val callback = errorModalCallback
            // A modal shown inside a child fragment manager is closed by popping that back stack
            // rather than by dismissing.
            if (errorData.isInChildFragmentManager) {
                pop()
            } else {
                dismiss()
            }

            callback?.onPrimaryButtonClicked()
        }

        binding.actionButtons.setOnSecondaryButtonClick {
            val callback = errorModalCallback
            if (errorData.isInChildFragmentManager) {
                pop()
            } else {
                dismiss()
            }

            callback?.onSecondaryButtonClicked()
        }
    }

    private fun pop() {
        // Pops synchronously, so the modal is gone before the callback runs; the boolean result is
        // ignored.
        parentFragmentManager.popBackStackImmediate()
    }
}
