/*
 * Shows a tappable settings row with a title and an optional subtitle. bind fills in the text,
 * hides the subtitle when the item has none, and sets a click that passes the item's URL action to
 * the listener as a deep link. getVisibleImpressions builds its one impression from
 * lastWrapperItem and returns null while that is null.
 */
package com.solsaren.poweredby.ui.feed.viewholders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.fensalor.R
import com.solsaren.poweredby.databinding.DoshFeedSectionItemSettingBinding
import com.solsaren.poweredby.ui.common.extensions.gone
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import com.solsaren.poweredby.ui.common.extensions.visible
import com.solsaren.poweredby.ui.feed.FeedItemWrapper
import com.solsaren.poweredby.ui.feed.FeedListener
import com.solsaren.poweredby.ui.feed.ImpressionTrackingViewHolder
import dosh.cae.event.ImpressionMetadata
import dosh.core.theme.PoweredByDoshFontStyle

internal class SettingViewHolder(itemView: View) :
    ImpressionTrackingViewHolder<FeedItemWrapper.SettingRow, FeedListener>(itemView) {

    private val binding = DoshFeedSectionItemSettingBinding.bind(itemView)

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

    override fun bind(wrapperItem: FeedItemWrapper.SettingRow, listener: FeedListener) {
        super.bind(wrapperItem, listener)

        binding.title.text = wrapperItem.item.title
        // A null subtitle skips the let block and hides the view. The visible call matters because
        // a recycled holder may have hidden the subtitle for an earlier item.
        wrapperItem.item.subtitle?.let {
            binding.subtitle.text = it
            binding.subtitle.visible()
        } ?: binding.subtitle.gone()
        // The listener is replaced on every bind, so a tap always uses the item that is bound now.
        itemView.setOnClickListener {
            listener.onDeepLinkAction(wrapperItem.item.urlAction)
        }
    }

    init {
        // Fonts do not depend on the item, so they are set once per holder.
        binding.title.setTypeface(PoweredByDoshFontStyle.Bold)
        binding.subtitle.setTypeface(PoweredByDoshFontStyle.Regular)
    }

    companion object {
        fun create(layoutInflater: LayoutInflater, parent: ViewGroup): SettingViewHolder {
            val view = layoutInflater.inflate(R.layout.dosh_feed_section_item_setting, parent, false)
            return SettingViewHolder(view)
        }
    }
}
