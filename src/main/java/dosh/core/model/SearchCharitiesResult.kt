/*
 * Pairs one page of charities with the pagination data for that search.
 */
package dosh.core.model

data class SearchCharitiesResult(
    val charities: List<Charity>,
    val pagination: Pagination
)
