/*
 * Shows a fixed list of card-image and flag pairs. Each row inflates the supported-card layout and
 * passes its pair to the holder's bind.
 */
package com.solsaren.poweredby.ui.brand.cards

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.fensalor.R

import dosh.core.model.Image

import kotlin.Pair

internal class BrandDetailsSupportedCardsAdapter(private val cardImages: List<Pair<Image, Boolean>>) : RecyclerView.Adapter<BrandDetailsSupportedCardViewHolder>() {

    override fun getItemCount(): Int {
        return cardImages.size
    }

    override fun onBindViewHolder(holder: BrandDetailsSupportedCardViewHolder, position: Int) {
        return holder.bind(cardImages[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BrandDetailsSupportedCardViewHolder {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.dosh_supported_card_layout, parent, false)
        return BrandDetailsSupportedCardViewHolder(view)
    }
}
