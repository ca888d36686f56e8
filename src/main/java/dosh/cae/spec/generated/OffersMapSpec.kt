/*
 * Events of the offers map: the map screen, and an offer tapped there with brand, cash back and
 * both positions.
 */
package dosh.cae.spec.generated

object OffersMapSpec {
    enum class ClickLocation { MAP }

    class MapScreen : SpecEvent("MapScreen")
    /**
     * Coordinates are Floats, so less precise than Doubles; MAP is the only click location.
     */
    class OfferClickedLocal(
        brandId: String?,
        brandName: String?,
        offerId: String?,
        cashbackAmount: Int,
        cashbackType: String,
        userLat: Float,
        userLon: Float,
        venueLat: Float,
        venueLon: Float,
        clickLocation: ClickLocation
    ) : SpecEvent(
        "OfferClickedLocal",
        "brandId" to brandId, "brandName" to brandName, "offerId" to offerId,
        "cashbackAmount" to cashbackAmount, "cashbackType" to cashbackType, "userLat" to userLat,
        "userLon" to userLon, "venueLat" to venueLat, "venueLon" to venueLon, "clickLocation" to clickLocation
    )
}
