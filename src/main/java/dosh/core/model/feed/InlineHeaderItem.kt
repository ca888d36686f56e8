/*
 * Models the kinds of item an inline header can show, and each subtype passes a fixed scroll
 * effect to the base constructor. Deep copying returns the same instance, except for
 * CategoryFilter, which copies its pills.
 */
package dosh.core.model.feed

import dosh.core.SectionContentItem
import dosh.core.model.PerformsDeepCopy

sealed class InlineHeaderItem(
    val scrollEffect: InlineHeaderScrollEffect,
) : PerformsDeepCopy<InlineHeaderItem> {
    /**
     * Returns this instance itself, so a copy shares all nested values; only CategoryFilter
     * overrides this.
     */
    override fun deepCopy(): InlineHeaderItem = this

    /**
     * A single object with no fields.
     */
    object Margin : InlineHeaderItem(InlineHeaderScrollEffect.NONE)

    data class SearchBar(
        val search: SectionContentItem.ContentFeedItemSearch,
    ) : InlineHeaderItem(InlineHeaderScrollEffect.NONE)

    data class SegmentBar(
        val segments: List<Segment>,
    ) : InlineHeaderItem(InlineHeaderScrollEffect.SHADOW)

    data class FilterBar(
        val filterBar: ContentFeedFilterBar,
    ) : InlineHeaderItem(InlineHeaderScrollEffect.FADE)

    data class CategoryFilter(
        val categories: List<TogglePillIcon>,
    ) : InlineHeaderItem(InlineHeaderScrollEffect.FADE) {

        // Copies each pill so the new item does not share state with this one.
        override fun deepCopy(): InlineHeaderItem {
            return copy(categories = this.categories.map { it.copy() })
        }
    }

    data class Description(
        val title: String?,
        val description: String?,
        val prefix: String?,
        val togglePillIcons: List<TogglePillIcon>,
    ) : InlineHeaderItem(InlineHeaderScrollEffect.FADE)
}
