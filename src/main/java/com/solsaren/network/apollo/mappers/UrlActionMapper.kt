/*
 * Converts an Apollo GraphQL UrlActionDetails fragment into the core UrlAction model, pairing the
 * deep-link action that DeepLinkManager parses from its URL with optional analytics.
 */
package com.solsaren.network.apollo.mappers

import dosh.core.deeplink.DeepLinkManager
import dosh.core.model.UrlAction
import dosh.core.model.UrlActionAnalytics
import dosh.schema.model.authed.fragment.UrlActionDetails

object UrlActionMapper {

    fun fromUrlActionDetails(
        deepLinkManager: DeepLinkManager,
        details: UrlActionDetails,
    ): UrlAction {
        val action = deepLinkManager.parse(details.url())
        // Analytics stay null when the fragment has none; otherwise each property becomes a
        // key-to-value pair, and the mapped list keeps the server's order and any repeated keys.
        val analytic = details.analytic()?.let { analytic ->
            UrlActionAnalytics(
                name = analytic.name(),
                properties = analytic.properties().map { analytics ->
                    analytics.fragments().analyticPropertyDetails().let { property ->
                        property.key() to property.value()
                    }
                }
            )
        }
        return UrlAction(
            deepLinkAction = action,
            analytics = analytic
        )
    }
}
