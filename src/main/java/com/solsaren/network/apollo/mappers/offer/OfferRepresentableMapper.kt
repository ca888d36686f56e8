/*
 * Builds the core OfferRepresentable model from the OfferRepresentableDetails fragment. The
 * cash-back fragment is split into its fixed and range sub-fragments, and each is passed to
 * CashBackMapper. The optional expiration becomes a UTC DateTime, and the optional activation
 * details go through OfferItemActivationDetailsMapper.
 */
package com.solsaren.network.apollo.mappers.offer

import com.solsaren.network.apollo.mappers.CashBackMapper
import com.solsaren.network.apollo.mappers.OfferItemActivationDetailsMapper
import com.solsaren.network.apollo.parsers.DoshFieldParser

import dosh.core.model.offers.OfferRepresentable
import dosh.schema.model.authed.fragment.OfferRepresentableDetails

import org.joda.time.DateTime
import org.joda.time.DateTimeZone

object OfferRepresentableMapper {
    private val context = DoshFieldParser()

    @JvmStatic
    fun fromOfferRepresentableDetails(details: OfferRepresentableDetails): OfferRepresentable =
        details.let {
            // Whatever expiration() returns goes to Joda's DateTime constructor with
            // DateTimeZone.UTC, so the instant is expressed in UTC rather than the device zone. A
            // null expiration stays null.
            OfferRepresentable(
                cashBack = it.cashBack()
                    .fragments()
                    .cashBackRepresentableDetails()
                    .let {
                        // Both sub-fragments are read from the same cash-back fragment and passed
                        // to CashBackMapper without checks. The model keeps both fields side by
                        // side.
                        dosh.core.model.CashBackRepresentableDetails(
                            cashBackFixedDetails = CashBackMapper.mapToCashBackFixedDetails(
                                it.fragments()
                                    .cashBackFixedDetails()
                            ),
                            cashBackRangeDetails = CashBackMapper.mapToCashBackRangeDetails(
                                it.fragments()
                                    .cashBackRangeDetails()
                            )
                        )
                    },
                expiration = it.expiration()?.let { DateTime(it, DateTimeZone.UTC) },
                activationDetails = it.activationDetails()?.fragments()?.offerItemActivationDetails()?.let {
                    // A null at any step of the activation fragment chain leaves activationDetails
                    // null.
                    OfferItemActivationDetailsMapper.fromOfferItemActivationDetails(it)
                }
            )
        }
}
