/*
 * Shows a placeholder row while nearby offers load. The constructor paints the title, subtitle and
 * details views with placeholder backgrounds once. bind starts the shimmer animation, and recycle
 * stops it before the base holder's recycle step, so the animation runs only between a bind and
 * the next recycle.
 */
package com.solsaren.poweredby.ui.offers.nearby

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.fensalor.R
import com.solsaren.poweredby.databinding.DoshOfferLoadingItemBinding
import com.solsaren.poweredby.ui.PoweredByDoshIconFactory
import dosh.core.ui.common.adapter.GenericViewHolder

internal class NearbyOffersLoadingViewHolder(itemView: View) : GenericViewHolder<NearbyOffersWrapper.Loading, NearbyOffersListener>(itemView) {
    private val binding = DoshOfferLoadingItemBinding.bind(itemView)
    private val shimmerLayout = binding.shimmerLayout

    init {
        // These backgrounds do not depend on the bound item, so they are set once here rather than
        // on every bind; subtitle and details get their drawables from the same factory call.
        binding.title.background = PoweredByDoshIconFactory.getOfferTitlePlaceHolder(context = itemView.context)
        binding.subtitle.background = PoweredByDoshIconFactory.getOfferPlaceholderSubtitleBackground(context = itemView.context)
        binding.details.background = PoweredByDoshIconFactory.getOfferPlaceholderSubtitleBackground(context = itemView.context)
    }

    override fun recycle() {
        // Stops the animation that bind started, ahead of the base class's recycle, so a row
        // waiting for reuse is not left animating.
        shimmerLayout.stopShimmerAnimation()
        super.recycle()
    }

    override fun bind(wrapperItem: NearbyOffersWrapper.Loading, listener: NearbyOffersListener) {
        super.bind(wrapperItem, listener)
        shimmerLayout.startShimmerAnimation()
    }

    companion object {
        fun create(layoutInflater: LayoutInflater, parent: ViewGroup): NearbyOffersLoadingViewHolder {
            return NearbyOffersLoadingViewHolder(
                itemView = layoutInflater.inflate(
                    R.layout.dosh_offer_loading_item,
                    parent,
                    false
                )
            )
        }
    }
}
