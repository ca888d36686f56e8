package dosh.core

import dosh.core.model.Base64Image
import dosh.core.model.CashBackAmplifiedDetails
import dosh.core.model.CashBackRepresentableDetails
import dosh.core.model.IconActionButton
import dosh.core.model.Image
import dosh.core.model.OfferItemActivationDetails
import dosh.core.model.UrlAction
import dosh.core.model.feed.Analytic
import dosh.core.model.feed.Descriptor
import dosh.core.model.feed.OfferRule
import dosh.core.model.offers.OfferRepresentable
import org.joda.time.DateTime

/**
 * One item of a feed section. Items whose cash back carries a time-limited modifier expose it as
 * cashBackAmplifiedDetails, which drives the feed's countdowns.
 */
sealed class SectionContentItem {
    abstract val id: String
    abstract val analytics: List<Analytic>?
    open val cashBackAmplifiedDetails: CashBackAmplifiedDetails?
        get() = null

    data class ContentFeedItemActivation(
        override val id: String,
        override val analytics: List<Analytic>?,
        val logo: Image,
        val title: String,
        val description: String?,
        val activation: OfferItemActivationDetails?,
        val cashBack: CashBackRepresentableDetails,
        val urlAction: UrlAction?,
        val expiration: DateTime?,
        val textItems: List<String>?,
        val descriptors: List<Descriptor>?
    ) : SectionContentItem() {
        override val cashBackAmplifiedDetails: CashBackAmplifiedDetails?
            get() = cashBack.cashBackFixedDetails?.modifier

        fun deepCopy() = copy(activation = activation?.deepCopy())
    }

    data class ContentFeedItemHeroOffer(
        override val id: String,
        override val analytics: List<Analytic>?,
        val title: String?,
        val description: String?,
        val tertiaryTitle: String?,
        val icon: Base64Image?,
        val actionButton: IconActionButton?,
        val offer: OfferRepresentable?,
        val offerRules: List<OfferRule>?
    ) : SectionContentItem() {
        override val cashBackAmplifiedDetails: CashBackAmplifiedDetails?
            get() = offer?.cashBack?.cashBackFixedDetails?.modifier
    }

    data class ContentFeedItemOfferShare(
        override val id: String,
        override val analytics: List<Analytic>?,
        val cashBack: CashBackRepresentableDetails,
        val offerId: String,
        val offerName: String,
        val logo: Image?,
        val shareText: String,
        val buttonTitle: String
    ) : SectionContentItem()

    /** A calculator of the cash back each of its offers gives for an amount spent. */
    data class ContentFeedItemCashBackCalculator(
        override val id: String,
        override val analytics: List<Analytic>?,
        val title: String,
        val offers: List<Offer>
    ) : SectionContentItem() {
        data class Offer(val id: String, val title: String, val cashBack: CashBackRepresentableDetails)
    }

    /** The search field of a feed: what it shows, and where tapping it leads. */
    data class ContentFeedItemSearch(
        override val id: String,
        override val analytics: List<Analytic>?,
        val feedPlaceholder: String?,
        val feedValueTitle: String?,
        val urlAction: UrlAction?
    ) : SectionContentItem()
}
