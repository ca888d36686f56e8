/*
 * Shows a horizontal row of activation cards, one ActivationCardView for each entry in the row
 * wrapper's items, inside the item's root LinearLayout. bind first makes the number of child cards
 * match the number of items, then rebinds each card by its index. A tap on a card and the start of
 * a boost both go to listener.onFeedItemActionClicked with that item's urlAction and analytics.
 * getVisibleImpressions reads lastWrapperItem and reports one impression per item in the row.
 */
package com.solsaren.poweredby.ui.feed.viewholders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.forEachIndexed
import com.fensalor.R
import com.solsaren.poweredby.ui.boost.BoostToggle
import com.solsaren.poweredby.ui.feed.FeedItemWrapper
import com.solsaren.poweredby.ui.feed.FeedListener
import com.solsaren.poweredby.ui.feed.ImpressionTrackingViewHolder
import com.solsaren.poweredby.ui.offers.ActivationCardView
import dosh.cae.event.ImpressionMetadata

internal class ActivationCardRowViewHolder(
    itemView: View
) : ImpressionTrackingViewHolder<FeedItemWrapper.ActivationCardRow, FeedListener>(itemView) {

    companion object {
        /**
         * Inflates with attachToRoot false, so the RecyclerView adds the view later; the layout's
         * root must be a LinearLayout because container casts itemView.
         */
        fun create(layoutInflater: LayoutInflater, parent: ViewGroup): ActivationCardRowViewHolder {
            return ActivationCardRowViewHolder(
                itemView = layoutInflater.inflate(R.layout.dosh_feed_section_activation_card_row, parent, false)
            )
        }
    }

    override fun getVisibleImpressions(): List<ImpressionMetadata>? {
        // Gives one impression per card, each using the item's own id and analytics, or null when
        // lastWrapperItem is null.
        return lastWrapperItem?.items?.map { item ->
            ImpressionMetadata(
                id = item.id,
                eventName = CONTENT_FEED_ITEM_VIEW_EVENT_NAME,
                eventAttributes = null,
                analytics = item.analytics
            )
        }
    }

    /**
     * The cast throws ClassCastException when the constructor receives a root that is not a
     * LinearLayout.
     */
    private val container: LinearLayout = itemView as LinearLayout

    override fun bind(wrapperItem: FeedItemWrapper.ActivationCardRow, listener: FeedListener) {
        super.bind(wrapperItem, listener)

        // inflate activation cards
        if (container.childCount != wrapperItem.items.size) {
            container.removeAllViews()
            // Cards are recreated only when their count differs from the item count, so a recycled
            // holder with a matching count keeps its existing cards and only rebinds their data.
            wrapperItem.items.forEachIndexed { index, _ ->
                val itemWidth = ActivationCardView.COLUMN_WIDTH
                // Every card gets the same fixed column width and wraps its height.
                val params = LinearLayout.LayoutParams(itemWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
                // Only cards after the first get a start margin, so three items give two gaps of
                // columnSpacing each and the first card sits flush with the start edge.
                if (index > 0) {
                    params.marginStart = wrapperItem.columnSpacing
                }
                val card = ActivationCardView(container.context)
                container.addView(card, params)
            }
        }

        // bind data
        container.forEachIndexed { index, view ->
            val card = view as ActivationCardView
            // Indexing is in range because the block above leaves childCount equal to items.size.
            val cardData = wrapperItem.items[index]
            // The listener is set again on each bind, so a reused card fires the current item's
            // action and not the one from its previous bind.
            view.setOnClickListener { listener.onFeedItemActionClicked(cardData.urlAction, cardData.analytics) }
            // All cards in the row get the same locked flag from the wrapper.
            card.bind(cardData, wrapperItem.locked, object : BoostToggle.BoostListener {
                override fun onBoostStarted() = listener.onFeedItemActionClicked(cardData.urlAction, cardData.analytics)
            })
        }
    }

}
