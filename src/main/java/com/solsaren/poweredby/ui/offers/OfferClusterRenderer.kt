/*
 * Draws offer markers and their clusters on a Google Map through the clustering library. Single
 * offers get a bottom-anchored pin and are added to markerItems, and items that fold into a
 * cluster are removed from it. The list therefore holds the offers currently shown as separate
 * pins until clearMarkerItems empties it. Cluster badges show the library's bucketed count text,
 * and OfferMarkerGenerator caches their icons by that text.
 */
package com.solsaren.poweredby.ui.offers

import android.content.Context
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.maps.android.clustering.Cluster
import com.google.maps.android.clustering.ClusterManager
import com.google.maps.android.clustering.view.DefaultClusterRenderer

internal class OfferClusterRenderer(context: Context, googleMap: GoogleMap, clusterManager: ClusterManager<OfferClusterItem>) :
    DefaultClusterRenderer<OfferClusterItem>(context, googleMap, clusterManager) {

    companion object {
        private const val MIN_CLUSTER_SIZE = 2
    }

    private val markerGenerator = OfferMarkerGenerator(context)
    var markerItems = mutableListOf<OfferClusterItem>()

    fun clearMarkerItems() {
        markerItems.clear()
    }

    override fun onBeforeClusterRendered(cluster: Cluster<OfferClusterItem>, markerOptions: MarkerOptions) {
        // The highest z-index keeps cluster badges drawn above individual offer pins.
        markerOptions.zIndex(Float.MAX_VALUE)
        markerOptions.anchor(.5f, .5f)
        val clusterText = getClusterText(getBucket(cluster))
        markerOptions.icon(markerGenerator.getClusterIcon(clusterText))
        // Items now inside this cluster are no longer separate pins, so they leave markerItems.
        markerItems.removeAll(cluster.items)
    }

    override fun onClusterUpdated(cluster: Cluster<OfferClusterItem>, marker: Marker) {
        val clusterText = getClusterText(getBucket(cluster))
        marker.setIcon(markerGenerator.getClusterIcon(clusterText))
    }

    /**
     * A cluster of two or more items at exactly the same latitude and longitude always renders as
     * one cluster, because separate pins there would stack on top of each other. Any spread
     * between items, or a single item, falls back to the library's own rule.
     */
    override fun shouldRenderAsCluster(cluster: Cluster<OfferClusterItem>): Boolean {
        if (cluster.size >= MIN_CLUSTER_SIZE) {
            val itemIterator = cluster.items.iterator()
            val pivot = itemIterator.next()
            while (itemIterator.hasNext()) {
                val item = itemIterator.next()
                if (pivot.position.latitude != item.position.latitude) {
                    return super.shouldRenderAsCluster(cluster)
                }
                if (pivot.position.longitude != item.position.longitude) {
                    return super.shouldRenderAsCluster(cluster)
                }
            }
            return true
        }
        return super.shouldRenderAsCluster(cluster)
    }

    override fun onBeforeClusterItemRendered(item: OfferClusterItem, markerOptions: MarkerOptions) {
        markerOptions.title(item.offer.brandOfferNearbyDetails.cashBack?.display)
        // The bottom-centre anchor puts the pin's tip on the offer's position, unlike the centred
        // cluster badge.
        markerOptions.anchor(.5f, 1.0F)
        markerOptions.icon(markerGenerator.getOfferIcon(item))
        markerItems.add(item)
    }

}
