/*
 * One event: an offer viewed, with merchant, cash back amount and type, and source, whose only
 * value is CATEGORY_MAP.
 */
package dosh.cae.spec.generated

object OffersSpec {
    enum class Source { CATEGORY_MAP }

    class OfferViewed(merchant: String, cashbackAmount: Float, offerId: String, cashbackType: String?, source: Source) :
        SpecEvent(
            "OfferViewed",
            "merchant" to merchant, "cashbackAmount" to cashbackAmount, "offerId" to offerId,
            "cashbackType" to cashbackType, "source" to source
        )
}
