/*
 * Shows a subtitle row from a string resource id and inflates the same layout as the ready-made
 * text variant. The regular typeface is set once in init, and bind resolves the id against the
 * item view's context each time.
 */
package com.solsaren.poweredby.ui.offers.nearby

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.fensalor.R
import com.solsaren.poweredby.databinding.DoshNearbyOffersSubtitleBinding
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import dosh.core.theme.PoweredByDoshFontStyle
import dosh.core.ui.common.adapter.GenericViewHolder

internal class NearbyOffersSubtitleViewHolder(itemView: View) : GenericViewHolder<NearbyOffersWrapper.Subtitle, NearbyOffersListener>(itemView) {
    private val binding = DoshNearbyOffersSubtitleBinding.bind(itemView)
    private val headerText = binding.headerText

    init {
        // Set once because it does not vary between items; since bind never touches the typeface,
        // it persists across rebinds.
        headerText.setTypeface(PoweredByDoshFontStyle.Regular)
    }

    override fun bind(wrapperItem: NearbyOffersWrapper.Subtitle, listener: NearbyOffersListener) {
        super.bind(wrapperItem, listener)
        // wrapperItem.text is a resource id rather than a string, so getString resolves it for the
        // context's current configuration; an id with no matching string resource throws
        // Resources.NotFoundException.
        headerText.text = itemView.context.getString(wrapperItem.text)
    }

    companion object {
        fun create(layoutInflater: LayoutInflater, parent: ViewGroup): NearbyOffersSubtitleViewHolder {
            return NearbyOffersSubtitleViewHolder(
                itemView = layoutInflater.inflate(
                    R.layout.dosh_nearby_offers_subtitle,
                    parent,
                    false
                )
            )
        }
    }
}
