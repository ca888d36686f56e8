/*
 * Adapts store entries and the user's position to the clustering library's item type. Each subtype
 * supplies one location, and the base returns it as the cluster position, with an empty title and
 * snippet.
 */
package com.solsaren.poweredby.ui.common.brandmap

import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.clustering.ClusterItem

sealed class BrandClusterItem : ClusterItem {
    data class Store(val item: BrandStoreItem) : BrandClusterItem() {
        override val location: LatLng
            get() = LatLng(item.location.latitude, item.location.longitude)
    }

    data class CurrentLocation(override val location: LatLng) : BrandClusterItem()

    abstract val location: LatLng
    override fun getPosition(): LatLng = location
    override fun getTitle(): String = ""
    override fun getSnippet(): String = ""
    override fun getZIndex(): Float? = null
}
