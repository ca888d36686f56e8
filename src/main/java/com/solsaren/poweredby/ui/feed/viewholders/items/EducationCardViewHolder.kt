/*
 * Fills an inflated program-education card with a title, a description, an optional action button
 * and an optional dismiss button, and reports one view impression for it. The init block sets
 * fonts, the button background and the close button's accessibility text once per holder. bind
 * resets everything that changes from item to item, because a holder is reused for different
 * cards. Taps go to the FeedListener: the action button opens its deep link, and the close button
 * asks for the item to be removed locally.
 */
package com.solsaren.poweredby.ui.feed.viewholders.items

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import com.fensalor.R
import com.solsaren.poweredby.databinding.DoshFeedSectionItemProgramEducationBinding
import com.solsaren.poweredby.ui.PoweredByDoshIconFactory
import com.solsaren.poweredby.ui.common.extensions.addClearButtonContentDescription
import com.solsaren.poweredby.ui.common.extensions.applyStyle
import com.solsaren.poweredby.ui.common.extensions.gone
import com.solsaren.poweredby.ui.common.extensions.makeItFocusable
import com.solsaren.poweredby.ui.common.extensions.setActionButtonText
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import com.solsaren.poweredby.ui.common.extensions.visible
import com.solsaren.poweredby.ui.common.styles.PrimaryButtonNanoStyle
import com.solsaren.poweredby.ui.feed.FeedItemWrapper
import com.solsaren.poweredby.ui.feed.FeedListener
import com.solsaren.poweredby.ui.feed.ImpressionTrackingViewHolder

import dosh.cae.event.ImpressionMetadata
import dosh.core.model.feed.ContentFeedItemDismissableType
import dosh.core.model.ActionButton
import dosh.core.theme.PoweredByDoshFontStyle
import dosh.core.theme.dp

class EducationCardViewHolder(itemView: View) : ImpressionTrackingViewHolder<FeedItemWrapper.EducationCard, FeedListener>(itemView) {
    companion object {
        fun create(layoutInflater: LayoutInflater, parent: ViewGroup): EducationCardViewHolder {
            val view = layoutInflater.inflate(R.layout.dosh_feed_section_item_program_education, parent, false)
            return EducationCardViewHolder(view)
        }
    }

    private val binding: DoshFeedSectionItemProgramEducationBinding = DoshFeedSectionItemProgramEducationBinding.bind(itemView)
    private val title: TextView = binding.title
    private val copy: TextView = binding.copy
    private val closeBtn: ImageView = binding.closeBtn
    private val infoBtn: Button = binding.infoBtn

    init {
        title.setTypeface(PoweredByDoshFontStyle.Bold)
        // The background uses only the theme's primary colour and does not depend on the item, so
        // it is set once here.
        infoBtn.background = PoweredByDoshIconFactory.getButtonBackground(infoBtn.context, 4.dp) { primary }
        infoBtn.setTypeface(PoweredByDoshFontStyle.Bold)
        copy.setTypeface(PoweredByDoshFontStyle.Regular)
        closeBtn.addClearButtonContentDescription()
    }

    override fun bind(wrapperItem: FeedItemWrapper.EducationCard, listener: FeedListener) {
        super.bind(wrapperItem, listener)
        // Every bind sets a new drawable, either the item's colour resolved against this context
        // or transparent when the item has none, so a colour from an earlier card never stays.
        itemView.background = ColorDrawable(wrapperItem.backgroundColor?.color(itemView.context) ?: Color.TRANSPARENT)
        // A null title clears any text left from a previously bound item.
        title.text = wrapperItem.item.title
        copy.text = wrapperItem.item.description
        // Both branches set visibility explicitly, so a reused holder that last showed a button
        // hides it when the new item has no actionButton. The click listener is replaced on each
        // bind so that it captures the current listener and button.
        wrapperItem.item.actionButton?.let { actionButton ->
            infoBtn.visible()
            infoBtn.setActionButtonText(actionButton)
            infoBtn.makeItFocusable(false)
            infoBtn.setOnClickListener { onInfoClick(listener, actionButton) }
            infoBtn.applyStyle(PrimaryButtonNanoStyle())
        } ?: infoBtn.gone()

        // This follows the same reset rule as the action button, and the replaced listener
        // captures this item's section and id.
        if (wrapperItem.item.showDismissButton) {
            closeBtn.visible()
            closeBtn.makeItFocusable()
            closeBtn.setOnClickListener { onCloseClick(listener, wrapperItem) }
        } else {
            closeBtn.gone()
        }
    }

    private fun onInfoClick(listener: FeedListener, button: ActionButton) {
        listener.onDeepLinkAction(button.action)
    }

    private fun onCloseClick(listener: FeedListener, item: FeedItemWrapper.EducationCard) {
        // Removal is keyed by the wrapper's sectionId together with the item's own id, both taken
        // from the wrapper captured at bind time.
        listener.removeProgramEducationItemLocally(
            sectionId = item.sectionId,
            itemId = item.item.id,
            // The card model keeps no dismiss type; the enum's only kind is meant.
            dismissableType = ContentFeedItemDismissableType.DONT_SHOW_AGAIN
        )
    }

    override fun getVisibleImpressions(): List<ImpressionMetadata>? {
        // Returns null when nothing has been bound; otherwise it returns a single impression with
        // no event attributes.
        val item = lastWrapperItem?.item ?: return null
        return listOf(
            ImpressionMetadata(
                item.id,
                CONTENT_FEED_ITEM_VIEW_EVENT_NAME,
                null,
                item.analytics
            )
        )
    }
}
