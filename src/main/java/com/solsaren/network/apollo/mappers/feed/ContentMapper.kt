/*
 * Builds a core Content block, which is a page of feed items plus its cursor pagination, from a
 * section's content fragment. Settings rows are mapped inline, with their optional URL action
 * going through UrlActionMapper. Every other item variant is passed to another from overload, and
 * mapNotNull discards any item that maps to null.
 */
package com.solsaren.network.apollo.mappers.feed

import com.solsaren.network.apollo.mappers.UrlActionMapper

import dosh.core.SectionContentItem
import dosh.core.deeplink.DeepLinkManager
import dosh.core.model.Pagination
import dosh.core.model.feed.Analytic
import dosh.core.model.feed.Content
import dosh.schema.model.authed.fragment.ContentFeedSectionContentDetails

internal object ContentMapper : BaseSectionContentItemMapper {
    fun from(deepLinkManager: DeepLinkManager, details: ContentFeedSectionContentDetails): Content {
        // A null items list stays null instead of becoming empty, and a present list is copied
        // into a MutableList after mapping.
        return Content(
            pagination = details.pagination().fragments().cursorPaginationDetails().let {
                Pagination(
                    token = it.endCursor() ?: "",
                    hasNextPage = it.hasNextPage()
                )
            },
            items = details.items()?.mapNotNull { item ->
                when (item) {
                    is ContentFeedSectionContentDetails.AsContentFeedItemSettingsRow -> {
                        // A settings row without its details fragment is dropped. Its subtitle,
                        // analytics and URL action may each be null.
                        item.fragments().contentFeedItemSettingsRowDetails()?.let {
                            SectionContentItem.ContentFeedItemSettingsRow(
                                id = it.id(),
                                analytics = it.analytics()?.map { analytic ->
                                    Analytic(
                                        key = analytic.fragments().analyticPropertyDetails().key(),
                                        value = analytic.fragments().analyticPropertyDetails().value()
                                    )
                                },
                                title = it.title(),
                                subtitle = it.nullableSubtitle(),
                                urlAction = it.urlAction()?.fragments()?.urlActionDetails()?.let { urlAction ->
                                    UrlActionMapper.fromUrlActionDetails(deepLinkManager, urlAction)
                                }
                            )
                        }
                    }
                    else -> {
                        // This call passes a single item, so it resolves to a different from
                        // overload rather than the enclosing method, and any null it returns is
                        // removed by mapNotNull.
                        from(deepLinkManager, item)
                    }
                }
            }?.toMutableList()
        )
    }
}
