/*
 * Holds one page of section content items and its pagination, both nullable and reassignable.
 */
package dosh.core.model.feed

import dosh.core.SectionContentItem
import dosh.core.model.Pagination

data class Content(
    var pagination: Pagination?,
    var items: List<SectionContentItem>?
)
