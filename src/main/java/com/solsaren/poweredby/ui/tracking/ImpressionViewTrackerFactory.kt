/*
 * Wraps a RecyclerView and its position-to-impressions extractor in a RecyclerViewTracker, so
 * callers see only the ImpressionViewTracker start, stop and listener calls.
 */
package com.solsaren.poweredby.ui.tracking

import androidx.recyclerview.widget.RecyclerView
import com.solsaren.poweredby.ui.tracking.viewtrackers.RecyclerViewImpressionExtractor
import com.solsaren.poweredby.ui.tracking.viewtrackers.RecyclerViewTracker

object ImpressionViewTrackerFactory {
    fun getImpressionViewTracker(
        recyclerView: RecyclerView,
        impressionExtractor: RecyclerViewImpressionExtractor<Int>
    ): ImpressionViewTracker = RecyclerViewTracker(recyclerView, impressionExtractor)
}
