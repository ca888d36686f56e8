package com.solsaren.poweredby.ui.common.brandmap

import com.google.android.gms.maps.model.LatLng
import dosh.core.model.Image
import dosh.core.model.feed.Venue

/**
 * A brand's store on the map: where it is, its logo and cash-back title, and the venue it came from.
 */
data class BrandStoreItem(
    val title: String,
    val snippet: String,
    val location: LatLng,
    val logo: Image?,
    val venue: Venue,
)
