/*
 * Resolves a Uri into a deep-link action through the core deep-link manager, then lets through
 * only a fixed set of action types. Every other result comes back as null, so callers never see an
 * action outside that set.
 */
package com.solsaren.poweredby.deeplink

import android.net.Uri
import dosh.core.deeplink.DeepLinkAction
import dosh.core.deeplink.DeepLinkAction.FeedNavigation
import dosh.core.deeplink.DeepLinkManager
import dosh.core.deeplink.DoshDeepLinkManager

internal class DoshDeepLinkConverter(deepLinkManager: DoshDeepLinkManager) {
    /**
     * The field is typed as the broader DeepLinkManager, so only members of that type are used
     * here.
     */
    private val deepLinkManager: DeepLinkManager = deepLinkManager

    fun convert(uri: Uri?): DeepLinkAction? {
        // A null uri skips parsing and yields null, which then falls to the else branch.
        val deeplinkAction = uri?.let { deepLinkManager.parseUri(it) }
        return when (deeplinkAction) {
            is FeedNavigation.BrandOffers,
            is DeepLinkAction.EducationalAlert,
            is DeepLinkAction.OffersMap,
            is DeepLinkAction.OffersSearch,
            is DeepLinkAction.AccountSummary,
            is FeedNavigation.OfferSubFeed,
            is FeedNavigation.CollectionFeed,
            is DeepLinkAction.Cards -> {
                // Each listed type is returned unchanged.
                deeplinkAction
            }
            is DeepLinkAction.OfferFeed -> deeplinkAction
            else -> {
                // Unlisted actions, and any null parse result, are dropped here.
                null
            }
        }
    }
}
