/*
 * Parcelable nearby venue pairing a location, brand and offer with an optional distance;
 * @Parcelize generates the parceling, so every field type must be one it can write.
 */
package dosh.core.model.feed

import android.os.Parcelable

import dosh.core.Location
import dosh.core.model.Distance
import dosh.core.model.brand.Brand
import dosh.core.model.brand.BrandOfferNearbyDetails

import kotlinx.parcelize.Parcelize

@Parcelize
data class Venue(
    val id: String,
    val location: Location,
    val brand: Brand,
    val offer: BrandOfferNearbyDetails,
    val distance: Distance?,
) : Parcelable
