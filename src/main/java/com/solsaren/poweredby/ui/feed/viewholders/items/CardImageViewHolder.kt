/*
 * Binds a feed section item that shows a single image loaded with Glide. Each bind sets the
 * container's vertical padding from the wrapper and loads the icon URL with the item's scaling
 * mode. It also routes taps to the feed listener with the item's action and analytics. Impressions
 * report the item's id and analytics.
 */
package com.solsaren.poweredby.ui.feed.viewholders.items

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

import com.fensalor.R
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.solsaren.poweredby.databinding.DoshFeedSectionItemCardImageBinding
import com.solsaren.poweredby.ui.common.extensions.setScaleMode
import com.solsaren.poweredby.ui.feed.FeedItemWrapper
import com.solsaren.poweredby.ui.feed.FeedListener
import com.solsaren.poweredby.ui.feed.ImpressionTrackingViewHolder

import dosh.cae.event.ImpressionMetadata

class CardImageViewHolder(itemView: View) :
    ImpressionTrackingViewHolder<FeedItemWrapper.SectionItem.CardImage, FeedListener>(itemView) {

    private val binding = DoshFeedSectionItemCardImageBinding.bind(itemView)

    private val container: ConstraintLayout = binding.container
    private val iconView: ImageView = binding.icon

    companion object {
        fun create(layoutInflater: LayoutInflater, parent: ViewGroup): CardImageViewHolder {
            return CardImageViewHolder(
                layoutInflater.inflate(R.layout.dosh_feed_section_item_card_image, parent, false)
            )
        }
    }

    /**
     * Builds one content-feed-item view event from the last wrapper's item. If there is no last
     * wrapper or no item, it returns null.
     */
    override fun getVisibleImpressions(): List<ImpressionMetadata>? {
        return lastWrapperItem?.item?.let { contentFeedItem ->
            listOf(
                ImpressionMetadata(
                    contentFeedItem.id,
                    ImpressionTrackingViewHolder.CONTENT_FEED_ITEM_VIEW_EVENT_NAME,
                    null,
                    contentFeedItem.analytics
                )
            )
        }
    }

    override fun bind(wrapperItem: FeedItemWrapper.SectionItem.CardImage, listener: FeedListener) {
        super.bind(wrapperItem, listener)

        // Only the top and bottom padding change, both set to the wrapper's verticalPadding. The
        // left and right padding keep their current values.
        container.setPadding(
            container.paddingLeft,
            wrapperItem.verticalPadding,
            container.paddingRight,
            wrapperItem.verticalPadding,
        )

        val item = wrapperItem.item

        // The request is scoped to the item view's context. The scale mode comes from the icon's
        // scalingMode, set through the RequestOptions extension.
        Glide.with(itemView.context)
            .load(item.icon.url)
            .apply(RequestOptions().setScaleMode(item.icon.scalingMode))
            .into(iconView)

        // The click handler captures this bind's item, so rebinding replaces it with the new
        // item's action and analytics.
        itemView.setOnClickListener {
            listener.onFeedItemActionClicked(item.action, item.analytics)
        }
    }
}
