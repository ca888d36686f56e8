/*
 * Shows an educational alert either as a paged card (for the PAGINATION type) or as a list card,
 * reading its alert id from the fragment arguments. When the view is created it asks the view
 * model to fetch that alert, then draws whatever the uiModel, errorData and showContentPager
 * LiveData emit while the view exists. Nav bar taps, primary-button taps and paging forward on the
 * last page all go through the view model, along with a callback that asks the listener to
 * dismiss. Once the card has a measured height, the pager heights are sized from it.
 */
package com.solsaren.poweredby.ui.onboarding.education

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.fensalor.R
import com.solsaren.poweredby.core.nav.Destination
import com.solsaren.poweredby.core.nav.Voyage
import com.solsaren.poweredby.databinding.DoshFragmentEducationalAlertBinding
import com.solsaren.poweredby.ui.PoweredByDoshIconFactory
import com.solsaren.poweredby.ui.common.extensions.*
import com.solsaren.poweredby.ui.common.modals.ErrorAlertData
import com.solsaren.poweredby.ui.common.pager.PagerFragment
import com.solsaren.poweredby.ui.common.styles.NavigationBarTextOptionStyle
import com.solsaren.poweredby.ui.program_education.EducationAlertListContentAdapter
import dosh.core.model.EducationAlertType
import dosh.core.theme.PoweredByDoshCommonColors
import dosh.core.theme.PoweredByDoshFontStyle
import dosh.core.theme.PoweredByDoshTheme

/**
 * The view model factory comes in through the constructor, so there is no no-argument constructor;
 * whatever re-creates this fragment has to supply the factory again.
 */
internal class EducationalAlertFragment(private val viewModelFactory: ViewModelProvider.Factory) :
    PagerFragment(R.layout.dosh_fragment_educational_alert) {

    private var _binding: DoshFragmentEducationalAlertBinding? = null
    private lateinit var alertListContentListAdapter: EducationAlertListContentAdapter
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding: DoshFragmentEducationalAlertBinding get() = _binding!!
    var listener: EducationalAlertListener? = null

    /**
     * Read once, on first use; throws IllegalStateException if the arguments are missing or carry
     * no "alertId" string.
     */
    private val alertId by lazy {
        arguments?.getString("alertId") ?: throw IllegalStateException("No alertId found.")
    }

    private val viewModel by viewModels<EducationalAlertViewModel> { viewModelFactory }

    interface EducationalAlertListener {
        fun onShouldDismiss()
    }

    /**
     * Observers are held as fields so the same instances are registered each time a view is
     * created.
     */
    private val uiModelObserver = Observer<EducationalAlertUiModel> { showUiModel(it) }
    private val errorDataObserver = Observer<ErrorAlertData> { showErrorData(it) }
    private val showContentPagerObserver = Observer<Boolean> { showContentPager(it) }

    /**
     * A null value is ignored; a non-null one opens the error modal, but only if a Voyage instance
     * exists.
     */
    private fun showErrorData(it: ErrorAlertData?) {
        it?.let { errorData ->
            Voyage.instance?.setSailTo(Destination.ErrorModal(errorData))
        }
    }

    private fun showContentPager(shouldShow: Boolean) {
        with(binding.pagination) {
            if (shouldShow) contentPager.visible() else contentPager.gone()
        }
    }

    /**
     * A parent fragment that implements the listener wins over the host context; if neither
     * implements it, listener stays null and dismiss requests are silently dropped.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        val parentFragment = parentFragment
        if (parentFragment is EducationalAlertListener) {
            listener = parentFragment
        } else if (context is EducationalAlertListener) {
            listener = context
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DoshFragmentEducationalAlertBinding.inflate(inflater, container)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here stops the fragment from holding the old view tree after it is
        // torn down.
        _binding = null
    }

    override fun onDetach() {
        super.onDetach()
        // Cleared so a detached fragment never calls back into its former parent or host.
        listener = null
    }

    override val pageTransformer = ContentTransformer()

    /**
     * Going forward from the last page, or when there is only one button title, counts as the
     * primary action and ends with a dismiss request.
     */
    override fun onNextPage(position: Int, isLastPage: Boolean) {
        super.onNextPage(position, isLastPage)
        if (isLastPage || buttonTitlesSize == 1) {
            viewModel.onPrimaryActionClick {
                listener?.onShouldDismiss()
            }
        }
    }

    override fun onPageSelected(position: Int) {
        // Each page change is reported to the view model together with the alert id.
        viewModel.onPageSelected(alertId, position)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        alertListContentListAdapter = EducationAlertListContentAdapter(
            requireContext(),
            emptyList()
        )
        with(binding) {
            listContent.adapter = alertListContentListAdapter
            listTitle.setTypeface(PoweredByDoshFontStyle.Bold)

            listPrimaryBtn.setTypeface(PoweredByDoshFontStyle.Medium)
            listPrimaryBtn.background = PoweredByDoshIconFactory.getButtonBackground(listPrimaryBtn.context)
            listSubTitle.setTypeface(PoweredByDoshFontStyle.Regular)
            navBar.apply {
                setLeftContainerClickListener {
                    viewModel.onLeftNavActionClick { listener?.onShouldDismiss() }
                }
                leftContainer.makeItFocusable()
                setRightContainerClickListener {
                    viewModel.onRightNavActionClick { listener?.onShouldDismiss() }
                }
                rightContainer.makeItFocusable()
                setBackgroundColor(PoweredByDoshCommonColors.TRANSPARENT)
                hideSeparator()
            }
            // Only a completed layout with no pending relayout gives a usable height; otherwise
            // sizing waits for the next layout pass.
            if (cardContent.isLaidOut && !cardContent.isLayoutRequested) {
                applySizeRestrictionToCardContent(cardContent.height)
            } else {
                //adjust the pagers after view is laid out
                cardContent.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        v: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {
                        // The listener removes itself first, so sizing runs only once, even though
                        // it changes layout params and triggers further layout passes.
                        v.removeOnLayoutChangeListener(this)
                        applySizeRestrictionToCardContent(binding.cardContent.height)
                    }
                })
            }
            val dotSize = alertLoadingLoadingDots.context.resources
                .getDimensionPixelSize(R.dimen.dosh_dot_animation_diameter_medium)
            // The loading dots use the theme's primary colour and stay visible until a PAGINATION
            // model hides them.
            alertLoadingLoadingDots.setup(dotSize, PoweredByDoshTheme.getPoweredByDoshTheme(alertLoadingLoadingDots.context).palette.primary.nativeColor, true)
            additionalInfoText.setTypeface(PoweredByDoshFontStyle.Bold)

            navBarRightActionText.applyStyle(NavigationBarTextOptionStyle(false))
            navBarLeftActionText.applyStyle(NavigationBarTextOptionStyle(false))
        }
        // The fetch starts before the observers attach; they are bound to viewLifecycleOwner, so
        // updates stop when the binding is cleared.
        viewModel.apply {
            fetchAlertFor(alertId)
            uiModel.observe(viewLifecycleOwner, uiModelObserver)
            errorData.observe(viewLifecycleOwner, errorDataObserver)
            showContentPager.observe(viewLifecycleOwner, showContentPagerObserver)
        }
    }

    /**
     * Splits the measured card height between the two pagers; for example, a height of 1000 px
     * gives the content pager 400 px and the description pager 300 px. The card is then set to
     * wrap content, so it shrinks to fit its children instead of keeping its first measured
     * height.
     */
    private fun applySizeRestrictionToCardContent(cardContentHeight: Int) {
        binding.pagination.contentPager.layoutParams =
            binding.pagination.contentPager.layoutParams.apply {
                height = (cardContentHeight.times(0.4)).toInt()
            }
        binding.pagination.descriptionPager.layoutParams =
            binding.pagination.descriptionPager.layoutParams.apply {
                height = (cardContentHeight.times(0.3)).toInt()
            }

        binding.cardContent.layoutParams = binding.cardContent.layoutParams.apply {
            height = ConstraintLayout.LayoutParams.WRAP_CONTENT
        }
    }

    private fun showUiModel(educationalAlertUiModel: EducationalAlertUiModel?) {
        educationalAlertUiModel?.let { uiModel ->
            with(binding) {
                // In the paged layout, images feed the content pager and each item's title and
                // description pair feeds the description pager.
                if (uiModel.type == EducationAlertType.PAGINATION) {
                    cardListContainer.gone()
                    cardContent.visible()
                    alertLoadingLoadingDots.gone()
                    pagination.txtTitle.setText(uiModel.title)
                    setContentAdapter(ContentAdapter(childFragmentManager, uiModel.alertListContent.map { it.image }))
                    setDescriptionAdapter(DescriptionAdapter(requireContext(), uiModel.alertListContent.map {
                        it.title to it.description
                    }))
                    setButtonTitles(uiModel.buttonTitles)
                } else {
                    cardContent.gone()
                    cardListContainer.visible()
                    // Each optional text field shows its view when present and hides it when null,
                    // so a model with fewer fields does not leave stale text behind.
                    uiModel.title?.let {
                        listTitle.visible()
                        listTitle.text = it
                        listTitle.setTextColor { it.darkText }
                    } ?: listTitle.gone()
                    uiModel.subTitle?.let {
                        listSubTitle.visible()
                        listSubTitle.text = it
                    } ?: listSubTitle.gone()
                    uiModel.additionalInfo?.let {
                        additionalInfoText.visible()
                        additionalInfoText.setFormattedText(it)
                    } ?: additionalInfoText.gone()
                    alertListContentListAdapter.updateData(uiModel.alertListContent)
                }
                // The nav bar side actions apply to both layouts; a null button hides that side's
                // text.
                val rightNavActionButton = uiModel.rightNavActionButton
                if (rightNavActionButton == null) {
                    binding.navBarRightActionText.gone()
                } else {
                    binding.navBarRightActionText.visible()
                    binding.navBarRightActionText.setActionButtonText(rightNavActionButton)
                }
                val leftNavActionButton = uiModel.leftNavActionButton
                if (leftNavActionButton == null) {
                    binding.navBarLeftActionText.gone()
                } else {
                    binding.navBarLeftActionText.visible()
                    binding.navBarLeftActionText.setActionButtonText(leftNavActionButton)
                }
                // A null result from setActionButtonText hides the primary button.
                listPrimaryBtn.setActionButtonText(uiModel.primaryNavActionButton)
                    ?.let { it.visible() } ?: listPrimaryBtn.gone()
                // The click listener is set even when the button is hidden, and each new model
                // sets it again.
                listPrimaryBtn.setOnClickListener {
                    viewModel.onPrimaryActionClick {
                        listener?.onShouldDismiss()
                    }
                }
            }
        }
    }
}
