/*
 * Search events: a location search, and an offer search with text, location and its normalized
 * form.
 */
package dosh.cae.spec.generated

object OffersSearchSpec {
    class DidSearchForOfferLocation : SpecEvent("DidSearchForOfferLocation")
    class DidSearchForOffers(location: String, normalizedLocation: String, searchText: String) :
        SpecEvent(
            "DidSearchForOffers",
            "location" to location, "normalizedLocation" to normalizedLocation, "searchText" to searchText
        )
}
