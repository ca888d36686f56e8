/*
 * Tracks category map offer views at most once per distinct offer until the viewed set is cleared.
 */
package dosh.cae.analytics

import dosh.cae.spec.generated.OffersSpec

class OffersAnalyticsService(
    analyticsProviderDAO: AnalyticsProvidersDAO
) : AnalyticsService(analyticsProviderDAO) {

    private val mapOffersViewed = mutableSetOf<String>()

    fun clearMapOffersViewed() {
        mapOffersViewed.clear()
    }

    fun onMapOfferViewed(
        cashback: Float,
        brandName: String,
        offerID: String,
        offerType: String?
    ) {
        // For example, brand "A", cashback 5.0, ID "7" and a null type give "A5.07null"; a key
        // already seen returns before tracking.
        val offerKey = brandName + cashback + offerID + offerType
        if (mapOffersViewed.contains(offerKey)) return
        mapOffersViewed.add(offerKey)

        val event = OffersSpec.OfferViewed(
            brandName,
            cashback,
            offerID,
            offerType,
            OffersSpec.Source.CATEGORY_MAP
        )
        this.track(event.name, *event.attributes)
    }
}
