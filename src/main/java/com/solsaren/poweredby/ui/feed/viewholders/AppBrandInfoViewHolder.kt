/*
 * Binds a single brand info item. The root view handles taps only when the item has an action, and
 * the rest of the layout is drawn by a BrandInfoView built over that same root.
 * getVisibleImpressions returns at most one impression, taken from the item's id and analytics.
 */
package com.solsaren.poweredby.ui.feed.viewholders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.fensalor.R
import com.solsaren.poweredby.ui.common.BrandInfoView
import com.solsaren.poweredby.ui.feed.FeedItemWrapper
import com.solsaren.poweredby.ui.feed.FeedListener
import com.solsaren.poweredby.ui.feed.ImpressionTrackingViewHolder
import dosh.cae.event.ImpressionMetadata

internal class AppBrandInfoViewHolder(
    itemView: View,
    private val helper: BrandInfoView
) : ImpressionTrackingViewHolder<FeedItemWrapper.BrandInfo, FeedListener>(itemView) {

    companion object {
        fun create(layoutInflater: LayoutInflater, parent: ViewGroup): AppBrandInfoViewHolder {
            // The inflated root is cast to ViewGroup because it is both itemView and the parent of
            // BrandInfoView. A root that is not a ViewGroup throws here.
            val view = layoutInflater.inflate(R.layout.dosh_feed_section_brand_info_view_holder, parent, false)
            return AppBrandInfoViewHolder(
                itemView = view as ViewGroup,
                helper = BrandInfoView(
                    layoutInflater = layoutInflater,
                    parent = view
                )
            )
        }
    }

    override fun getVisibleImpressions(): List<ImpressionMetadata>? {
        // Returns a list with one entry, or null when lastWrapperItem is null.
        return lastWrapperItem?.item?.let { item ->
            listOf(ImpressionMetadata(
                id = item.id,
                eventName = CONTENT_FEED_ITEM_VIEW_EVENT_NAME,
                eventAttributes = null,
                analytics = item.analytics
            ))
        }
    }

    override fun bind(wrapperItem: FeedItemWrapper.BrandInfo, listener: FeedListener) {
        super.bind(wrapperItem, listener)
        val item = wrapperItem.item
        // The listener is cleared and clickability turned off first, so a recycled holder whose
        // new item has no action keeps neither the old handler nor its clickable state.
        itemView.setOnClickListener(null)
        itemView.isClickable = false
        // Setting a listener makes the view clickable again, so only items that have an action
        // respond to taps.
        item.action?.let { action ->
            itemView.setOnClickListener { listener.onFeedItemActionClicked(action, item.analytics) }
        }
        // The helper gets the same listener so it can route its own actions.
        helper.bind(wrapperItem, listener = listener)
    }

}
