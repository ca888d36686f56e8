package com.solsaren.poweredby.ui.feed

import com.solsaren.poweredby.ui.common.extensions.withViews
import dosh.core.performance.PerformanceEvent

/**
 * Once the feed items are set, registers the feed rendered performance event after the
 * endless recycler view's next pass and clears the adapter's items set callback
 */
internal class FeedObserverCallback(private val fragment: FeedFragment) : () -> Unit {

    override fun invoke() {
        updateViewsAndClearCallback()
    }

    private fun updateViewsAndClearCallback() {
        fragment.withViews {
            // Posting defers the FeedRendered event until after the recycler's pending layout
            // pass.
            fragment.binding.endlessRecyclerView.post { fragment.performanceInspector.register(PerformanceEvent.FeedRendered) }
        }
        // Cleared so the event is registered for the first item set only.
        fragment.feedAdapter?.setOnItemsSetCallback(null)
    }
}
