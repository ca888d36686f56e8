/*
 * Shows the row that sends the user to location settings; it uses the same cell layout and the
 * same applyStyles texts as the permission row, so the two rows look alike.
 */
package com.solsaren.poweredby.ui.feed.search.locationitems

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.fensalor.R
import com.solsaren.poweredby.databinding.DoshLocationSearchResultCellBinding
import dosh.core.ui.common.adapter.GenericViewHolder

class AskLocationSettingsViewHolder(itemView: View) : GenericViewHolder<LocationItemWrapper.AskLocationSettings, LocationItemListener>(itemView) {

    private val binding = DoshLocationSearchResultCellBinding.bind(itemView).apply { applyStyles() }

    override fun bind(wrapperItem: LocationItemWrapper.AskLocationSettings, listener: LocationItemListener) {
        super.bind(wrapperItem, listener)
        // The click listener is replaced on every bind, so a recycled row calls the listener it
        // was most recently bound with.
        itemView.setOnClickListener { listener.askForLocationSettings() }
    }

    companion object {
        fun create(layoutInflater: LayoutInflater, parent: ViewGroup): AskLocationSettingsViewHolder {
            val view = layoutInflater.inflate(R.layout.dosh_location_search_result_cell, parent, false)
            return AskLocationSettingsViewHolder(view)
        }
    }
}
