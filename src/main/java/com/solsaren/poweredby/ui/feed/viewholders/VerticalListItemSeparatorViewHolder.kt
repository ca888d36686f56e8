/*
 * A divider row with no bind logic of its own. create inflates the separator layout without
 * attaching it to the parent, leaving that to the list.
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

/** The line between two rows of a vertical brand list. It reports no impressions. */
internal class VerticalListItemSeparatorViewHolder(itemView: View) :
    ImpressionTrackingViewHolder<FeedItemWrapper.VerticalListItemSeparator, FeedListener>(itemView) {

    /**
     * Returns null, the same value other rows give before they are bound.
     */
    override fun getVisibleImpressions(): List<ImpressionMetadata>? = null

    companion object {
        fun create(layoutInflater: LayoutInflater, parent: ViewGroup) =
            VerticalListItemSeparatorViewHolder(layoutInflater.inflate(R.layout.dosh_feed_separator, parent, false))
    }
}
