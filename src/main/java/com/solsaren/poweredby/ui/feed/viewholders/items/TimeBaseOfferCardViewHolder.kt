/*
 * Shows a time-based offer card in the feed and leaves all drawing to a CardItemView that is built
 * in code rather than inflated. bind either wires a click to the item's urlAction or makes the
 * card unclickable, then hands the wrapper to the card view. Impressions take the same single-item
 * shape as the other feed holders.
 */
package com.solsaren.poweredby.ui.feed.viewholders.items

import android.view.LayoutInflater

import com.solsaren.poweredby.ui.feed.FeedItemWrapper
import com.solsaren.poweredby.ui.feed.FeedListener
import com.solsaren.poweredby.ui.feed.ImpressionTrackingViewHolder
import com.solsaren.poweredby.ui.feed.viewholders.CardItemView

import dosh.cae.event.ImpressionMetadata

class TimeBaseOfferCardViewHolder(itemView: CardItemView) :
    ImpressionTrackingViewHolder<FeedItemWrapper.SectionItem.TimeBasedCard, FeedListener>(
        itemView
    ) {

    /**
     * Keeps the CardItemView type so that bind can call the card's own bind.
     */
    private val cardItemView = itemView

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

    override fun bind(
        wrapperItem: FeedItemWrapper.SectionItem.TimeBasedCard,
        listener: FeedListener
    ) {
        super.bind(wrapperItem, listener)
        val item = wrapperItem.item
        // The run branch is reached only when urlAction is null. setOnClickListener marks a view
        // clickable even when passed null, so isClickable is set to false afterwards.
        item.urlAction?.let { action ->
            itemView.setOnClickListener { listener.onFeedItemActionClicked(action, item.analytics) }
        } ?: run {
            itemView.setOnClickListener(null)
            itemView.isClickable = false
        }
        cardItemView.bind(wrapperItem)
    }

    companion object {
        /**
         * Only the inflater's context is used, because the card view is built in code with no
         * parent.
         */
        fun create(layoutInflater: LayoutInflater) =
            TimeBaseOfferCardViewHolder(CardItemView(layoutInflater.context))
    }
}
