/*
 * Binds an offer-share feed item to a share button and passes clicks to the listener's
 * onShareClicked with that item. It reports a single impression for the most recently bound item,
 * built from that item's id and analytics, with null for the third field.
 */
package com.solsaren.poweredby.ui.feed.viewholders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.fensalor.R
import com.solsaren.poweredby.ui.common.ShareButton
import com.solsaren.poweredby.ui.feed.FeedItemWrapper
import com.solsaren.poweredby.ui.feed.FeedListener
import com.solsaren.poweredby.ui.feed.ImpressionTrackingViewHolder
import dosh.cae.event.ImpressionMetadata

class OfferShareViewHolder(itemView: View) : ImpressionTrackingViewHolder<FeedItemWrapper.OfferShare, FeedListener>(itemView) {
    private val shareButton: ShareButton = itemView.findViewById<ShareButton>(R.id.shareButton)!!

    override fun getVisibleImpressions(): List<ImpressionMetadata>? {
        // Returns null when lastWrapperItem is null, so nothing is reported before an item is
        // bound.
        val item = lastWrapperItem?.item ?: return null
        return listOf(ImpressionMetadata(
                item.id,
                CONTENT_FEED_ITEM_VIEW_EVENT_NAME,
                null,
                item.analytics
        ))
    }

    override fun bind(wrapperItem: FeedItemWrapper.OfferShare, listener: FeedListener) {
        super.bind(wrapperItem, listener)

        val item = wrapperItem.item
        shareButton.updateShareButtonText(item.buttonTitle)
        // The click lambda captures the item from this bind. A later bind replaces the lambda, so
        // clicks always refer to the current item.
        shareButton.setOnShareButtonClickListener {
            listener.onShareClicked(item)
        }
    }

    companion object {
        fun create(layoutInflater: LayoutInflater, parent: ViewGroup) = OfferShareViewHolder(layoutInflater.inflate(R.layout.dosh_feed_section_item_offer_share, parent, false))
    }
}
