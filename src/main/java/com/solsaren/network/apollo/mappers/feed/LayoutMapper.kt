/*
 * Converts a content feed section's layout fragment into the core Layout model. The generated
 * fragment exposes four basic and four grid subtypes that differ only by suffix. Each basic
 * subtype hands its details fragment to fromContentFeedSectionLayoutBasicDetails, and each grid
 * subtype builds a ContentFeedSectionLayoutGrid directly. Both shapes translate the schema layout
 * direction into the core enum in the same way, so a change to direction handling has to be made
 * in all five places.
 */
package com.solsaren.network.apollo.mappers.feed

import dosh.core.model.feed.Layout
import dosh.schema.model.authed.fragment.ContentFeedSectionDetails
import dosh.schema.model.authed.fragment.ContentFeedSectionLayoutBasicDetails
import dosh.schema.model.authed.type.ContentFeedSectionLayoutDirection

object LayoutMapper {
    /**
     * Null, or a subtype with no branch below, returns null, so an unhandled layout from the
     * server is dropped rather than failing.
     */
    fun from(layout: ContentFeedSectionDetails.Layout?): Layout? {
        return when (layout) {
            is ContentFeedSectionDetails.AsContentFeedSectionLayoutBasic -> {
                // The details fragment goes to the basic mapper, which also returns null when that
                // fragment is null.
                layout.fragments().contentFeedSectionLayoutBasicDetails().let(LayoutMapper::fromContentFeedSectionLayoutBasicDetails)
            }
            is ContentFeedSectionDetails.AsContentFeedSectionLayoutBasic1 -> {
                layout.fragments().contentFeedSectionLayoutBasicDetails().let(LayoutMapper::fromContentFeedSectionLayoutBasicDetails)
            }
            is ContentFeedSectionDetails.AsContentFeedSectionLayoutBasic2 -> {
                layout.fragments().contentFeedSectionLayoutBasicDetails().let(LayoutMapper::fromContentFeedSectionLayoutBasicDetails)
            }
            is ContentFeedSectionDetails.AsContentFeedSectionLayoutBasic3 -> {
                layout.fragments().contentFeedSectionLayoutBasicDetails().let(LayoutMapper::fromContentFeedSectionLayoutBasicDetails)
            }
            is ContentFeedSectionDetails.AsContentFeedSectionLayoutGrid -> {
                // The direction is mapped one to one, with the schema's `$UNKNOWN` becoming
                // UNKNOWN, and numRowsOrColumns is copied unchanged: a VERTICAL grid with 2
                // becomes ContentFeedSectionLayoutGrid(VERTICAL, 2).
                Layout.ContentFeedSectionLayoutGrid(
                    when (layout.direction()) {
                        ContentFeedSectionLayoutDirection.VERTICAL -> dosh.core.model.feed.ContentFeedSectionLayoutDirection.VERTICAL
                        ContentFeedSectionLayoutDirection.HORIZONTAL -> dosh.core.model.feed.ContentFeedSectionLayoutDirection.HORIZONTAL
                        ContentFeedSectionLayoutDirection.`$UNKNOWN` -> dosh.core.model.feed.ContentFeedSectionLayoutDirection.UNKNOWN
                    },
                    layout.numRowsOrColumns()
                )
            }
            is ContentFeedSectionDetails.AsContentFeedSectionLayoutGrid1 -> {
                // Same mapping as the first grid subtype; only the generated subtype differs.
                Layout.ContentFeedSectionLayoutGrid(
                    when (layout.direction()) {
                        ContentFeedSectionLayoutDirection.VERTICAL -> dosh.core.model.feed.ContentFeedSectionLayoutDirection.VERTICAL
                        ContentFeedSectionLayoutDirection.HORIZONTAL -> dosh.core.model.feed.ContentFeedSectionLayoutDirection.HORIZONTAL
                        ContentFeedSectionLayoutDirection.`$UNKNOWN` -> dosh.core.model.feed.ContentFeedSectionLayoutDirection.UNKNOWN
                    },
                    layout.numRowsOrColumns()
                )
            }
            is ContentFeedSectionDetails.AsContentFeedSectionLayoutGrid2 -> {
                // Same mapping as the first grid subtype; only the generated subtype differs.
                Layout.ContentFeedSectionLayoutGrid(
                    when (layout.direction()) {
                        ContentFeedSectionLayoutDirection.VERTICAL -> dosh.core.model.feed.ContentFeedSectionLayoutDirection.VERTICAL
                        ContentFeedSectionLayoutDirection.HORIZONTAL -> dosh.core.model.feed.ContentFeedSectionLayoutDirection.HORIZONTAL
                        ContentFeedSectionLayoutDirection.`$UNKNOWN` -> dosh.core.model.feed.ContentFeedSectionLayoutDirection.UNKNOWN
                    },
                    layout.numRowsOrColumns()
                )
            }
            is ContentFeedSectionDetails.AsContentFeedSectionLayoutGrid3 -> {
                // Same mapping as the first grid subtype; only the generated subtype differs.
                Layout.ContentFeedSectionLayoutGrid(
                    when (layout.direction()) {
                        ContentFeedSectionLayoutDirection.VERTICAL -> dosh.core.model.feed.ContentFeedSectionLayoutDirection.VERTICAL
                        ContentFeedSectionLayoutDirection.HORIZONTAL -> dosh.core.model.feed.ContentFeedSectionLayoutDirection.HORIZONTAL
                        ContentFeedSectionLayoutDirection.`$UNKNOWN` -> dosh.core.model.feed.ContentFeedSectionLayoutDirection.UNKNOWN
                    },
                    layout.numRowsOrColumns()
                )
            }
            else -> null
        }
    }

    /**
     * A null fragment gives null; otherwise only the direction is carried into the core basic
     * layout.
     */
    fun fromContentFeedSectionLayoutBasicDetails(
        details: ContentFeedSectionLayoutBasicDetails?
    ): Layout.ContentFeedSectionLayoutBasicDetails? {
        return if (details != null) {
            Layout.ContentFeedSectionLayoutBasicDetails(
                when (details.direction()) {
                    // As a when expression without else, this must name every schema direction, so
                    // adding one to the schema requires a branch here and in each grid branch.
                    ContentFeedSectionLayoutDirection.VERTICAL -> dosh.core.model.feed.ContentFeedSectionLayoutDirection.VERTICAL
                    ContentFeedSectionLayoutDirection.HORIZONTAL -> dosh.core.model.feed.ContentFeedSectionLayoutDirection.HORIZONTAL
                    ContentFeedSectionLayoutDirection.`$UNKNOWN` -> dosh.core.model.feed.ContentFeedSectionLayoutDirection.UNKNOWN
                }
            )
        } else {
            null
        }
    }
}
