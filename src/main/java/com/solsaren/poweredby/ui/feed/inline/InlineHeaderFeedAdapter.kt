/*
 * Supplies the RecyclerView adapter for the inline header rows of a feed, built on GenericAdapter.
 * Each FeedItemWrapper.HeaderItem subclass is mapped to the factory that inflates its view holder.
 * Binding is left to the base class, after which the adapter strips each row's vertical padding
 * and margins. Any vertical spacing in the list therefore comes from the rows' own content and not
 * from the layout values set on the view holders.
 */
package com.solsaren.poweredby.ui.feed.inline

import android.content.Context
import android.view.ViewGroup

import com.solsaren.poweredby.ui.common.extensions.updateMargin
import com.solsaren.poweredby.ui.feed.FeedItemWrapper
import com.solsaren.poweredby.ui.feed.FeedListener
import com.solsaren.poweredby.ui.feed.viewholders.FilterBarViewHolder
import com.solsaren.poweredby.ui.feed.viewholders.InlineHeaderCategoryFilterViewHolder
import com.solsaren.poweredby.ui.feed.viewholders.InlineHeaderDescriptionViewHolder
import com.solsaren.poweredby.ui.feed.viewholders.InlineHeaderMarginViewHolder
import com.solsaren.poweredby.ui.feed.viewholders.SearchItemViewHolder
import com.solsaren.poweredby.ui.feed.viewholders.SegmentBarViewHolder

import dosh.core.ui.common.adapter.GenericAdapter
import dosh.core.ui.common.adapter.GenericViewHolder

/**
 * Adapter for inline list of InlineHeaderItems
 */
class InlineHeaderFeedAdapter(context: Context, listener: FeedListener) :
    GenericAdapter<FeedItemWrapper, FeedListener>(context, listener) {

    override fun getItems(): MutableList<FeedItemWrapper> = super.getItems()

    /**
     * The base adapter picks a factory by the item's runtime class, so each header subtype needs
     * exactly one entry here. A subtype that has no entry gets no view holder from this map.
     */
    override fun getViewHolderCreators(): Map<Class<out FeedItemWrapper>, (ViewGroup) -> GenericViewHolder<out FeedItemWrapper, out FeedListener>> =
        hashMapOf(
            FeedItemWrapper.HeaderItem.InlineHeaderMargin::class.java to
                { parent -> InlineHeaderMarginViewHolder.create(layoutInflater, parent) },
            FeedItemWrapper.HeaderItem.SearchBarItem::class.java to
                { parent -> SearchItemViewHolder.create(layoutInflater, parent) },
            FeedItemWrapper.HeaderItem.SegmentBarItem::class.java to
                { parent -> SegmentBarViewHolder.create(layoutInflater, parent) },
            FeedItemWrapper.HeaderItem.FilterBarItem::class.java to
                { parent -> FilterBarViewHolder.create(layoutInflater, parent) },
            FeedItemWrapper.HeaderItem.CategoryFilter::class.java to
                { parent -> InlineHeaderCategoryFilterViewHolder.create(layoutInflater, parent) },
            FeedItemWrapper.HeaderItem.Description::class.java to
                { parent -> InlineHeaderDescriptionViewHolder.create(layoutInflater, parent) }
        )

    override fun setItems(value: List<FeedItemWrapper>) = super.setItems(value)

    /**
     * The reset runs after super so it overrides any padding or margin applied during binding.
     * Horizontal padding is kept, while top and bottom padding and margins are forced to zero on
     * every bind, including when a holder is recycled.
     */
    override fun onBindViewHolder(holder: GenericViewHolder<FeedItemWrapper, FeedListener>, position: Int) {
        super.onBindViewHolder(holder, position)
        holder.resetPadding()
        holder.resetMargins()
    }

    private fun GenericViewHolder<out FeedItemWrapper, out FeedListener>.resetPadding() {
        itemView.setPadding(itemView.paddingLeft, 0, itemView.paddingRight, 0)
    }

    private fun GenericViewHolder<out FeedItemWrapper, out FeedListener>.resetMargins() {
        itemView.updateMargin(top = 0, bottom = 0)
    }
}
