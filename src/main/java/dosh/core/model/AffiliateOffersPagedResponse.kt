/*
 * Holds one page of online offer summaries alongside the pagination details for that page.
 */
package dosh.core.model

data class AffiliateOffersPagedResponse(
    val offers: List<OnlineOfferSummary>,
    val pagination: Pagination,
)
