package dosh.core.model.offers

import dosh.core.SectionContentItem

/**
 * Where a share of an offer was started from.
 */
sealed class OfferSharingSource {
    data class Offers(val item: SectionContentItem.ContentFeedItemOfferShare) : OfferSharingSource()
}
