/*
 * Shows a dialog that loads one educational alert by id and renders its title, subtitle,
 * additional info, list content and action buttons. newInstance packs the alert id and optional
 * animation ids into arguments. onCreate sets the dialog style, onCreateView inflates the binding,
 * and onViewCreated styles the views, builds the list adapter, subscribes to the view model's
 * uiModel and errorData, then calls fetchAlertFor. Emitted models go to showUiModel, errors open
 * an ErrorModalFragment inside this dialog, and button taps go through handleDeepLinkFor.
 * PoweredByDosh must be initialized before the view is created, or the view model lookup throws.
 */
package com.solsaren.poweredby.ui.programeducation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.AnimRes
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.fensalor.R
import com.solsaren.poweredby.PoweredByDosh
import com.solsaren.poweredby.databinding.DoshProgramEducationBinding
import com.solsaren.poweredby.deeplink.DoshDeepLink
import com.solsaren.poweredby.ui.PoweredByDoshIconFactory
import com.solsaren.poweredby.ui.PoweredByUiOptions
import com.solsaren.poweredby.ui.common.extensions.applyStyle
import com.solsaren.poweredby.ui.common.extensions.gone
import com.solsaren.poweredby.ui.common.extensions.setActionButtonText
import com.solsaren.poweredby.ui.common.extensions.setBackgroundColor
import com.solsaren.poweredby.ui.common.extensions.setFormattedText
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import com.solsaren.poweredby.ui.common.extensions.visible
import com.solsaren.poweredby.ui.common.modals.ErrorAlertData
import com.solsaren.poweredby.ui.common.modals.ErrorModalFragment
import com.solsaren.poweredby.ui.common.styles.NavigationBarTextOptionStyle
import com.solsaren.poweredby.ui.onboarding.education.EducationalAlertUiModel
import com.solsaren.poweredby.ui.program_education.EducationAlertListContentAdapter
import com.solsaren.poweredby.ui.widget.OffersWidgetViewModelProvider

import dosh.core.DoshAnimation
import dosh.core.deeplink.DeepLinkAction
import dosh.core.model.ActionButton
import dosh.core.model.uriWithPoweredByDoshScheme
import dosh.core.theme.PoweredByDoshCommonColors
import dosh.core.theme.PoweredByDoshFontStyle
import dosh.core.theme.PoweredByDoshTheme

internal class ProgramEducationFragment : DialogFragment(), ErrorModalFragment.ErrorModalCallback {

    /**
     * Assigned in onViewCreated before the observers are registered, so showUiModel can rely on it
     * being set.
     */
    private lateinit var alertListContentAdapter: EducationAlertListContentAdapter

    /**
     * Resolved on first use in onViewCreated; throws if the arguments or the key are missing,
     * which newInstance prevents by always writing the key.
     */
    private val alertId by lazy {
        arguments?.getString("alertId") ?: throw IllegalStateException("No alertId found.")
    }

    /**
     * Bundle.getInt returns 0 for an absent key, so this is null only when arguments are null; an
     * animation left out by newInstance comes back as 0, not null.
     */
    private val enterAnimationId by lazy {
        arguments?.getInt(ARG_ENTER_ANIM)
    }
    private val exitAnimationId by lazy {
        arguments?.getInt(ARG_EXIT_ANIM)
    }

    /**
     * Throws when PoweredByDosh or its factory is missing, yields null when the fragment has no
     * context, and scopes the view model to the hosting activity. Any other context type throws
     * ClassCastException.
     */
    private val viewModel: ProgramEducationViewModel? by lazy {
        val factory = poweredByDosh?.dependencies?.viewModelFactory
            ?: throw IllegalStateException("Ensure PoweredByDosh is initialized before rendering ProgramEducation")
        val provider = context?.let {
            OffersWidgetViewModelProvider(it, factory)
        }
        if (provider != null) {
            when (provider.context) {
                is FragmentActivity -> ViewModelProviders.of(provider.context as FragmentActivity, provider.factory)
                    .get(ProgramEducationViewModel::class.java)
                is AppCompatActivity -> ViewModelProviders.of(provider.context as FragmentActivity, provider.factory)
                    .get(ProgramEducationViewModel::class.java)
                else -> throw ClassCastException("Please ensure that the OffersWidget or ProgramEducation Context is a valid AppCompatActivity, FragmentActivity or Fragment")
            }
        } else {
            null
        }
    }

    private var _binding: DoshProgramEducationBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding: DoshProgramEducationBinding get() = _binding!!

    private val poweredByDosh: PoweredByDosh?
        get() = PoweredByDosh.instance

    /**
     * Both observers accept null values, and the extension functions they call do nothing for
     * null.
     */
    private val uiModelObserver = Observer<EducationalAlertUiModel?> {
        it.showUiModel()
    }

    private val errorDataObserver = Observer<ErrorAlertData?> {
        it.showErrorModal()
    }

    /**
     * Marks the error data as hosted in the child fragment manager, then adds the modal to
     * errorContainer inside this dialog's layout. The back-stack entry lets back press remove the
     * modal, and its button callbacks dismiss this dialog.
     */
    private fun ErrorAlertData?.showErrorModal() {
        this?.let { errorData ->
            errorData.isInChildFragmentManager = true
            val fragment = ErrorModalFragment.newInstance(errorData)
            childFragmentManager.beginTransaction().run {
                setReorderingAllowed(true)
                setCustomAnimations(
                    DoshAnimation.TRANSFER.enter,
                    DoshAnimation.TRANSFER.exit,
                    DoshAnimation.TRANSFER.popEnter,
                    DoshAnimation.TRANSFER.popExit
                )
                addToBackStack(fragment::class.java.name)
                add(R.id.errorContainer, fragment)
                commit()
            }
        }
    }

    fun handleDeepLinkFor(actionButton: ActionButton?) {
        // A null button, a null action or a NoOp action opens nothing but still reaches dismiss().
        actionButton?.action?.takeIf { it.deepLinkAction !is DeepLinkAction.NoOp }?.let { action ->
            // Without a resolvable URI the dialog stays open
            val deepLinkUri = action.uriWithPoweredByDoshScheme ?: return
            val deepLink = DoshDeepLink.from(deepLinkUri)
            // Forwards this dialog's own enter and exit animation ids so the opened screen uses
            // the same transitions.
            val options = PoweredByUiOptions(
                title = getString(R.string.dosh_default_feed_title),
                enterAnimationId = enterAnimationId,
                exitAnimationId = exitAnimationId
            )
            // When the URI cannot be parsed into a DoshDeepLink, nothing is opened, but the dialog
            // is still dismissed.
            if (deepLink != null) {
                poweredByDosh?.handleDeepLink(requireActivity(), deepLink, options)
            }
        }
        dismiss()
    }

    /**
     * Hides the loading dots first, then toggles each optional view. Every emission fully
     * reapplies the model, so a later model with a null field hides a view shown earlier.
     */
    private fun EducationalAlertUiModel?.showUiModel() {
        this?.let { model ->
            with(binding) {
                alertLoadingDotsView.gone()

                // The listener captures the button as given, so a null left button leads only to
                // dismissal on tap.
                model.leftNavActionButton.let { actionButton ->
                    navBarLeftActionTextView.setActionButtonText(actionButton)
                    navBar.leftContainerClickListener = {
                        handleDeepLinkFor(actionButton)
                    }
                }

                // The button is hidden when this call chain yields null, for example when no
                // button text is set.
                model.primaryNavActionButton.let { actionButton ->
                    programEducationPrimaryBtn.setActionButtonText(actionButton)?.visible()
                        ?: programEducationPrimaryBtn.gone()
                    programEducationPrimaryBtn.setOnClickListener {
                        handleDeepLinkFor(actionButton)
                    }
                }

                model.title?.let { title ->
                    programEducationTitle.run {
                        visible()
                        text = title
                    }
                } ?: programEducationTitle.gone()

                model.subTitle?.let { subTitle ->
                    programEducationSubTitle.run {
                        visible()
                        text = subTitle
                    }
                } ?: programEducationSubTitle.gone()

                // The lambda parameter shadows the binding view's name, so the view is reached
                // through this; in the elvis branch the plain name is the binding view again.
                model.additionalInfo?.let { additionalInfo ->
                    this.additionalInfo.run {
                        setFormattedText(additionalInfo)
                        visible()
                    }
                } ?: additionalInfo.gone()

                // Replaces the adapter's data on every emission rather than appending to it.
                model.alertListContent.let {
                    alertListContentAdapter.updateData(it)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before the dialog is built, which is why it sits in onCreate and not in
        // onCreateView.
        setStyle(STYLE_NO_TITLE, R.style.DoshEducationalAlertDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DoshProgramEducationBinding.inflate(inflater, container)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not kept alive while the fragment
        // itself survives.
        _binding = null
    }

    /**
     * Both error modal buttons close the whole dialog, not just the modal.
     */
    override fun onPrimaryButtonClicked() {
        dismiss()
    }

    override fun onSecondaryButtonClicked() {
        dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val loadingDotsDiameter =
            view.resources.getDimensionPixelSize(R.dimen.dosh_dot_animation_diameter_medium)
        val loadingDotsColor =
            PoweredByDoshTheme.getPoweredByDoshTheme(view.context).palette.primary.nativeColor
        // Starts with an empty list until the first model arrives.
        alertListContentAdapter = EducationAlertListContentAdapter(requireContext(), listOf())

        binding.navBar.apply{
            setBackgroundColor(PoweredByDoshCommonColors.TRANSPARENT)
            hideSeparator()
        }
        binding.programEducationPrimaryBtn.apply {
            setTypeface(PoweredByDoshFontStyle.Medium)
            background = PoweredByDoshIconFactory.getPrimaryButtonBackground(context)
        }

        binding.alertLoadingDotsView.setup(loadingDotsDiameter, loadingDotsColor)
        binding.programEducationContent.adapter = alertListContentAdapter

        binding.programEducationTitle.apply {
            setTextColor { it.darkText }
            setTypeface(PoweredByDoshFontStyle.Bold)
        }

        binding.additionalInfo.setTypeface(PoweredByDoshFontStyle.Bold)

        binding.programEducationSubTitle.apply {
            setTypeface(PoweredByDoshFontStyle.Regular)
        }

        binding.navBarLeftActionTextView.apply{
            applyStyle(NavigationBarTextOptionStyle(false))
        }

        // Observers are bound to viewLifecycleOwner so they detach in onDestroyView. They are
        // registered before fetchAlertFor so the result is received. With a null view model
        // nothing is fetched and the loading dots stay visible.
        viewModel?.apply {
            uiModel.observe(viewLifecycleOwner, uiModelObserver)
            errorData.observe(viewLifecycleOwner, errorDataObserver)
            fetchAlertFor(alertId)
        }
    }

    companion object {
        /**
         * Uses the offers-widget alert id by default. Null animation ids are omitted from the
         * bundle, and the lazy readers then see 0.
         */
        fun newInstance(
            alertId: String = OFFERS_WIDGET_ALERT_ID,
            @AnimRes enterAnim: Int?,
            @AnimRes exitAnim: Int?
        ): ProgramEducationFragment {
            val args = Bundle()
            args.putString("alertId", alertId)
            if (enterAnim != null) {
                args.putInt(ARG_ENTER_ANIM, enterAnim)
            }
            if (exitAnim != null) {
                args.putInt(ARG_EXIT_ANIM, exitAnim)
            }
            val f = ProgramEducationFragment()
            f.arguments = args
            return f
        }

        private const val OFFERS_WIDGET_ALERT_ID = "sdk-how-cash-back-offers-work"

        /**
         * Public so callers can use it as the tag when showing this dialog.
         */
        const val TAG = "DoshProgramEducationFragment"

        /**
         * Key for Fragment argument containing a nullable enter animation resource id.
         */
        private const val ARG_ENTER_ANIM = "ARG_ENTER_ANIM"

        /**
         * Key for Fragment argument containing a nullable exit animation resource id.
         */
        private const val ARG_EXIT_ANIM = "ARG_EXIT_ANIM"
    }
}
