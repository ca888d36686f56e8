/*
 * Shows a small-logo feed section item with its title, subtitle and logo, and forwards taps to the
 * listener with the item's action and analytics. Styling is set once in init, so bind only sets
 * what changes per item. A locked wrapper shows the lock view in place of the subtitle.
 * Impressions are built from lastWrapperItem, not from the bind argument, and create inflates the
 * layout without attaching it to the parent.
 */
package com.solsaren.poweredby.ui.feed.viewholders.items

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.fensalor.R
import com.solsaren.poweredby.databinding.DoshFeedSectionItemSmallLogoBinding
import com.solsaren.poweredby.ui.common.extensions.applyStyle
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import com.solsaren.poweredby.ui.common.extensions.gone
import com.solsaren.poweredby.ui.common.extensions.makeItFocusable
import com.solsaren.poweredby.ui.common.extensions.visible
import com.solsaren.poweredby.ui.common.styles.FeedLockedStyle
import com.solsaren.poweredby.ui.feed.FeedItemWrapper
import com.solsaren.poweredby.ui.feed.FeedListener
import com.solsaren.poweredby.ui.feed.ImpressionTrackingViewHolder

import dosh.cae.event.ImpressionMetadata
import dosh.core.theme.PoweredByDoshFontStyle

class SmallLogoViewHolder(itemView: View) :
    ImpressionTrackingViewHolder<FeedItemWrapper.SectionItem.SmallLogo, FeedListener>(itemView) {

    private val binding = DoshFeedSectionItemSmallLogoBinding.bind(itemView)
    private val logoView = binding.logo
    private val titleView = binding.title
    private val subtitleView = binding.subtitle
    private val lockedView = binding.lockedView

    /**
     * These styles do not depend on the item, so they are applied once per holder rather than on
     * every bind.
     */
    init {
        itemView.makeItFocusable()

        titleView.setTypeface(PoweredByDoshFontStyle.Medium)
        subtitleView.setTextColor { primary }
        subtitleView.setTypeface(PoweredByDoshFontStyle.Bold)
        lockedView.applyStyle(FeedLockedStyle)
    }

    /**
     * Yields one impression carrying the item's id and analytics, or null when lastWrapperItem or
     * its item is null.
     */
    override fun getVisibleImpressions(): List<ImpressionMetadata>? =
            lastWrapperItem?.item?.let {
                listOf(
                    ImpressionMetadata(
                        it.id,
                        CONTENT_FEED_ITEM_VIEW_EVENT_NAME,
                        null,
                        it.analytics
                    )
                )
            }

    override fun bind(wrapperItem: FeedItemWrapper.SectionItem.SmallLogo, listener: FeedListener) {
        super.bind(wrapperItem, listener)

        val item = wrapperItem.item
        titleView.text = item.title
        subtitleView.text = item.subtitle

        logoView.loadLogo(item.logo)

        // The listener is replaced on every bind, so a recycled holder reports the item it now
        // shows rather than an earlier one.
        itemView.setOnClickListener {
            listener.onFeedItemActionClicked(item.action, item.analytics)
        }

        // Both branches set both views, because a recycled holder may still be showing the
        // previous item's locked or unlocked state.
        if (wrapperItem.locked) {
            lockedView.visible()
            subtitleView.gone()
        } else {
            lockedView.gone()
            subtitleView.visible()
        }
    }

    companion object {
        /**
         * Passing false for attachToRoot uses parent only for layout params and leaves adding the
         * view to the caller.
         */
        fun create(layoutInflater: LayoutInflater, parent: ViewGroup) = SmallLogoViewHolder(
            layoutInflater.inflate(R.layout.dosh_feed_section_item_small_logo, parent, false)
        )
    }
}
