/*
 * Shows a fixed placeholder row while locations are being searched, using the same cell layout and
 * styling as a search-result row. This class sets its texts once in init and does not override
 * bind, so its own code sets no click listener.
 */
package com.solsaren.poweredby.ui.feed.search.locationitems

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.fensalor.R
import com.solsaren.poweredby.databinding.DoshLocationSearchResultCellBinding

import dosh.core.ui.common.adapter.GenericViewHolder

class SearchingLocationsViewHolder(itemView: View) :
    GenericViewHolder<LocationItemWrapper.SearchingLocations, LocationItemListener>(itemView) {
    private val binding = DoshLocationSearchResultCellBinding.bind(itemView)

    private val titleView: TextView = binding.title
    private val subtitleView: TextView = binding.subtitle

    init {
        binding.applyStyles()
        // The texts come from fixed resources rather than from any item, so setting them at
        // construction is enough.
        titleView.setText(R.string.dosh_searching)
        subtitleView.setText(R.string.dosh_finding_location)
    }

    companion object {
        fun create(layoutInflater: LayoutInflater, parent: ViewGroup): SearchingLocationsViewHolder {
            val view = layoutInflater.inflate(R.layout.dosh_location_search_result_cell, parent, false)
            return SearchingLocationsViewHolder(view)
        }
    }
}
