/*
 * Reports the impressions of visible list items to its listener while tracking. startTracking adds
 * a scroll listener and a global-layout listener, both of which call report, and also reports at
 * once; stopTracking removes both. Each report walks the attached children and keeps those at
 * least half on screen that have an adapter position. It then asks the extractor for that
 * position's impressions.
 */
package com.solsaren.poweredby.ui.tracking.viewtrackers

import androidx.recyclerview.widget.RecyclerView
import dosh.cae.event.ImpressionMetadata
import com.solsaren.poweredby.ui.tracking.ImpressionTrackerListener
import com.solsaren.poweredby.ui.tracking.ImpressionViewTracker

/**
 * Reports, after each scroll and layout, the impressions of the list items that are visible.
 */
class RecyclerViewTracker(
    private val recyclerView: RecyclerView,
    private val impressionExtractor: RecyclerViewImpressionExtractor<Int>
) : ImpressionViewTracker {

    private var listener: ImpressionTrackerListener? = null
    /**
     * Guards start and stop so each listener is added once and removed once.
     */
    private var tracking = false

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) = report()
    }
    private val layoutListener = android.view.ViewTreeObserver.OnGlobalLayoutListener { report() }

    override fun setImpressionTrackerListener(listener: ImpressionTrackerListener?) {
        this.listener = listener
    }

    override fun startTracking() {
        if (tracking) return
        tracking = true
        recyclerView.addOnScrollListener(scrollListener)
        recyclerView.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
        // Reports straight away, so items already on screen count without waiting for a scroll or
        // layout.
        report()
    }

    override fun stopTracking() {
        if (!tracking) return
        tracking = false
        recyclerView.removeOnScrollListener(scrollListener)
        recyclerView.viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
    }

    /** The impressions of the list items that are visible now. */
    fun getVisibleImpressions(): List<ImpressionMetadata> = (0 until recyclerView.childCount)
        .map { recyclerView.getChildAt(it) }
        .filter { ImpressionViewTracker.isViewVisibleForTracking(it) }
        .map { recyclerView.getChildAdapterPosition(it) }
        .filter { it != RecyclerView.NO_POSITION }
        .flatMap { impressionExtractor.getTrackingInfo(it) }

    /**
     * Does nothing without a listener and skips the call when no item yields impressions; the same
     * items are sent again on every scroll or layout pass.
     */
    private fun report() {
        val listener = listener ?: return
        val impressions = getVisibleImpressions()
        if (impressions.isNotEmpty()) listener.onVisibleContentChanged(impressions)
    }
}
