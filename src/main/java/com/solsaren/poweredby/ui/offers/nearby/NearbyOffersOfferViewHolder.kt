/*
 * Displays one nearby offer by handing layout and binding to a BrandInfoViewHolderHelper. create
 * builds the helper, whose itemView becomes this holder's view. bind then forwards the item's
 * venue and the instant-offers icon flag to that helper.
 */
package com.solsaren.poweredby.ui.offers.nearby

import android.view.LayoutInflater
import android.view.ViewGroup
import com.solsaren.poweredby.ui.common.BrandInfoViewHolderHelper
import dosh.core.ui.common.adapter.GenericViewHolder

internal class NearbyOffersOfferViewHolder(private val helper: BrandInfoViewHolderHelper) :
    GenericViewHolder<NearbyOffersWrapper.NearbyOffer, NearbyOffersListener>(
        itemView = helper.itemView,
    ) {
    override fun bind(wrapperItem: NearbyOffersWrapper.NearbyOffer, listener: NearbyOffersListener) {
        super.bind(wrapperItem, listener)
        // Runs after super.bind and passes instantOffersIconFeatureAllowed through unchanged, so
        // the helper alone decides how the flag affects the row.
        helper.bind(wrapperItem.venue, wrapperItem.instantOffersIconFeatureAllowed)
    }

    companion object {
        fun create(layoutInflater: LayoutInflater, parent: ViewGroup): NearbyOffersOfferViewHolder {
            return NearbyOffersOfferViewHolder(
                helper = BrandInfoViewHolderHelper(
                    layoutInflater = layoutInflater,
                    parent = parent,
                )
            )
        }
    }
}
