/*
 * Carries a paging token and whether another page follows it.
 */
package dosh.core.model

data class Pagination(
    val token: String,
    val hasNextPage: Boolean
)
