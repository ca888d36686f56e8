/*
 * Inflates a fixed layout for an inline-header margin item. It binds no data beyond what the base
 * class does and reports no impressions.
 */
package com.solsaren.poweredby.ui.feed.viewholders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.fensalor.R
import com.solsaren.poweredby.ui.feed.FeedItemWrapper
import com.solsaren.poweredby.ui.feed.FeedListener
import com.solsaren.poweredby.ui.feed.ImpressionTrackingViewHolder
import dosh.cae.event.ImpressionMetadata

class InlineHeaderMarginViewHolder(itemView: View) :
    ImpressionTrackingViewHolder<FeedItemWrapper.HeaderItem.InlineHeaderMargin, FeedListener>(itemView) {

    override fun getVisibleImpressions(): List<ImpressionMetadata>? {
        return null
    }

    companion object {
        /**
         * Passing false for attachToRoot lets RecyclerView attach the view itself, while the
         * parent still supplies its layout params.
         */
        fun create(layoutInflater: LayoutInflater, parent: ViewGroup): InlineHeaderMarginViewHolder {
            return InlineHeaderMarginViewHolder(
                layoutInflater.inflate(R.layout.dosh_feed_inline_header_margin, parent, false)
            )
        }
    }
}
