/*
 * Load more tapped on a brand's list, with offer id and name.
 */
package dosh.cae.spec.generated

object OffersBrandDetailsSpec {
    class BrandDetailsListLoadMoreTapped(offerId: String, offerName: String) :
        SpecEvent("BrandDetailsListLoadMoreTapped", "offerId" to offerId, "offerName" to offerName)
}
