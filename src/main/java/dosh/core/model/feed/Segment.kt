/*
 * Immutable id and title pair; data class equality compares both fields.
 */
package dosh.core.model.feed

data class Segment(
    val id: String,
    val title: String,
)
