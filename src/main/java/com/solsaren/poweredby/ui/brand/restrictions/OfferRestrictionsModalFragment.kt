/*
 * A modal that shows an offer's restrictions: a title, a subtitle, a block of HTML text and one
 * action button, all taken from the inlineOffer navigation argument. onViewCreated first styles
 * the views, then fills them, and only then calls onContentSetupFinished. When the base modal
 * reports the available height, updateMaxHeightConstraints limits the HTML view to half of it. The
 * button either reports a deep link to the view model and navigates through Voyage, or acts as an
 * OK button that dismisses the modal.
 */
package com.solsaren.poweredby.ui.brand.restrictions

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import com.fensalor.R
import com.solsaren.poweredby.core.nav.Destination
import com.solsaren.poweredby.core.nav.Voyage
import com.solsaren.poweredby.databinding.DoshRestrictionsModalBinding
import com.solsaren.poweredby.ui.common.extensions.applyStyle
import com.solsaren.poweredby.ui.common.extensions.setBackgroundColor
import com.solsaren.poweredby.ui.common.extensions.setHTMLText
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import com.solsaren.poweredby.ui.common.modals.ModalFragment
import com.solsaren.poweredby.ui.common.styles.PrimaryButtonContainerStyle
import dosh.core.theme.PoweredByDoshCommonColors
import dosh.core.theme.PoweredByDoshFontStyle

internal class OfferRestrictionsModalFragment(
        private val factory: ViewModelProvider.Factory
) : ModalFragment<DoshRestrictionsModalBinding>() {

    override var constrainedHeight: Boolean  = true

    /**
     * Created on first access with the injected factory and scoped to this fragment.
     */
    private val viewModel: OfferRestrictionsViewModel by lazy {
        ViewModelProvider(this, factory).get(OfferRestrictionsViewModel::class.java)
    }

    override val contentLayout = R.layout.dosh_restrictions_modal

    override fun bindView(view: View) = DoshRestrictionsModalBinding.bind(view)

    private val args: OfferRestrictionsModalFragmentArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupViews()

        bindViews()

        // Called last, after the views are both styled and filled.
        onContentSetupFinished(view)
    }

    override fun updateMaxHeightConstraints(view: View, maxAvailableHeight: Int) {
        super.updateMaxHeightConstraints(view, maxAvailableHeight)

        binding.restrictionsHtml.layoutParams.apply {
            //we want the html content not to take more than 50% of available height
            val desiredHeight = (maxAvailableHeight.toFloat() * 0.5f).toInt()
            //here we set the constrain height, capped at the current html content height
            height = if (desiredHeight > binding.restrictionsHtml.height) {
                binding.restrictionsHtml.height
            } else {
                desiredHeight
            }
            //now we update the html view and tell it that it needs to stay in that height
            binding.restrictionsHtml.layoutParams = this
        }


    }


    private fun bindViews() {

        val inlineOffer = args.inlineOffer

        // When moreInfo is missing, both the title and the HTML body become empty strings.
        binding.titleView.text = inlineOffer.moreInfo?.title ?: ""
        binding.subtitleView.text = inlineOffer.title
        binding.restrictionsHtml.setHTMLText(inlineOffer.moreInfo?.html ?: "")


        if (inlineOffer.actionButton != null) {
            // The lambda receives the bound action; the view model is told about its deep link
            // before navigation. If Voyage.instance is null, no navigation happens.
            binding.iconActionButtonView.bind(inlineOffer.actionButton) {
                viewModel.onDeepLinkActionTriggered(it.deepLinkAction)
                Voyage.instance?.setSailTo(Destination.DeepLink(it, false))
            }
        } else {
            // Without an action button, a localized OK label is shown, and tapping it dismisses
            // the modal.
            binding.iconActionButtonView.bind(getString(dosh.core.R.string.dosh_ok)) {
                dismiss()
            }
        }
    }

    private fun setupViews() {

        binding.let { binding ->
            binding.titleView.let {
                it.setTypeface(PoweredByDoshFontStyle.Bold)
                it.setTextColor { it.header }
            }
            binding.subtitleView.let {
                it.setTextColor { it.primary }
                it.setTypeface(PoweredByDoshFontStyle.Bold)

            }

            binding.restrictionsHtml.let {
                // Inside setTextColor's lambda, it is the colour set, not the view named it in the
                // outer let.
                it.setTextColor { it.mediumGray }
                it.setTypeface(PoweredByDoshFontStyle.Medium)
            }


            binding.iconActionButtonView.applyStyle(PrimaryButtonContainerStyle)
        }

        // Gives the root blur view a white background at 72 percent alpha.
        rootBinding.blurView.setBackgroundColor(PoweredByDoshCommonColors.WHITE.copy(percentageAlpha = 0.72f))

    }

}
