/*
 * Shows a subtitle row whose text arrives ready-made in the item. It uses the same layout as
 * NearbyOffersSubtitleViewHolder, but sets no typeface, so the header keeps whatever typeface the
 * layout gives it.
 */
package com.solsaren.poweredby.ui.offers.nearby

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.fensalor.R
import com.solsaren.poweredby.databinding.DoshNearbyOffersSubtitleBinding
import dosh.core.ui.common.adapter.GenericViewHolder

internal class NearbyOffersSubtitleTextViewHolder(itemView: View) : GenericViewHolder<NearbyOffersWrapper.SubtitleText, NearbyOffersListener>(itemView) {
    private val binding = DoshNearbyOffersSubtitleBinding.bind(itemView)
    private val headerText = binding.headerText

    override fun bind(wrapperItem: NearbyOffersWrapper.SubtitleText, listener: NearbyOffersListener) {
        super.bind(wrapperItem, listener)
        // Assigned on every bind, so a reused view always replaces the previous item's text rather
        // than keeping it.
        headerText.text = wrapperItem.text
    }

    companion object {
        fun create(layoutInflater: LayoutInflater, parent: ViewGroup): NearbyOffersSubtitleTextViewHolder {
            return NearbyOffersSubtitleTextViewHolder(
                itemView = layoutInflater.inflate(
                    R.layout.dosh_nearby_offers_subtitle,
                    parent,
                    false
                )
            )
        }
    }
}
