/*
 * Builds the GraphQL ContentFeedContextInput from the core FeedContext by copying each field into
 * the generated builder. Search text, location name, segment id and category ids pass through as
 * they are, while the coordinate and the show-by options are rebuilt as their own input types.
 */
package com.solsaren.network.apollo.mappers.feed

import dosh.core.model.feed.FeedContext
import dosh.schema.model.authed.type.ContentFeedContextInput
import dosh.schema.model.authed.type.ContentFeedShowByOptionInput
import dosh.schema.model.authed.type.GeoPointInput

object FeedContextMapper {
    fun toContentFeedContextInput(data: FeedContext): ContentFeedContextInput {
        return ContentFeedContextInput.builder()
                .searchText(data.searchText)
                .searchCoordinate(
                        data.searchCoordinate?.let {
                            // A null coordinate leaves the input field null; the core lon field
                            // feeds the schema's lng.
                            GeoPointInput.builder()
                                    .lat(it.lat)
                                    .lng(it.lon)
                                    .build()
                        }
                )
                .searchLocationName(data.searchLocationName)
                .segmentId(data.segmentId)
                .categoryIds(data.categoryIds)
                .showByOptions(
                        data.showByOptions?.map {
                            // A null list stays null rather than becoming empty, and each option
                            // keeps its id and options.
                            ContentFeedShowByOptionInput.builder()
                                    .id(it.id)
                                    .options(it.options)
                                    .build()
                        }
                )
                .build()

    }
}
