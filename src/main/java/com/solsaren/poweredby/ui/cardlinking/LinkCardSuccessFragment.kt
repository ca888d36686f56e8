/*
 * Shows a modal confirming that a card was linked, with a title, message and button label supplied
 * as arguments. buildArguments packs the three strings into one parcelable under a single key, and
 * onViewCreated reads them back through LinkCardSuccessFragmentArgs. onViewCreated styles the
 * views, fills in the texts, sets up insets and marks the modal dismissable but not draggable. It
 * calls onContentSetupFinished only after all of that is done.
 */
package com.solsaren.poweredby.ui.cardlinking

import android.os.Bundle
import android.view.View
import com.solsaren.poweredby.core.nav.Destination
import com.solsaren.poweredby.core.nav.Voyage
import com.solsaren.poweredby.databinding.DoshCardLinkSuccessContentLayoutBinding
import com.solsaren.poweredby.ui.PoweredByDoshIconFactory
import com.solsaren.poweredby.ui.common.extensions.applyStyle
import com.solsaren.poweredby.ui.common.extensions.gone
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import com.solsaren.poweredby.ui.common.modals.ModalFragment
import com.solsaren.poweredby.ui.common.styles.PrimaryButtonStyle
import dosh.core.extensions.isSDK
import dosh.core.model.CardLinkContext
import dosh.core.theme.PoweredByDoshFontStyle

open class LinkCardSuccessFragment : ModalFragment<DoshCardLinkSuccessContentLayoutBinding>() {

    protected var callback: Callback? = null

    interface Callback {
        fun onAddAnotherCard()
        fun onDismissed()
    }

    companion object {
        private const val ARG_LINK_CARD_SUCCESS_DATA = "linkCardSuccessData"

        /**
         * The bundle key must match the argument name that LinkCardSuccessFragmentArgs.fromBundle
         * reads, because onViewCreated decodes the bundle through that class and not through this
         * key directly.
         */
        fun buildArguments(title: String, message: String, button: String): Bundle {
            return Bundle().apply {
                putParcelable(ARG_LINK_CARD_SUCCESS_DATA, LinkCardSuccessData(title, message, button))
            }
        }
    }

    override val contentLayout: Int get() = com.fensalor.R.layout.dosh_card_link_success_content_layout

    override val topLeftLabelString: String get() = getString(dosh.core.R.string.dosh_all_done_for_now)

    override fun bindView(view: View): DoshCardLinkSuccessContentLayoutBinding =
        DoshCardLinkSuccessContentLayoutBinding.bind(view)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Zeroes the left, top and right padding of the slidable container and keeps its current
        // bottom padding.
        rootBinding.slidableLayout.setPadding(0, 0, 0, rootBinding.slidableLayout.paddingBottom)
        // The confetti view stays visible unless isSDK() returns true.
        if (isSDK()) {
            binding.confetti.gone()
        }

        binding.addAnotherCardButton.setOnClickListener {
            // Navigation is requested only when Voyage.instance is non-null; otherwise the tap has
            // no effect.
            Voyage.instance?.setSailTo(Destination.CardLink(CardLinkContext.NORMAL, true))
        }

        binding.linkCardSuccessTitle.setTextColor { it.header }
        binding.linkCardSuccessTitle.setTypeface(PoweredByDoshFontStyle.Bold)
        binding.linkCardSuccessMessage.setTextColor { it.mediumGray }
        binding.linkCardSuccessMessage.setTypeface(PoweredByDoshFontStyle.Regular)
        binding.addAnotherCardButton.applyStyle(PrimaryButtonStyle())
        binding.phoneAddCard.setImageDrawable(PoweredByDoshIconFactory.getPhoneAddCardIcon(binding.root.context))

        // With no arguments the views keep the text the layout gives them, while the colors, fonts
        // and icon set above still apply.
        arguments?.let {
            val successData = LinkCardSuccessFragmentArgs.fromBundle(it).linkCardSuccessData
            binding.linkCardSuccessTitle.text = successData.title
            binding.linkCardSuccessMessage.text = successData.message
            binding.addAnotherCardButton.text = successData.button
        }

        insetsHelper.apply {
            // The nav bar layout is registered as the top inset view before handleInsets runs on
            // the root view.
            setTopViewForInsets(rootBinding.navBarLayout)
            handleInsets(view, false)
        }

        // The modal flags are set before onContentSetupFinished, which is called as the last step.
        dismissable = true
        draggable = false
        onContentSetupFinished(view)
    }
}
