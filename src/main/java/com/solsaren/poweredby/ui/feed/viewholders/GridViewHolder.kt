/*
 * Hosts a nested RecyclerView that lays out a grid section of feed items inside the outer feed.
 * One inner FeedAdapter is created lazily, shares the outer adapter's scrollingPositionMap, and is
 * reused across binds. Each bind applies the span count and orientation, swaps in the new items,
 * and restores the scroll state saved under the section's sectionId. A scroll listener, replaced
 * on every bind, writes the layout manager state back into that map, so the position survives
 * recycling. Impressions of inner items come from a RecyclerViewTracker that is rebuilt on each
 * bind and stopped on recycle.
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

class GridViewHolder(
    itemView: View,
    private val feedAdapter: FeedAdapter,
) : ImpressionTrackingViewHolder<FeedItemWrapper.Grid, FeedListener>(itemView) {

    private val binding = DoshFeedGridBinding.bind(itemView)
    private val recyclerView = binding.recyclerView
    /**
     * The span count of 1 is only a starting value; bind overwrites spanCount and orientation.
     */
    internal val layoutManager = GridLayoutManager(itemView.context, 1)
    private var recyclerViewTracker: RecyclerViewTracker? = null

    private var currentAdapter: FeedAdapter? = null

    private val spaceItemDecoration = SpaceItemDecoration(
        itemView.resources.getDimensionPixelSize(R.dimen.dosh_feed_list_item_vertical_spacing),
        itemView.resources.getDimensionPixelSize(R.dimen.dosh_feed_list_item_horizontal_spacing)
    )

    private var scrollListener: RecyclerView.OnScrollListener? = null

    /**
     * These are set once per holder. Adding the decoration in bind would stack extra spacing on
     * every rebind.
     */
    init {
        with(recyclerView) {
            itemAnimator = FeedItemAnimator()
            layoutManager = this@GridViewHolder.layoutManager
            addItemDecoration(spaceItemDecoration)
        }
    }

    /**
     * Creates the adapter only on the first call. The tracker is rebuilt on every call, and the
     * old one is stopped first, so two trackers never watch the same list. func runs last, on the
     * current adapter.
     */
    private fun withAdapter(
        listener: FeedListener,
        func: (FeedAdapter) -> Unit,
    ) {
        if (currentAdapter == null) {
            currentAdapter = FeedAdapter(itemView.context, listener, feedAdapter.scrollingPositionMap).also {
                recyclerView.adapter = it
            }
        }

        // Track impressions of the nested RecyclerView's items.
        recyclerViewTracker?.stopTracking()
        recyclerViewTracker = RecyclerViewTracker(
            recyclerView,
            FeedImpressionExtractor(recyclerView, currentAdapter!!)
        ).apply {
            setImpressionTrackerListener(listener)
            startTracking()
        }
        currentAdapter?.also(func)
    }

    override fun getVisibleImpressions(): List<ImpressionMetadata>? {
        return recyclerViewTracker?.getVisibleImpressions()
    }

    /**
     * Stops impression tracking on recycle. The tracker object is kept until the next bind
     * replaces it.
     */
    override fun recycle() {
        super.recycle()
        recyclerViewTracker?.stopTracking()
    }

    override fun bind(wrapperItem: FeedItemWrapper.Grid, listener: FeedListener) {
        super.bind(wrapperItem, listener)

        // A null backgroundColor gives a transparent background, so a recycled holder never keeps
        // the previous section's color.
        itemView.background = ColorDrawable(
            wrapperItem.backgroundColor?.color(itemView.context) ?: Color.TRANSPARENT
        )

        layoutManager.run {
            spanCount = wrapperItem.spanCount
            orientation = wrapperItem.orientation
        }

        // Without this removal, the old listener would keep saving state under the previous item's
        // sectionId.
        scrollListener?.let { recyclerView.removeOnScrollListener(it) }

        withAdapter(listener) {
            // The items are assigned first. Saved state for this sectionId is applied only if it
            // exists and is a Parcelable.
            it.items = wrapperItem.items
            (feedAdapter.scrollingPositionMap[wrapperItem.sectionId] as? Parcelable)?.let { parcelable ->
                layoutManager.onRestoreInstanceState(parcelable)
            }
        }

        scrollListener = object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // State is saved on each scroll-state change, such as a drag starting or a scroll
                // settling, not on every pixel. Each save overwrites the entry for this section.
                val parcelable = layoutManager.onSaveInstanceState()
                feedAdapter.scrollingPositionMap[wrapperItem.sectionId] = parcelable
            }
        }.also {
            recyclerView.addOnScrollListener(it)
        }
    }

    companion object {
        fun create(
            layoutInflater: LayoutInflater,
            parent: ViewGroup,
            feedAdapter: FeedAdapter
        ): GridViewHolder {
            val view = layoutInflater.inflate(R.layout.dosh_feed_grid, parent, false)
            return GridViewHolder(view, feedAdapter)
        }
    }
}
