/*
 * Builds the inline call-to-action feed item from its schema fragment. It copies the id, turns
 * each analytic property into a key/value Analytic and maps the required action through
 * ActionButtonMapper with the given DeepLinkManager.
 */
package com.solsaren.network.apollo.mappers.feed

import com.solsaren.network.apollo.mappers.ActionButtonMapper

import dosh.core.SectionContentItem
import dosh.core.deeplink.DeepLinkManager
import dosh.core.model.feed.Analytic
import dosh.schema.model.authed.fragment.ContentFeedItemInlineCTADetails

internal object ContentFeedItemInlineCTAMapper  {
    fun fromSchema(deepLinkManager: DeepLinkManager, details: ContentFeedItemInlineCTADetails): SectionContentItem.ContentFeedItemInlineCTA {
        return SectionContentItem.ContentFeedItemInlineCTA(
            id = details.id(),
            analytics = details.analytics()?.map {
                Analytic(
                    key = it.fragments().analyticPropertyDetails().key(),
                    value = it.fragments().analyticPropertyDetails().value()
                )
            } ?: emptyList(),
            actionButton = ActionButtonMapper.from(deepLinkManager, details.action().fragments().urlActionButtonDetails())
            
        )
    }
}
