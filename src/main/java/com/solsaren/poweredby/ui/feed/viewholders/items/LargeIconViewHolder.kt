/*
 * Shows a feed item made of a large icon with an optional title and subtitle. bind toggles the
 * title and subtitle on whether each is null. It picks the subtitle's top margin from two
 * dimension resources depending on whether a title exists. It then loads the icon with Glide using
 * the item's scaling mode and wires a ripple and a click to the item's action. Text colors and
 * fonts are fixed once in init, and getVisibleImpressions reports the last bound item.
 */
package com.solsaren.poweredby.ui.feed.viewholders.items

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import com.fensalor.R
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.solsaren.poweredby.databinding.DoshFeedSectionItemLargeIconBinding
import com.solsaren.poweredby.ui.common.extensions.addRipple
import com.solsaren.poweredby.ui.common.extensions.gone
import com.solsaren.poweredby.ui.common.extensions.makeItFocusable
import com.solsaren.poweredby.ui.common.extensions.setAccessibilityText
import com.solsaren.poweredby.ui.common.extensions.setScaleMode
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import com.solsaren.poweredby.ui.common.extensions.visible
import com.solsaren.poweredby.ui.feed.FeedItemWrapper
import com.solsaren.poweredby.ui.feed.FeedListener
import com.solsaren.poweredby.ui.feed.ImpressionTrackingViewHolder
import dosh.cae.event.ImpressionMetadata
import dosh.core.theme.PoweredByDoshFontStyle

internal class LargeIconViewHolder(itemView: View) :
    ImpressionTrackingViewHolder<FeedItemWrapper.SectionItem.LargeIcon, FeedListener>(itemView) {

    private val binding = DoshFeedSectionItemLargeIconBinding.bind(itemView)
    private val iconView = binding.icon
    private val titleView = binding.title
    private val subtitleView = binding.subtitle

    /**
     * This returns null when lastWrapperItem is null, and otherwise one impression built from the
     * item's id and analytics.
     */
    override fun getVisibleImpressions(): List<ImpressionMetadata>? {
        val feedItem = lastWrapperItem?.item ?: return null
        return listOf(ImpressionMetadata(feedItem.id, CONTENT_FEED_ITEM_VIEW_EVENT_NAME, null, feedItem.analytics))
    }

    init {
        titleView.setTextColor { it.primary }
        titleView.setTypeface(PoweredByDoshFontStyle.Medium)

        subtitleView.setTextColor { it.mediumGray }
        subtitleView.setTypeface(PoweredByDoshFontStyle.Regular)
    }

    override fun bind(wrapperItem: FeedItemWrapper.SectionItem.LargeIcon, listener: FeedListener) {
        super.bind(wrapperItem, listener)
        val feedItem = wrapperItem.item

        // Both branches set visibility explicitly, so a reused holder never keeps a previous
        // item's title state.
        if (feedItem.title != null) {
            titleView.text = feedItem.title
            titleView.visible()
        } else {
            titleView.gone()
        }

        // The margin is only updated when a subtitle is present. A hidden subtitle keeps whatever
        // margin it last had.
        if (feedItem.subtitle != null) {
            subtitleView.text = feedItem.subtitle
            subtitleView.visible()
            // The subtitle's top margin depends on whether a title is shown
            subtitleView.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                topMargin = getSubtitleTopMargin(feedItem.title, itemView.context.resources)
            }
        } else {
            subtitleView.gone()
        }

        iconView.setAccessibilityText(feedItem.icon.accessibilityText)
        // Unlike the image card, this request is tied to the context rather than the view, and no
        // transformation beyond the scale mode is applied.
        Glide.with(itemView.context).load(feedItem.icon.url)
            .apply(RequestOptions().setScaleMode(feedItem.icon.scalingMode))
            .into(iconView)

        // The ripple and the click listener are applied again on every bind. The listener captures
        // the current feedItem.
        itemView.addRipple()
        itemView.setOnClickListener {
            listener.onFeedItemActionClicked(feedItem.action, feedItem.analytics)
        }
    }

    /**
     * A missing title uses dosh_large_icon_margin and a present one uses
     * dosh_large_icon_subtitle_top_margin. getDimension returns pixels as a float, and toInt
     * truncates, so 12.75 becomes 12.
     */
    private fun getSubtitleTopMargin(title: String?, resources: Resources) : Int {
        return if (title == null) {
            resources.getDimension(R.dimen.dosh_large_icon_margin).toInt()
        } else {
            resources.getDimension(R.dimen.dosh_large_icon_subtitle_top_margin).toInt()
        }
    }

    companion object {
        fun create(layoutInflater: LayoutInflater, parent: ViewGroup): LargeIconViewHolder {
            val itemView = layoutInflater.inflate(R.layout.dosh_feed_section_item_large_icon, parent, false)
            itemView.makeItFocusable()
            return LargeIconViewHolder(itemView)
        }
    }
}
