/*
 * Turns a nullable analytics event fragment into the core analytics model. It returns null for
 * null input and flattens each property fragment into a key-value pair, keeping their order.
 */
package com.solsaren.network.apollo.mappers

import dosh.core.model.UrlActionAnalytics
import dosh.schema.model.authed.fragment.AnalyticEventDetails

object UrlActionAnalyticsMapper {
    fun fromNullableAnalyticEventDetails(details: AnalyticEventDetails?): UrlActionAnalytics? {
        return details?.let { details ->
            UrlActionAnalytics(
                details.name(),
                details.properties().map { it.fragments().analyticPropertyDetails() }.map { Pair(it.key(), it.value()) }
            )
        }
    }
}
