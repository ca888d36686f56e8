/*
 * Supplies the row holder for blank cells. It only inflates its layout and binds no data, so the
 * row always shows the layout unchanged.
 */
package com.solsaren.poweredby.ui.offers.nearby

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.fensalor.R

import dosh.core.ui.common.adapter.GenericViewHolder

class NearbyOffersBlankCellViewHolder(itemView: View) : GenericViewHolder<NearbyOffersWrapper.BlankCell, NearbyOffersListener>(itemView) {

    companion object {
        fun create(layoutInflater: LayoutInflater, parent: ViewGroup) =
                NearbyOffersBlankCellViewHolder(layoutInflater.inflate(R.layout.dosh_nearby_offers_blank_cell, parent, false))
    }

}
