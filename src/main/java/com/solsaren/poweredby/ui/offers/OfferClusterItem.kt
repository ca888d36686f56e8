/*
 * Holds an offer's map position, address and marker view as a map clustering item, with the offer
 * name as title, the marker view's z-index and an empty snippet.
 */
package com.solsaren.poweredby.ui.offers

import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.clustering.ClusterItem
import dosh.core.Location
import dosh.core.model.OffersMapMarkerData

data class OfferClusterItem(
    private val position: LatLng,
    val address: String,
    val offer: OffersMapMarkerData,
    val markerView: OffersMapMarkerView,
) : ClusterItem {
    /**
     * Builds a new Location from the private LatLng on each read.
     */
    val location: Location
        get() = Location(position.latitude, position.longitude)

    override fun getPosition() = position

    override fun getTitle() = offer.name

    override fun getZIndex(): Float? = markerView.zIndex

    override fun getSnippet() = ""
}
