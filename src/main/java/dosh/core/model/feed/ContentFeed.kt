package dosh.core.model.feed

import dosh.core.model.ActionButton
import dosh.core.model.Pagination
import dosh.core.model.Section

/**
 * A page of a feed's sections, with the cursor to the next page, or what to show when it has none.
 */
data class ContentFeed(
    val pagination: Pagination,
    val abstractSections: List<Section>,
    val emptyState: EmptyState?
) {
    val sections: List<Section> get() = abstractSections
}

data class EmptyState(
    val title: String?,
    val description: String?,
    val button: ActionButton?
)
