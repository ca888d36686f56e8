/*
 * Shows a card section item in a CardItemView that the factory builds in code rather than from a
 * layout, and reports one content-feed view impression for it. bind passes the wrapper's flags and
 * the listener to the view, and getVisibleImpressions reads the card back from the last wrapper
 * item.
 */
package com.solsaren.poweredby.ui.feed.viewholders.items

import android.view.LayoutInflater

import com.solsaren.poweredby.ui.feed.FeedItemWrapper
import com.solsaren.poweredby.ui.feed.FeedListener
import com.solsaren.poweredby.ui.feed.ImpressionTrackingViewHolder
import com.solsaren.poweredby.ui.feed.viewholders.CardItemView

import dosh.cae.event.ImpressionMetadata

class CardViewHolder(
    itemView: CardItemView,
) : ImpressionTrackingViewHolder<FeedItemWrapper.SectionItem.Card, FeedListener>(itemView) {

    companion object {
        fun create(layoutInflater: LayoutInflater): CardViewHolder {
            val itemView = CardItemView(layoutInflater.context)
            return CardViewHolder(itemView)
        }
    }

    /**
     * In the class body itemView names the constructor parameter, so this field keeps the
     * CardItemView type and bind needs no cast.
     */
    private val cardItemView: CardItemView = itemView

    override fun getVisibleImpressions(): List<ImpressionMetadata>? {
        // When there is no last wrapper item there is nothing to report, so the method returns
        // null instead of an empty list.
        val item = lastWrapperItem?.item ?: return null
        return listOf(
            ImpressionMetadata(
                id = item.id,
                eventName = CONTENT_FEED_ITEM_VIEW_EVENT_NAME,
                eventAttributes = null,
                analytics = item.analytics
            )
        )
    }

    override fun bind(wrapperItem: FeedItemWrapper.SectionItem.Card, listener: FeedListener) {
        super.bind(wrapperItem, listener)
        cardItemView.bind(
            item = wrapperItem.item,
            instantOffersIconFeatureAllowed = wrapperItem.instantOffersIconFeatureAllowed,
            locked = wrapperItem.locked,
            // A card in a multi-item section is narrow: its expiration goes below, not to the right.
            expirationOnTheRight = false,
            listener = listener
        )
    }
}
