/*
 * Hosts a nested, horizontally scrolling grid of feed items inside a feed row. Each bind reuses
 * one child FeedAdapter, created lazily on first use, and swaps in a fresh RecyclerViewTracker for
 * impressions. It then restores the section's saved scroll position and installs a scroll listener
 * that writes the position back. Scroll state lives in the parent adapter's scrollingPositionMap
 * keyed by sectionId, so a recycled holder bound to another section picks up that section's
 * position.
 */
package com.solsaren.poweredby.ui.feed.viewholders

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.fensalor.R
import com.solsaren.poweredby.databinding.DoshFeedGridBinding
import com.solsaren.poweredby.ui.feed.FeedAdapter
import com.solsaren.poweredby.ui.feed.FeedImpressionExtractor
import com.solsaren.poweredby.ui.feed.FeedItemAnimator
import com.solsaren.poweredby.ui.feed.FeedItemWrapper
import com.solsaren.poweredby.ui.feed.FeedListener
import com.solsaren.poweredby.ui.feed.ImpressionTrackingViewHolder
import com.solsaren.poweredby.ui.tracking.viewtrackers.RecyclerViewTracker

import dosh.cae.event.ImpressionMetadata

internal class HorizontalGridViewHolder constructor(
    itemView: View,
    private val feedAdapter: FeedAdapter
) : ImpressionTrackingViewHolder<FeedItemWrapper.HorizontalGrid, FeedListener>(itemView) {

    /**
     * Created on the first withAdapter call and kept afterwards; later binds only replace its
     * items.
     */
    private var currentAdapter: FeedAdapter? = null
    /**
     * Replaced on every bind; visible impressions come from whichever tracker is current.
     */
    private var recyclerViewTracker: RecyclerViewTracker? = null
    private val binding: DoshFeedGridBinding = DoshFeedGridBinding.bind(itemView)
    private val recyclerView: RecyclerView = binding.recyclerView
    /**
     * Starts with one span; bind sets spanCount to the wrapper's rowCount.
     */
    private val layoutManager: GridLayoutManager =
        GridLayoutManager(itemView.context, 1, GridLayoutManager.HORIZONTAL, false)
    /**
     * Kept so the previous bind's listener can be removed before a new one is added.
     */
    private var scrollListener: RecyclerView.OnScrollListener? = null
    private val spaceItemDecoration: SpaceItemDecoration

    init {
        val smallVerticalSpacing =
            itemView.resources.getDimensionPixelSize(R.dimen.dosh_feed_list_item_vertical_spacing)
        // Doubled, so an 8px dimension yields 16px of horizontal space between cells.
        val largeHorizontalSpacing =
            itemView.resources.getDimensionPixelSize(R.dimen.dosh_feed_list_item_horizontal_spacing) * 2
        spaceItemDecoration = SpaceItemDecoration(
            smallVerticalSpacing,
            largeHorizontalSpacing,
            SpaceItemDecoration.Dividers.VERTICAL
        )
        recyclerView.itemAnimator = FeedItemAnimator()
        recyclerView.layoutManager = layoutManager
        recyclerView.addItemDecoration(spaceItemDecoration)
    }

    /**
     * Refreshes tracking and then runs func against the child adapter. The adapter is built with
     * the listener from the first bind only and shares the parent's scrollingPositionMap;
     * listeners from later binds reach only the tracker.
     */
    private fun withAdapter(listener: FeedListener, func: FeedAdapter.() -> Unit) {
        if (currentAdapter == null) {
            currentAdapter = FeedAdapter(itemView.context, listener, feedAdapter.scrollingPositionMap)
            recyclerView.adapter = currentAdapter
        }

        // The old tracker is stopped before it is replaced, so two trackers never run against the
        // same RecyclerView.
        recyclerViewTracker?.stopTracking()
        recyclerViewTracker = RecyclerViewTracker(
            recyclerView = recyclerView,
            impressionExtractor = FeedImpressionExtractor(
                recyclerView = recyclerView,
                adapter = currentAdapter!!
            )
        ).also {
            it.setImpressionTrackerListener(listener)
            it.startTracking()
        }

        // currentAdapter is non-null here because the first block assigns it when missing.
        currentAdapter?.func()
    }

    override fun getVisibleImpressions(): List<ImpressionMetadata>? {
        return recyclerViewTracker?.getVisibleImpressions()
    }

    override fun recycle() {
        super.recycle()
        // Tracking stops while the holder is recycled; the reference stays until the next bind
        // replaces it.
        recyclerViewTracker?.stopTracking()
    }

    override fun bind(wrapperItem: FeedItemWrapper.HorizontalGrid, listener: FeedListener) {
        super.bind(wrapperItem, listener)

        // Falls back to transparent when the wrapper has no background color.
        itemView.background = ColorDrawable(wrapperItem.backgroundColor?.color(itemView.context) ?: Color.TRANSPARENT)
        // With horizontal orientation the span count is the number of rows, so a rowCount of 2
        // lays items out in two rows that scroll sideways.
        layoutManager.spanCount = wrapperItem.rowCount
        layoutManager.orientation = GridLayoutManager.HORIZONTAL

        // Removed first so an earlier bind's listener cannot keep writing its captured sectionId
        // into the map.
        scrollListener?.let { recyclerView.removeOnScrollListener(it) }

        withAdapter(listener) {
            // Items are assigned before the saved state is restored, so the layout manager applies
            // the restored state to the new data.
            items = wrapperItem.items

            // restore scroll state
            feedAdapter.scrollingPositionMap[wrapperItem.sectionId].let {
                // The is check also rejects a missing entry, so a section with no saved state
                // skips the restore.
                if (it is Parcelable) {
                    layoutManager.onRestoreInstanceState(it)
                }
            }
        }

        scrollListener = object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)

                // Saved on every scroll state change, including the change to idle, under the
                // sectionId this bind captured.
                val scrollState = layoutManager.onSaveInstanceState()
                feedAdapter.scrollingPositionMap[wrapperItem.sectionId] = scrollState
            }
        }

        recyclerView.addOnScrollListener(scrollListener!!)
    }

    companion object {
        /**
         * Takes the parent FeedAdapter so the nested grid can share its scroll-position map.
         */
        fun create(layoutInflater: LayoutInflater, parent: ViewGroup, feedAdapter: FeedAdapter) =
            HorizontalGridViewHolder(
                layoutInflater.inflate(R.layout.dosh_feed_grid, parent, false),
                feedAdapter
            )
    }
}
