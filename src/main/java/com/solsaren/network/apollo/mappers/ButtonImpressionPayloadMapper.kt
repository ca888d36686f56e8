/*
 * Converts a nullable schema fragment describing a button impression into the core
 * ButtonImpressionPayload model, returning null when the fragment is null. Cash back comes from
 * nested fragments: the fixed amount goes through CashBackRepresentableDetailsMapper, and an
 * optional range has its min and max bounds mapped by CashBackMapper.
 */
package com.solsaren.network.apollo.mappers

import dosh.core.model.ButtonImpressionPayload
import dosh.core.model.CashBackRepresentableDetails

internal object ButtonImpressionPayloadMapper {
    /**
     * Lets Java callers invoke this as a static method on the object.
     */
    @JvmStatic
    fun fromNullableButtonImpressionPayloadDetails(details: dosh.schema.model.authed.fragment.ButtonImpressionPayloadDetails?): ButtonImpressionPayload? {
        // A null fragment short-circuits to null before any nested fragment is read.
        return details?.let {
            ButtonImpressionPayload(
                offerId = details.offerId(),
                url = details.url(),
                rank = details.rank(),
                cashBackRepresentableDetails = details.cashBack().fragments().cashBackRepresentableDetails().let { representable ->
                    CashBackRepresentableDetails(
                        cashBackFixedDetails = CashBackRepresentableDetailsMapper.fromCashBackFixedDetails(representable.fragments().cashBackFixedDetails()),
                        cashBackRangeDetails = representable.fragments().cashBackRangeDetails()?.let { cashBackRangeDetails ->
                            val min = cashBackRangeDetails.min().fragments().cashBackFixedDetails()
                            val max = cashBackRangeDetails.max().fragments().cashBackFixedDetails()
                            // Each bound is asserted non-null, so a null from CashBackMapper
                            // throws NullPointerException and aborts the whole mapping.
                            CashBackRepresentableDetails.CashBackRangeDetails(
                                min = CashBackMapper.mapToCashBackFixedDetails(min)!!,
                                max = CashBackMapper.mapToCashBackFixedDetails(max)!!,
                                display = cashBackRangeDetails.display(),
                                label = cashBackRangeDetails.label()
                            )
                        }
                    )
                }
            )
        }
    }
}
