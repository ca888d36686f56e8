/*
 * Supplies the row holder for divider items. It inflates the divider layout without attaching it
 * to the parent and binds no data, so every divider row looks the same.
 */
package com.solsaren.poweredby.ui.offers.nearby

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.fensalor.R

import dosh.core.ui.common.adapter.GenericViewHolder

class NearbyOffersDividerViewHolder(itemView: View) : GenericViewHolder<NearbyOffersWrapper.Subtitle, NearbyOffersListener>(itemView) {

    companion object {
        fun create(layoutInflater: LayoutInflater, parent: ViewGroup) =
                NearbyOffersDividerViewHolder(layoutInflater.inflate(R.layout.dosh_offers_divider, parent, false))
    }
}
