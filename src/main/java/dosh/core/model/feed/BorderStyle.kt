package dosh.core.model.feed

import dosh.core.model.DynamicColor

/**
 * A border drawn around a feed card's image, with an optional label set in it.
 */
data class BorderStyle(
    val color: DynamicColor,
    val thickness: Int,
    val text: String?,
    val textColor: DynamicColor?
)
