/*
 * Shows one feed section as a nested horizontal list and remembers that list's scroll position
 * between binds. The holder keeps a single child FeedAdapter for its whole lifetime. That child
 * adapter shares the parent adapter's scrollingPositionMap, keyed by section id. On each bind, the
 * previous scroll listener is removed and the impression tracker is replaced. The section's items
 * are then loaded, and any saved layout state for the section is restored. Finally, a new listener
 * writes the layout state back to the map whenever the scroll state changes.
 */
package com.solsaren.poweredby.ui.feed.viewholders

import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fensalor.R
import com.solsaren.poweredby.ui.feed.FeedAdapter
import com.solsaren.poweredby.ui.feed.FeedImpressionExtractor
import com.solsaren.poweredby.ui.feed.FeedItemWrapper
import com.solsaren.poweredby.ui.feed.FeedListener
import com.solsaren.poweredby.ui.feed.ImpressionTrackingViewHolder
import com.solsaren.poweredby.ui.tracking.viewtrackers.RecyclerViewTracker
import dosh.cae.event.ImpressionMetadata

class HorizontalScrollViewHolder(itemView: View, private val feedAdapter: FeedAdapter) : ImpressionTrackingViewHolder<FeedItemWrapper.HorizontalSectionContent, FeedListener>(itemView) {
    private val horizontalRecyclerView: RecyclerView = itemView.findViewById<RecyclerView>(R.id.horizontalRecyclerView)!!
    /**
     * Null until the first bind; after that, the same adapter is reused for every section bound to
     * this holder.
     */
    private var currentAdapter: FeedAdapter? = null
    private val layoutManager = LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false)
    private var recyclerViewTracker: RecyclerViewTracker? = null
    private var horizontalScrollListener: RecyclerView.OnScrollListener? = null

    init {
        horizontalRecyclerView.layoutManager = layoutManager
    }

    /**
     * Creates the child adapter once and then rebuilds the impression tracker on every call. It
     * runs func against the adapter only after the tracker has started.
     */
    private fun withAdapter(listener: FeedListener, func: FeedAdapter.() -> Unit) {
        currentAdapter
                ?: FeedAdapter(itemView.context, listener, feedAdapter.scrollingPositionMap).also { newAdapter ->
                    currentAdapter = newAdapter
                    horizontalRecyclerView.adapter = newAdapter
                }

        // Stopping the previous tracker first keeps two trackers from observing the same nested
        // list.
        recyclerViewTracker?.stopTracking()
        recyclerViewTracker = RecyclerViewTracker(
                horizontalRecyclerView,
                FeedImpressionExtractor(horizontalRecyclerView, currentAdapter!!)
        ).apply {
            setImpressionTrackerListener(listener)
            startTracking()
        }

        // currentAdapter cannot be null here, because the elvis branch above assigns it whenever
        // it was null.
        func(currentAdapter!!)
    }

    /**
     * Returns null only if no bind has happened yet, since the tracker is created during bind.
     */
    override fun getVisibleImpressions(): List<ImpressionMetadata>? = recyclerViewTracker?.getVisibleImpressions()

    override fun recycle() {
        super.recycle()
        recyclerViewTracker?.stopTracking()
    }

    override fun bind(wrapperItem: FeedItemWrapper.HorizontalSectionContent, listener: FeedListener) {
        super.bind(wrapperItem, listener)

        // Without this removal, a listener left from an earlier bind would keep writing state
        // under that earlier section's id.
        horizontalScrollListener?.let { horizontalRecyclerView.removeOnScrollListener(it) }

        withAdapter(listener) {
            items = wrapperItem.items
            (feedAdapter.scrollingPositionMap[wrapperItem.sectionId] as? Parcelable)?.let {
                layoutManager.onRestoreInstanceState(it)
            }
        }

        // Remembers the scroll position of this section so it can be restored on rebind
        horizontalScrollListener = object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // The layout state is saved on every state change, including when a scroll settles
                // to idle.
                val state = layoutManager.onSaveInstanceState()
                feedAdapter.scrollingPositionMap[wrapperItem.sectionId] = state
            }
        }
        horizontalRecyclerView.addOnScrollListener(horizontalScrollListener!!)
    }

    companion object {
        fun create(layoutInflater: LayoutInflater, parent: ViewGroup, feedAdapter: FeedAdapter) = HorizontalScrollViewHolder(layoutInflater.inflate(R.layout.dosh_feed_section_horizontal_scroll, parent, false), feedAdapter)
    }
}
