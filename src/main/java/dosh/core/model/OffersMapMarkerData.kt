package dosh.core.model

import android.os.Parcelable
import dosh.core.Location
import dosh.core.model.brand.BrandOfferNearbyDetails
import kotlinx.parcelize.Parcelize

/**
 * One venue as a marker on the offers map: its brand, where it is, how far, and its offer.
 */
@Parcelize
data class OffersMapMarkerData(
    val brandId: String,
    val name: String,
    val icon: Image?,
    val location: Location,
    val distance: String?,
    val id: String,
    val brandOfferNearbyDetails: BrandOfferNearbyDetails
) : Parcelable
