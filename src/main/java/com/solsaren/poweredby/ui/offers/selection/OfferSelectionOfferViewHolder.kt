/*
 * Shows one offer row by handing its layout and binding to BrandInfoViewHolderHelper.
 */
package com.solsaren.poweredby.ui.offers.selection

import android.view.LayoutInflater
import android.view.ViewGroup
import com.solsaren.poweredby.ui.common.BrandInfoViewHolderHelper
import dosh.core.ui.common.adapter.GenericViewHolder

/**
 * The helper owns the row view, and its itemView becomes this holder's root, so create() gives
 * each holder its own helper.
 */
class OfferSelectionOfferViewHolder(private val helper: BrandInfoViewHolderHelper) :
    GenericViewHolder<OfferSelectionWrapper.Offer, OfferSelectionListener>(helper.itemView) {

    override fun bind(wrapperItem: OfferSelectionWrapper.Offer, listener: OfferSelectionListener) {
        super.bind(wrapperItem, listener)
        // Passes the offer with its instant-offers icon flag and locked state; the helper decides
        // how they appear.
        helper.bind(
            wrapperItem.cardLinkedOffer,
            wrapperItem.instantOffersIconFeatureAllowed,
            wrapperItem.locked,
        )
    }

    companion object {
        fun create(
            layoutInflater: LayoutInflater,
            parent: ViewGroup
        ): OfferSelectionOfferViewHolder {
            return OfferSelectionOfferViewHolder(
                BrandInfoViewHolderHelper(
                    layoutInflater,
                    parent
                )
            )
        }
    }
}
