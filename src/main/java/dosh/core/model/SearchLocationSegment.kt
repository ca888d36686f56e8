/*
 * Groups search locations under one titled section for display or listing.
 */
package dosh.core.model

data class SearchLocationSegment(
    val title: String,
    val items: List<SearchLocation>
)
