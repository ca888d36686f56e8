package com.solsaren.poweredby.ui.offers.selection

import androidx.annotation.StringRes
import dosh.core.Location
import dosh.core.model.OffersMapMarkerData
import dosh.core.ui.common.Differentiator

/**
 * The rows of the offer selection sheet: one per offer of a map cluster, then a closing footer.
 */
sealed class OfferSelectionWrapper : Differentiator {
    override fun areItemsTheSame(instance: Differentiator) = this == instance

    override fun areContentsTheSame(instance: Differentiator) = this == instance

    data class Offer(
        val cardLinkedOffer: OffersMapMarkerData,
        val location: Location,
        val instantOffersIconFeatureAllowed: Boolean,
        val locked: Boolean
    ) : OfferSelectionWrapper()

    data class Footer(@StringRes val textId: Int) : OfferSelectionWrapper()
}
