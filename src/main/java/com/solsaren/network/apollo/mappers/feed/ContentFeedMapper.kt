/*
 * Unpacks a content feed response into its list of sections and its cursor pagination, with each
 * function reading the sections fragment on its own.
 */
package com.solsaren.network.apollo.mappers.feed

import dosh.core.deeplink.DeepLinkManager
import dosh.core.model.Pagination
import dosh.core.model.Section
import dosh.schema.model.authed.fragment.ContentFeedSectionsResponseDetails

internal object ContentFeedMapper {

    fun mapSections(manager: DeepLinkManager,details: ContentFeedSectionsResponseDetails): List<Section> {
        // The cast requires the AsContentFeedSections variant, and any other variant throws
        // ClassCastException. Missing sections give an empty list, and sections that SectionMapper
        // maps to null are dropped.
        return (details as ContentFeedSectionsResponseDetails.AsContentFeedSections).fragments().contentFeedSectionsDetails()?.sections()?.mapNotNull {
            SectionMapper.from(manager,it.fragments().contentFeedSectionDetails())
        } ?: emptyList()
    }


    fun mapPagination(responseDetails: ContentFeedSectionsResponseDetails): Pagination {
        return (responseDetails as ContentFeedSectionsResponseDetails.AsContentFeedSections).fragments().contentFeedSectionsDetails()?.pagination()?.let {
            // A missing pagination block means no next page, and a null end cursor becomes an
            // empty token while hasNextPage is kept.
            Pagination(it.fragments().cursorPaginationDetails().endCursor() ?: "", it.fragments().cursorPaginationDetails().hasNextPage())
        } ?: Pagination(token = "", hasNextPage = false)
    }
}
