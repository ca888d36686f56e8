/*
 * Describes how a feed section lays out its content: every layout has a direction, and grids add a
 * row-or-column count.
 */
package dosh.core.model.feed

sealed class Layout(
    open val direction: ContentFeedSectionLayoutDirection,
) {
    data class ContentFeedSectionLayoutBasicDetails(
        override val direction: ContentFeedSectionLayoutDirection,
    ) : Layout(direction)

    data class ContentFeedSectionLayoutGrid(
        override val direction: ContentFeedSectionLayoutDirection,
        val numRowsOrColumns: Int,
    ) : Layout(direction)
}
