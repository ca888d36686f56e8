/*
 * Shows a feed header row holding a horizontal, scrollable list of category pills. Each bind hands
 * the header's category list to a ListAdapter. That adapter is created on the first bind and kept
 * afterwards, so later binds only replace the list. DiffUtil then matches old and new pills by id
 * and compares their contents. Tapping a pill reports its id to the feed listener, but only while
 * that pill is unselected.
 */
package com.solsaren.poweredby.ui.feed.viewholders

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.solsaren.poweredby.databinding.DoshFeedCategoryFilterBinding
import com.solsaren.poweredby.ui.common.TogglePillIconView
import com.solsaren.poweredby.ui.feed.FeedItemAnimator
import com.solsaren.poweredby.ui.feed.FeedItemWrapper
import com.solsaren.poweredby.ui.feed.FeedListener
import com.solsaren.poweredby.ui.feed.ImpressionTrackingViewHolder
import dosh.cae.event.ImpressionMetadata
import dosh.core.model.feed.TogglePillIcon
import dosh.core.model.feed.ToggleState
import dosh.core.theme.dp

class InlineHeaderCategoryFilterViewHolder private constructor(val binding: DoshFeedCategoryFilterBinding) :
    ImpressionTrackingViewHolder<FeedItemWrapper.HeaderItem.CategoryFilter, FeedListener>(binding.root) {

    private val recyclerView = binding.recyclerView
    private val layoutManager = LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false)
    /**
     * The gap is 10 dp, converted to pixels with this view's context so it scales with screen
     * density.
     */
    private val spaceItemDecoration = SpaceItemDecoration(
        0,
        10.dp.toPixels(itemView.context).toInt()
    )

    /**
     * Stays null until the first bind. Keeping the adapter lets a rebind diff and animate changes
     * instead of resetting the whole list.
     */
    private var cachedAdapter: CategoryAdapter? = null

    /**
     * Runs once per view holder, not once per bind. Adding the decoration in bind would stack
     * another copy each time the row is rebound.
     */
    init {
        recyclerView.itemAnimator = FeedItemAnimator()
        recyclerView.layoutManager = layoutManager
        recyclerView.addItemDecoration(spaceItemDecoration)
    }

    /**
     * Returns null rather than a list, so this row supplies no impression metadata of its own.
     */
    override fun getVisibleImpressions(): List<ImpressionMetadata>? {
        return null
    }

    override fun bind(wrapperItem: FeedItemWrapper.HeaderItem.CategoryFilter, listener: FeedListener) {
        super.bind(wrapperItem, listener)

        // Only the first bind creates and attaches the adapter, so the listener passed on that
        // first bind stays in use even if later binds pass another one.
        val adapter = cachedAdapter ?: CategoryAdapter(listener).also {
            cachedAdapter = it
            recyclerView.adapter = it
        }

        // The list is diffed against the previous one. For example, old [A, B] and new [A', B],
        // where A' has A's id but another state, rebinds A in place rather than removing it and
        // inserting a new item.
        adapter.submitList(wrapperItem.headerItem.categories)
    }

    private class CategoryAdapter(private val feedListener: FeedListener) :
        ListAdapter<TogglePillIcon, CategoryViewHolder>(TogglePillIconDiffCallback()) {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
            return CategoryViewHolder(TogglePillIconView(parent.context))
        }

        /**
         * The click listener is replaced on each bind and captures this pill, so a click checks
         * the state the pill had when it was last bound.
         */
        override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
            val pill = getItem(position)
            holder.togglePillIConView.bind(pill)
            holder.togglePillIConView.setOnClickListener {
                // Only an unselected category reports a click
                if (pill.state == ToggleState.UNSELECTED) {
                    feedListener.onCategoryClicked(pill.id)
                }
            }
        }
    }

    private class TogglePillIconDiffCallback : DiffUtil.ItemCallback<TogglePillIcon>() {

        override fun areItemsTheSame(oldItem: TogglePillIcon, newItem: TogglePillIcon): Boolean {
            // Identity is the pill id alone, so a pill keeps its position and view while its state
            // changes.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: TogglePillIcon, newItem: TogglePillIcon): Boolean {
            // Falls back on the model's equals, so any difference it reports makes the pill
            // rebind.
            return oldItem == newItem
        }
    }

    private class CategoryViewHolder(val togglePillIConView: TogglePillIconView)
        : RecyclerView.ViewHolder(togglePillIConView)

    companion object {
        /**
         * The constructor is private, so every holder comes from this factory and its inflated
         * binding.
         */
        fun create(layoutInflater: LayoutInflater, parent: ViewGroup): InlineHeaderCategoryFilterViewHolder {
            val binding = DoshFeedCategoryFilterBinding.inflate(layoutInflater, parent)
            return InlineHeaderCategoryFilterViewHolder(binding)
        }
    }
}
