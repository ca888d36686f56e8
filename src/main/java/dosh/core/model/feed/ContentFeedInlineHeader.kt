/*
 * Groups inline header items with an optional background color for a content feed.
 */
package dosh.core.model.feed

import dosh.core.model.DynamicColor

data class ContentFeedInlineHeader(
    val headerItems: List<InlineHeaderItem>,
    val backgroundColor: DynamicColor?
)
