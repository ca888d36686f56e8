/*
 * Binds an inline offer feed item into a ConstraintLayout row and rearranges its constraints one
 * of two ways, depending on BuildConfig.IS_SDK. Styling that does not depend on the item is set
 * once at construction. Each bind first calls the base bind and then rewrites layout params for
 * the chosen layout. It then sets the texts and toggles the more-info link through a ConstraintSet
 * cloned from the root container. Finally it wires the action button and more-info clicks to the
 * FeedListener. Impressions are built from lastWrapperItem, so they describe whichever item was
 * bound last.
 */
package com.solsaren.poweredby.ui.feed.viewholders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet

import com.fensalor.R
import com.solsaren.poweredby.databinding.DoshFeedSectionItemInlineOfferBinding
import com.solsaren.poweredby.ui.PoweredByDoshIconFactory
import com.solsaren.poweredby.ui.common.extensions.applyDescriptor
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import com.solsaren.poweredby.ui.common.extensions.applyStyle
import com.solsaren.poweredby.ui.common.extensions.bindSeparator
import com.solsaren.poweredby.ui.common.extensions.dp
import com.solsaren.poweredby.ui.common.extensions.gone
import com.solsaren.poweredby.ui.common.extensions.visible
import com.solsaren.poweredby.ui.common.styles.PrimaryButtonNanoContainerStyle
import com.solsaren.poweredby.ui.feed.FeedItemWrapper
import com.solsaren.poweredby.ui.feed.FeedListener
import com.solsaren.poweredby.ui.feed.ImpressionTrackingViewHolder

import dosh.cae.event.ImpressionMetadata
import dosh.core.BuildConfig
import dosh.core.SectionContentItem
import dosh.core.SectionContentItem.ContentFeedItemInlineOffer
import dosh.core.theme.PoweredByDoshFontStyle

internal class InlineOfferViewHolder(
    itemView: View,
) : ImpressionTrackingViewHolder<FeedItemWrapper.InlineOffer, FeedListener>(itemView = itemView) {

    private val binding = DoshFeedSectionItemInlineOfferBinding.bind(itemView)
    private val rootContainer = binding.rootContainer
    private val descriptorView = binding.descriptor
    private val titleView = binding.title
    private val descriptionView = binding.description
    private val moreInfoView = binding.moreInfo
    private val iconActionButtonView = binding.iconActionButton
    private val middleGuideline = binding.middleGuideline
    private var separatorView = binding.separator

    /**
     * Colors, typefaces and the more-info background are the same for every item, so they are set
     * once here rather than on each bind.
     */
    init {
        moreInfoView.setTextColor { header }
        moreInfoView.setTypeface(PoweredByDoshFontStyle.Bold)
        moreInfoView.background = PoweredByDoshIconFactory.getOfferMoreInfoBackground(moreInfoView.context)

        titleView.setTextColor { primary }
        titleView.setTypeface(PoweredByDoshFontStyle.Bold)

        descriptionView.setTextColor { mediumGray }
        descriptionView.setTypeface(PoweredByDoshFontStyle.Medium)

        iconActionButtonView.applyStyle(PrimaryButtonNanoContainerStyle)
    }

    /**
     * Returns one impression with the last bound item's id and analytics and a null third
     * argument, or null when no item has been bound yet.
     */
    override fun getVisibleImpressions(): List<ImpressionMetadata>? {
        return lastWrapperItem?.item?.let {
            listOf(
                ImpressionMetadata(
                    it.id,
                    CONTENT_FEED_ITEM_VIEW_EVENT_NAME,
                    null,
                    it.analytics
                )
            )
        }
    }

    /**
     * The layout params are rewritten before applyLayoutChange runs, so the ConstraintSet clone
     * picks up those params and the visibility edit is applied on top of them.
     */
    override fun bind(wrapperItem: FeedItemWrapper.InlineOffer, listener: FeedListener) {
        super.bind(wrapperItem, listener)
        if (BuildConfig.IS_SDK) {
            bindUiForSDK()
        } else {
            bindUiForApp(wrapperItem.item)
        }
        val item = wrapperItem.item
        bindTitleText(titleView, item)
        descriptionView.text = item.description
        // With moreInfo present, the link is shown with its title and a click passes the whole
        // item to displayOfferMoreInfo; without it, the link is set GONE through the constraint
        // set.
        item.moreInfo?.let {
            applyLayoutChange {
                setVisibility(moreInfoView.id, View.VISIBLE)
            }
            moreInfoView.text = it.title
            moreInfoView.setOnClickListener {
                listener.displayOfferMoreInfo(item)
            }
        } ?: run {
            applyLayoutChange {
                setVisibility(moreInfoView.id, View.GONE)
            }
        }
        // Whatever value the action button produces on click is forwarded unchanged to
        // onDeepLinkAction.
        iconActionButtonView.bind(item.actionButton) {
            listener.onDeepLinkAction(it)
        }
    }

    /**
     * The SDK layout hides the descriptor and separator and pins the title across the top of the
     * root. The action button goes below the description, right of middleGuideline, down to the
     * root bottom, and moreInfo is also tied to the root bottom.
     */
    private fun bindUiForSDK() {
        descriptorView.gone()
        separatorView.gone()

        //title views
        with(titleView) {
            // Each of these casts assumes the parent is a ConstraintLayout; any other parent
            // throws ClassCastException.
            val layoutParams = (layoutParams as ConstraintLayout.LayoutParams).apply {
                topToTop = rootContainer.id
                startToStart = rootContainer.id
                endToEnd = rootContainer.id
                marginEnd = 5.dp
            }
            setLayoutParams(layoutParams)
        }
        //iconAction views
        with(iconActionButtonView) {
            val layoutParams = (layoutParams as ConstraintLayout.LayoutParams).apply {
                topMargin = 10.dp
                marginStart = 8.dp
                endToEnd = rootContainer.id
                bottomToBottom = rootContainer.id
                startToEnd = middleGuideline.id
                topToBottom = descriptionView.id
            }
            setLayoutParams(layoutParams)
        }
        //moreInfoView
        with(moreInfoView) {
            val layoutParams = (layoutParams as ConstraintLayout.LayoutParams).apply {
                bottomToBottom = rootContainer.id
            }
            setLayoutParams(layoutParams)
        }
    }

    /**
     * The app layout stacks the descriptor above the title and puts the action button at the end,
     * vertically centered on the title. The separator hangs below the lowest content view.
     */
    private fun bindUiForApp(item: ContentFeedItemInlineOffer) {
        //descriptor view
        (descriptorView.layoutParams as ConstraintLayout.LayoutParams).apply {
            topToTop = rootContainer.id
            startToStart = rootContainer.id
        }.also { descriptorView.layoutParams = it }
        //title view
        (titleView.layoutParams as ConstraintLayout.LayoutParams).apply {
            // With a descriptor the title sits 8dp below it; without one the descriptor is hidden
            // and the margin drops to 0, so the title is not pushed down.
            item.descriptor?.let {
                descriptorView.applyDescriptor(it)
                topMargin = 8.dp
            } ?: run {
                descriptorView.gone()
                topMargin = 0.dp
            }
            marginEnd = 17.dp
            topToBottom = descriptorView.id
            startToStart = rootContainer.id
            endToStart = iconActionButtonView.id
        }.also { titleView.layoutParams = it }

        //iconActionButton view
        (iconActionButtonView.layoutParams as ConstraintLayout.LayoutParams).apply {
            endToEnd = rootContainer.id
            topToTop = titleView.id
            bottomToBottom = titleView.id
        }.also { iconActionButtonView.layoutParams = it }

        //moreInfo and separator views
        if (item.moreInfo == null) {
            addSeparatorBelowTheUI(descriptionView, item)
            (separatorView.layoutParams as ConstraintLayout.LayoutParams).apply {
                topToBottom = descriptionView.id
            }.also { separatorView.layoutParams = it }
        } else {
            addSeparatorBelowTheUI(moreInfoView, item)
            (separatorView.layoutParams as ConstraintLayout.LayoutParams).apply {
                topToBottom = moreInfoView.id
            }.also { separatorView.layoutParams = it }
        }
        (separatorView.layoutParams as ConstraintLayout.LayoutParams).apply {
            startToStart = rootContainer.id
            endToEnd = rootContainer.id
            bottomToBottom = rootContainer.id
        }.also { separatorView.layoutParams = it }
    }

    /**
     * Constrains view's bottom to the separator's top whether or not the item has a separator. The
     * separator is shown and bound when item.separator exists and hidden otherwise.
     */
    private fun addSeparatorBelowTheUI(
        view: View,
        item: ContentFeedItemInlineOffer
    ) {
        (view.layoutParams as ConstraintLayout.LayoutParams).also { params ->
            item.separator?.let { separator ->
                separatorView.visible()
                separatorView.bindSeparator(separator)
            } ?: kotlin.run {
                separatorView.gone()
            }
            params.bottomToTop = separatorView.id
            view.layoutParams = params
        }
    }

    /**
     * Clones the root's current constraints, lets func edit the clone, and applies it back, so
     * constraints func does not touch keep their current values.
     */
    private fun applyLayoutChange(func: ConstraintSet.() -> Unit) {
        ConstraintSet().apply {
            clone(rootContainer)
            func.invoke(this)
            applyTo(rootContainer)
        }
    }

    private fun bindTitleText(
        titleTextView: TextView,
        inlineOffer: SectionContentItem.ContentFeedItemInlineOffer,
    ) {
        titleTextView.text = inlineOffer.title
        // A null instant counts as not instant; clearing the drawables in that case stops a reused
        // holder from keeping the icon of a previous instant offer.
        if (inlineOffer.instant == true) {
            titleTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(
                PoweredByDoshIconFactory.getInstantOfferIcon(itemView.context), null, null, null
            )
        } else {
            titleTextView.setCompoundDrawables(null, null, null, null)
        }
    }

    companion object {
        /**
         * Inflates without attaching to parent; parent only supplies the layout params.
         */
        fun create(
            layoutInflater: LayoutInflater,
            parent: ViewGroup,
        ): InlineOfferViewHolder {
            return InlineOfferViewHolder(
                itemView = layoutInflater.inflate(
                    R.layout.dosh_feed_section_item_inline_offer, parent, false
                )
            )
        }
    }
}
