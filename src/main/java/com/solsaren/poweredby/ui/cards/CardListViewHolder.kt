/*
 * Wraps one inflated card row. It binds the row's views once and exposes the digits, nickname
 * field, card background and images for the adapter to fill in.
 */
package com.solsaren.poweredby.ui.cards

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.solsaren.poweredby.databinding.DoshConnectedCardListItemBinding
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import dosh.core.theme.PoweredByDoshFontStyle

data class CardListViewHolder(val view: View) : RecyclerView.ViewHolder(view) {

    private val binding = DoshConnectedCardListItemBinding.bind(view)

    val cardDigits: TextView = binding.cardDigits
    val nickname: EditText = binding.nickname
    val cardBackground: CardView = binding.cardBackground
    val cardImage: ImageView = binding.cardImage
    val unknownCardTypeBackground: ImageView = binding.unknownCardTypeBackground

    /**
     * The stars and the last-four digits get the medium font once, when the holder is created, so
     * rebinding a recycled holder never has to set it again.
     */
    init {
        binding.cardStars.setTypeface(PoweredByDoshFontStyle.Medium)
        cardDigits.setTypeface(PoweredByDoshFontStyle.Medium)
    }
}
