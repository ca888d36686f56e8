/*
 * Converts the schema fragment for an offer item's activation into the core model. The activated
 * flag, context and id pass straight through, while the optional cash-back and analytics fragments
 * go through their own mappers.
 */
package com.solsaren.network.apollo.mappers

import dosh.core.model.OfferItemActivationDetails

object OfferItemActivationDetailsMapper {
    fun fromOfferItemActivationDetails(details: dosh.schema.model.authed.fragment.OfferItemActivationDetails): OfferItemActivationDetails {
        return OfferItemActivationDetails(
            details.activated(),
            details.activationContext(),
            details.activationId(),
            details.before()?.fragments()?.cashBackRepresentableDetails()?.let { CashBackRepresentableDetailsMapper.from(it) },
            UrlActionAnalyticsMapper.fromNullableAnalyticEventDetails(
                details.analyticEvent()?.fragments()?.analyticEventDetails()
            )
        )
    }
}
