/*
 * Binds a brand info item whose views are created and filled by a BrandInfoViewHolderHelper. The
 * holder itself only sets the root's tap action and reports one impression for the item.
 */
package com.solsaren.poweredby.ui.feed.viewholders

import android.view.LayoutInflater
import android.view.ViewGroup
import com.solsaren.poweredby.ui.common.BrandInfoViewHolderHelper
import com.solsaren.poweredby.ui.feed.FeedItemWrapper
import com.solsaren.poweredby.ui.feed.FeedListener
import com.solsaren.poweredby.ui.feed.ImpressionTrackingViewHolder
import dosh.cae.event.ImpressionMetadata

/**
 * The base class is given helper.itemView, so the helper owns the inflated layout and this holder
 * shares it.
 */
internal class BrandInfoViewHolder(private val helper: BrandInfoViewHolderHelper)
    : ImpressionTrackingViewHolder<FeedItemWrapper.BrandInfo, FeedListener>(helper.itemView) {

    companion object {
        fun create(layoutInflater: LayoutInflater, parent: ViewGroup): BrandInfoViewHolder {
            return BrandInfoViewHolder(
                BrandInfoViewHolderHelper(layoutInflater,parent)
            )
        }
    }

    override fun getVisibleImpressions(): List<ImpressionMetadata>? {
        return lastWrapperItem?.item?.let { item ->
            listOf(
                ImpressionMetadata(
                    id = item.id,
                    eventName = CONTENT_FEED_ITEM_VIEW_EVENT_NAME,
                    eventAttributes = null,
                    analytics = item.analytics
                )
            )
        }
    }

    override fun bind(wrapperItem: FeedItemWrapper.BrandInfo, listener: FeedListener) {
        super.bind(wrapperItem, listener)
        val item = wrapperItem.item
        // With an action, a tap reports it together with the item's analytics. Without one, the
        // run branch clears the listener and turns off clickability, so a recycled view does not
        // fire the previous item's action.
        item.action?.let { action ->
            itemView.setOnClickListener { listener.onFeedItemActionClicked(action, item.analytics) }
        } ?: run {
            itemView.setOnClickListener(null)
            itemView.isClickable = false
        }
        // Only the wrapper is passed to the helper; tap handling stays with this holder.
        helper.bind(wrapperItem)
    }

}
