/*
 * Pairs a page of affiliate offers with featured content that may be null.
 */
package dosh.core.model

data class OnlineOffersResponse(
    val onlineOffersPageResponse: AffiliateOffersPagedResponse,
    val featuredContent: List<FeaturedContent>?
)
