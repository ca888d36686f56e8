/*
 * Shows one location search result as a list row: the title is the location's name, and the
 * subtitle is its description or, when that is null, the string resource tied to its poiType.
 * create inflates the shared result-cell layout and wraps it in a holder, and the list then calls
 * bind for each item shown.
 */
package com.solsaren.poweredby.ui.feed.search.locationitems

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.fensalor.R
import com.solsaren.poweredby.databinding.DoshLocationSearchResultCellBinding

import dosh.core.ui.common.adapter.GenericViewHolder

class SearchResultViewHolder(
    itemView: View
) : GenericViewHolder<LocationItemWrapper.Result.SearchResult, LocationItemListener>(itemView) {

    private val binding = DoshLocationSearchResultCellBinding.bind(itemView)

    private val titleView: TextView = binding.title
    private val subtitleView: TextView = binding.subtitle

    init {
        // Styles are applied once, when the holder is built, so rebinding a recycled row only
        // changes its texts and click listener.
        binding.applyStyles()
    }

    override fun bind(wrapperItem: LocationItemWrapper.Result.SearchResult, listener: LocationItemListener) {
        super.bind(wrapperItem, listener)
        titleView.text = wrapperItem.location.name
        subtitleView.text = wrapperItem.location.description ?: itemView.context.getString(wrapperItem.location.poiType.textResId)

        // Each bind replaces the previous listener, so a recycled row reports the item it
        // currently shows.
        itemView.setOnClickListener {
            listener.onLocationSelected(wrapperItem)
        }
    }

    companion object {
        fun create(layoutInflater: LayoutInflater, parent: ViewGroup): SearchResultViewHolder {
            val view = layoutInflater.inflate(R.layout.dosh_location_search_result_cell, parent, false)
            return SearchResultViewHolder(view)
        }
    }
}
