/*
 * Binds a feed row of up to two cards into left and right CardItemView slots. The left card is
 * always bound. The right slot is shown only when the row has a right card; otherwise it is made
 * invisible, so it still takes up its space in the layout. Both cards receive the row's shared
 * instant-offers flag, lock state and listener. Impressions hold one entry per card present, and
 * none before a row is bound.
 */
package com.solsaren.poweredby.ui.feed.viewholders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.fensalor.R
import com.solsaren.poweredby.databinding.DoshFeedSectionCardRowBinding
import com.solsaren.poweredby.ui.common.extensions.invisible
import com.solsaren.poweredby.ui.common.extensions.visible
import com.solsaren.poweredby.ui.feed.FeedItemWrapper
import com.solsaren.poweredby.ui.feed.FeedListener
import com.solsaren.poweredby.ui.feed.ImpressionTrackingViewHolder

import dosh.cae.event.ImpressionMetadata

class CardRowViewHolder(itemView: View) : ImpressionTrackingViewHolder<FeedItemWrapper.CardRow, FeedListener>(itemView) {
    private val binding = DoshFeedSectionCardRowBinding.bind(itemView)

    private val leftCardItemView: CardItemView = binding.leftCardItemView
    private val rightCardItemView: CardItemView = binding.rightCardItemView

    /**
     * Unlike the callout holder, this returns an empty list rather than null when nothing is
     * bound. Each card is reported under its own id with the same event name.
     */
    override fun getVisibleImpressions(): List<ImpressionMetadata> {
        val impressions = mutableListOf<ImpressionMetadata>()
        lastWrapperItem?.left?.let { left ->
            impressions.add(
                ImpressionMetadata(
                    left.id,
                    CONTENT_FEED_ITEM_VIEW_EVENT_NAME,
                    null,
                    left.analytics
                )
            )
        }
        lastWrapperItem?.right?.let { right ->
            impressions.add(
                ImpressionMetadata(
                    right.id,
                    CONTENT_FEED_ITEM_VIEW_EVENT_NAME,
                    null,
                    right.analytics
                )
            )
        }
        return impressions
    }

    override fun bind(
        wrapperItem: FeedItemWrapper.CardRow,
        listener: FeedListener
    ) {
        super.bind(wrapperItem, listener)

        // Both cards get identical row-level flags, so the two cards in one row always share lock
        // and instant-offers state.
        leftCardItemView.bind(
            wrapperItem.left,
            wrapperItem.instantOffersIconFeatureAllowed,
            wrapperItem.locked,
            false,
            listener
        )

        val right = wrapperItem.right
        if (right != null) {
            rightCardItemView.visible()
            // The slot is made visible before binding, because a recycled holder may have hidden
            // it for a previous single-card row.
            rightCardItemView.bind(
                right,
                wrapperItem.instantOffersIconFeatureAllowed,
                wrapperItem.locked,
                false,
                listener
            )
        } else {
            // Invisible rather than gone keeps the slot's space. Its previous content stays in the
            // hidden view until a later bind with a right card replaces it.
            rightCardItemView.invisible()
        }
    }

    companion object {
        /**
         * Inflates without attaching to parent; the view is attached later by whoever adds it to
         * the list.
         */
        fun create(layoutInflater: LayoutInflater, parent: ViewGroup): CardRowViewHolder {
            val view = layoutInflater.inflate(
                R.layout.dosh_feed_section_card_row,
                parent,
                false
            )
            return CardRowViewHolder(view)
        }
    }
}
