/*
 * Binds one supported-card row. It loads the image URL with Glide, applying the image's scaling
 * mode, and sets the accessibility text. When the pair's Boolean is false, it dims the card to
 * half opacity and shows a strike-through view.
 */
package com.solsaren.poweredby.ui.brand.cards

import android.graphics.drawable.Drawable
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.solsaren.poweredby.core.extensions.setScaleMode
import com.solsaren.poweredby.databinding.DoshSupportedCardLayoutBinding
import com.solsaren.poweredby.ui.common.extensions.setAccessibilityText
import com.solsaren.poweredby.ui.common.extensions.visible

import dosh.core.model.Image

import kotlin.Pair

internal class BrandDetailsSupportedCardViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val binding: DoshSupportedCardLayoutBinding = DoshSupportedCardLayoutBinding.bind(itemView)
    private val cardImageLayout = binding.supportedCardImage
    private val cardStrikeThrough = binding.cardStrikeThrough

    fun bind(cardImage: Pair<Image, Boolean>) {
        // Clipping to the outline lets the view's background shape trim the loaded image.
        cardImageLayout.clipToOutline = true
        cardImageLayout.setAccessibilityText(cardImage.first.accessibilityText)
        val builder: RequestBuilder<Drawable> = Glide.with(cardImageLayout)
            .load(cardImage.first.url)
        builder.setScaleMode(cardImage.first.scalingMode)
        builder.into(cardImageLayout)
        // Both branches set alpha and visibility because a recycled holder keeps the last row's
        // state; a true flag restores 1f and GONE.
        if (!cardImage.second) {
            cardImageLayout.alpha = 0.5f
            cardStrikeThrough.visible()
        } else {
            cardImageLayout.alpha = 1f
            cardStrikeThrough.visibility = View.GONE
        }
    }
}
