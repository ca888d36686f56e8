/*
 * Converts an optional GraphQL separator fragment into a ContentFeedSeparator. It resolves the
 * color through DynamicColorMapper and copies the height and the four inset edges unchanged.
 * SectionMapper calls it for every section variant.
 */
package com.solsaren.network.apollo.mappers.feed

import com.solsaren.network.apollo.mappers.DynamicColorMapper

import dosh.core.model.feed.ContentFeedSeparator
import dosh.core.model.feed.Insets
import dosh.schema.model.authed.fragment.SeparatorItemDetails

internal object SeparatorMapper {
    fun fromSeparatorItemDetails(
        separatorItem: SeparatorItemDetails?,
    ): ContentFeedSeparator? {
        // A null fragment yields null, which SectionMapper stores as a section with no separator.
        return separatorItem?.let {
            ContentFeedSeparator(
                color = DynamicColorMapper.fromDynamicColorDetailsData(it.color().fragments().dynamicColorDetails()),
                height = it.height(),
                insets = Insets(
                    left = it.insets().fragments().insetsDetails().left(),
                    right = it.insets().fragments().insetsDetails().right(),
                    top = it.insets().fragments().insetsDetails().top(),
                    bottom = it.insets().fragments().insetsDetails().bottom(),
                )
            )
        }
    }
}
