/*
 * Shows a section header row whose text comes from a string resource id held in the Header
 * wrapper. The color and the medium typeface are applied once when the holder is built, and only
 * the text changes on each bind.
 */
package com.solsaren.poweredby.ui.offers.nearby

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.fensalor.R
import com.solsaren.poweredby.databinding.DoshNearbyOffersHeaderBinding
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface

import dosh.core.theme.PoweredByDoshFontStyle
import dosh.core.ui.common.adapter.GenericViewHolder

class NearbyOffersHeaderViewHolder(itemView: View) : GenericViewHolder<NearbyOffersWrapper.Header, NearbyOffersListener>(itemView) {

    private val binding = DoshNearbyOffersHeaderBinding.bind(itemView)
    private val headerText = binding.headerText

    init {
        headerText.setTextColor { color -> color.header }
        headerText.setTypeface(PoweredByDoshFontStyle.Medium)
    }

    companion object {
        fun create(layoutInflater: LayoutInflater, parent: ViewGroup) =
                NearbyOffersHeaderViewHolder(layoutInflater.inflate(R.layout.dosh_nearby_offers_header, parent, false))
    }

    override fun bind(wrapperItem: NearbyOffersWrapper.Header, listener: NearbyOffersListener) {
        super.bind(wrapperItem, listener)
        // wrapperItem.text is a string resource id, resolved against the item view's context on
        // each bind, so a recycled holder shows the new header's text.
        headerText.text = itemView.context.getString(wrapperItem.text)
    }
}
