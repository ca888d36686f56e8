/*
 * Maps a travel destination fragment into its feed item, copying the id, title and subtitle. The
 * card image is delegated to ImageMapper and the travel action to UrlActionMapper, which receives
 * the DeepLinkManager.
 */
package com.solsaren.network.apollo.mappers.feed

import com.solsaren.network.apollo.mappers.ImageMapper
import com.solsaren.network.apollo.mappers.UrlActionMapper

import dosh.core.SectionContentItem
import dosh.core.deeplink.DeepLinkManager
import dosh.core.model.feed.Analytic
import dosh.schema.model.authed.fragment.ContentFeedItemTravelDestinationDetails

internal object ContentFeedItemTravelDestinationMapper  {

    fun from(details: ContentFeedItemTravelDestinationDetails, deepLinkManager: DeepLinkManager): SectionContentItem.ContentFeedItemTravelDestination {
        
        // Null analytics stay null here. The card image and travel action are dereferenced
        // directly, with no null checks, so the schema must supply both.
        return SectionContentItem.ContentFeedItemTravelDestination(
            id = details.id(),
            analytics = details.analytics()?.map { analytic ->
                Analytic(
                    key = analytic.fragments().analyticPropertyDetails().key(),
                    value = analytic.fragments().analyticPropertyDetails().value()
                )
            },
            title = details.title(),
            subtitle = details.subtitle(),
            cardImage = ImageMapper.from(details.cardImage().fragments().imageDetails()),
            travelActionIos = UrlActionMapper.fromUrlActionDetails(deepLinkManager, details.travelAction().fragments().urlActionDetails())
        )
    }
}
