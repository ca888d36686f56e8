/*
 * Shows the row for the device's current location: it starts from the shared cell styling and, on
 * each bind, replaces the subtitle with text picked from the item and reports a tap as a selection
 * of that item.
 */
package com.solsaren.poweredby.ui.feed.search.locationitems

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.solsaren.poweredby.databinding.DoshLocationSearchResultCellBinding
import dosh.core.R
import dosh.core.ui.common.adapter.GenericViewHolder

class CurrentLocationViewHolder(itemView: View) : GenericViewHolder<LocationItemWrapper.Result.CurrentLocation, LocationItemListener>(itemView) {

    private val binding = DoshLocationSearchResultCellBinding.bind(itemView).apply { applyStyles() }

    override fun bind(wrapperItem: LocationItemWrapper.Result.CurrentLocation, listener: LocationItemListener) {
        super.bind(wrapperItem, listener)
        // A null location shows the fetching message, a location without an address shows an empty
        // subtitle, and otherwise the address's string form is shown.
        val locationAddress = when {
            wrapperItem.location == null -> itemView.context.getString(R.string.fetchingCurrentLocation)
            wrapperItem.address == null -> ""
            else -> wrapperItem.address.toString()
        }

        binding.subtitle.setText(locationAddress)

        itemView.setOnClickListener { listener.onLocationSelected(wrapperItem) }
    }

    companion object {
        fun create(layoutInflater: LayoutInflater, parent: ViewGroup): CurrentLocationViewHolder {
            // The layout is named with the full com.fensalor.R because R in this file refers to
            // dosh.core.R.
            val view = layoutInflater.inflate(com.fensalor.R.layout.dosh_location_search_result_cell, parent, false)
            return CurrentLocationViewHolder(view)
        }
    }
}
