/*
 * Looks up the row at an adapter position and asks its view holder for the impressions it
 * currently reports. It returns an empty list when the position has no item, when no holder is
 * bound there, or when the holder does not track impressions.
 */
package com.solsaren.poweredby.ui.feed

import androidx.recyclerview.widget.RecyclerView
import com.solsaren.poweredby.ui.tracking.viewtrackers.RecyclerViewImpressionExtractor
import dosh.cae.event.ImpressionMetadata

/**
 * Gives the impressions that the feed row at an adapter position reports as visible.
 */
class FeedImpressionExtractor(
    private val recyclerView: RecyclerView,
    private val adapter: FeedAdapter
) : RecyclerViewImpressionExtractor<Int> {

    override fun getTrackingInfo(key: Int): List<ImpressionMetadata> {
        if (adapter.getItems().getOrNull(key) == null) return emptyList()
        val holder = recyclerView.findViewHolderForAdapterPosition(key) as? ImpressionTrackingViewHolder<*, *>
        return holder?.getVisibleImpressions().orEmpty()
    }
}
