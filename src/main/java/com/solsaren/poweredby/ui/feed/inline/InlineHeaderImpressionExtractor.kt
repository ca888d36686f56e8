/*
 * Collects impression metadata for one row of the inline header list, given its adapter position,
 * so a RecyclerView impression tracker can report which parts of that row are visible.
 */
package com.solsaren.poweredby.ui.feed.inline

import androidx.recyclerview.widget.RecyclerView

import com.solsaren.poweredby.ui.feed.ImpressionTrackingViewHolder
import com.solsaren.poweredby.ui.tracking.viewtrackers.RecyclerViewImpressionExtractor

import dosh.cae.event.ImpressionMetadata

class InlineHeaderImpressionExtractor(
    private val recyclerView: RecyclerView,
    private val inlineHeaderFeedAdapter: InlineHeaderFeedAdapter
) : RecyclerViewImpressionExtractor<Int> {

    /**
     * An empty list is returned when the position is past the end of the adapter's items, when no
     * view holder is attached at that position, or when the holder does not implement
     * ImpressionTrackingViewHolder. Each call builds a new list.
     */
    override fun getTrackingInfo(key: Int): MutableList<ImpressionMetadata> {
        val trackingList = mutableListOf<ImpressionMetadata>()
        inlineHeaderFeedAdapter.getItems()
            .getOrNull(key)
            ?.let {
                val view = recyclerView.findViewHolderForAdapterPosition(key) as? ImpressionTrackingViewHolder<*, *>
                view?.getVisibleImpressions()?.let { impressions -> trackingList.addAll(impressions) }
            }

        return trackingList
    }
}
