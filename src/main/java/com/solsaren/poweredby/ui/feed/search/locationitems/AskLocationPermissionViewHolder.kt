/*
 * Shows the list row that asks the user for location permission: construction inflates the shared
 * search-result cell layout and styles it once, and each bind points a tap anywhere on the row at
 * the listener's permission request.
 */
package com.solsaren.poweredby.ui.feed.search.locationitems

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.fensalor.R
import com.solsaren.poweredby.databinding.DoshLocationSearchResultCellBinding
import dosh.core.ui.common.adapter.GenericViewHolder

class AskLocationPermissionViewHolder(itemView: View) : GenericViewHolder<LocationItemWrapper.AskLocationPermission, LocationItemListener>(itemView) {

    /**
     * The row's texts, colors and fonts never depend on the bound item, so they are set once when
     * the holder is built, not on every bind.
     */
    private val binding = DoshLocationSearchResultCellBinding.bind(itemView).apply { applyStyles() }

    override fun bind(wrapperItem: LocationItemWrapper.AskLocationPermission, listener: LocationItemListener) {
        super.bind(wrapperItem, listener)
        itemView.setOnClickListener { listener.askForLocationPermissions() }
    }

    companion object {
        fun create(layoutInflater: LayoutInflater, parent: ViewGroup): AskLocationPermissionViewHolder {
            val view = layoutInflater.inflate(R.layout.dosh_location_search_result_cell, parent, false)
            return AskLocationPermissionViewHolder(view)
        }
    }
}
