/*
 * Renders a feed header filter bar: a title button that passes all show-by options to the
 * listener, followed by one removable chip per selected option, laid out in a wrapping flexbox.
 * The same flexbox is reused across binds, so each bind first strips the chips added earlier and
 * then inflates fresh ones. Tapping a chip removes it from the layout at once and reports its
 * selector id and option id to the listener. The button's background and typeface are set once at
 * construction.
 */
package com.solsaren.poweredby.ui.feed.viewholders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.fensalor.R
import com.solsaren.poweredby.databinding.DoshFeedSectionItemFilterBarBinding
import com.solsaren.poweredby.ui.PoweredByDoshIconFactory
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import com.solsaren.poweredby.ui.common.extensions.makeItFocusable
import com.solsaren.poweredby.ui.feed.FeedItemWrapper
import com.solsaren.poweredby.ui.feed.FeedListener
import com.solsaren.poweredby.ui.feed.ImpressionTrackingViewHolder
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayout

import dosh.cae.event.ImpressionMetadata
import dosh.core.model.feed.ContentFeedFilterBar
import dosh.core.theme.PoweredByDoshFontStyle

class FilterBarViewHolder(itemView: View) : ImpressionTrackingViewHolder<FeedItemWrapper.HeaderItem.FilterBarItem, FeedListener>(itemView) {

    private val binding = DoshFeedSectionItemFilterBarBinding.bind(itemView)
    private val flexboxLayout: FlexboxLayout = binding.flexboxLayout
    private val filterBarButton: TextView = binding.filterBarButton

    init {
        filterBarButton.background = PoweredByDoshIconFactory.getFilterBarShowByButtonBackground(filterBarButton.context)
        filterBarButton.setTypeface(PoweredByDoshFontStyle.Regular)
    }

    /**
     * Returns null instead of a list, so this row supplies no impression metadata of its own.
     */
    override fun getVisibleImpressions(): List<ImpressionMetadata>? = null

    override fun bind(wrapperItem: FeedItemWrapper.HeaderItem.FilterBarItem, listener: FeedListener) {
        super.bind(wrapperItem, listener)
        // Set on every bind so the chips wrap onto new lines instead of overflowing a single row.
        flexboxLayout.flexWrap = FlexWrap.WRAP
        
        val filterBar: ContentFeedFilterBar = wrapperItem.headerItem.filterBar

        filterBarButton.run {
            text = filterBar.title
            setOnClickListener { listener.onFilterBarButtonClicked(filterBar.showByOptions) }
            makeItFocusable(focusable = false)
        }

        with(flexboxLayout) {
            // Index 0 is treated as fixed layout content and survives. Without this loop, a
            // recycled holder would append chips after the previous item's chips. For example,
            // with three old chips, childCount is 4, so the loop removes index 3, then 2, then 1,
            // and stops.
            while (childCount > 1) { // keep only the first child; remove previously added option items
                removeViewAt(childCount - 1)
            }

            // When selectedOptions is null, no chips are added and only the first child remains.
            filterBar.selectedOptions?.forEach { option ->
                val filterBarOptionItem = LayoutInflater.from(itemView.context)
                    .inflate(R.layout.dosh_feed_section_item_filter_bar_option_item, this, false)
                // If the inflated layout has no view with this id, the chip is still added, but it
                // has no text and no click handling.
                filterBarOptionItem.findViewById<TextView?>(R.id.filterBarOptionButton)?.apply {
                    this.text = option.title
                    this.setOnClickListener {
                        // This resolves to the flexbox's removeView through the surrounding with
                        // block, because TextView has no such method. The chip disappears right
                        // away, without waiting for a rebind.
                        removeView(filterBarOptionItem)
                        listener.onFilterBarRemoveButtonClicked(option.selectorId, option.id)
                    }
                    this.makeItFocusable()
                    this.setTypeface(PoweredByDoshFontStyle.Regular)
                }
                // The chip is inflated with attachToRoot set to false so that it gets layout
                // params from the flexbox, and it is then attached explicitly here.
                addView(filterBarOptionItem)
            }
        }
    }

    companion object {
        /**
         * Inflates the view against the parent for its layout params but does not attach it; the
         * RecyclerView attaches the holder's view itself.
         */
        fun create(layoutInflater: LayoutInflater, parent: ViewGroup): FilterBarViewHolder {
            val view = layoutInflater.inflate(R.layout.dosh_feed_section_item_filter_bar, parent, false)
            return FilterBarViewHolder(view)
        }
    }
}
