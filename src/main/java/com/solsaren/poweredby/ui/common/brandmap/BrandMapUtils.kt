/*
 * Computes clusters and a fitting zoom level for the brand map. generateClusters groups stores
 * with a grid algorithm and adds the user's position as a separate cluster. getZoomLevelForBounds
 * turns a bounds box and a view size into the largest zoom, up to MAX_ZOOM, at which both spans
 * fit.
 */
package com.solsaren.poweredby.ui.common.brandmap

import com.solsaren.poweredby.ui.common.extensions.dp
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.maps.android.clustering.Cluster
import com.google.maps.android.clustering.algo.GridBasedAlgorithm
import com.google.maps.android.clustering.algo.StaticCluster
import kotlin.math.ln
import kotlin.math.max
import kotlin.math.min
import kotlin.math.sin

object BrandMapUtils {
    private const val LN2 = 0.6931471805599453
    private const val MAX_ZOOM = 20.0
    private val TILE_SIZE = 256.dp

    // Mercator projection of the latitude, clamped to [-PI, PI] before halving.
    private fun convertLatProjection(lat: Double): Double {
        val sinLat = sin(Math.toRadians(lat))
        val radX2 = ln((1 + sinLat) / (1 - sinLat)) / 2
        return max(min(radX2, Math.PI), -Math.PI) / 2
    }

    /**
     * Base-2 log of how many tile widths the span covers: with mapPx equal to four tile sizes and
     * fraction 0.5, ln(8)/LN2 gives zoom 3.
     */
    private fun zoom(
        mapPx: Double,
        fraction: Double
    ) = (ln(mapPx / TILE_SIZE / fraction)) / LN2

    fun generateClusters(
        items: List<BrandStoreItem>,
        userLocation: LatLng? = null,
        zoomLevel: Double
    ): Set<Cluster<out BrandClusterItem>> {
        val clusterManager = GridBasedAlgorithm<BrandClusterItem>()
        clusterManager.addItems(items.map { BrandClusterItem.Store(item = it) })
        // Zoom levels above MAX_ZOOM are clamped to 20 before clustering.
        val clusters = clusterManager
            .getClusters(if (MAX_ZOOM > zoomLevel) zoomLevel.toFloat() else MAX_ZOOM.toFloat())
            .toMutableSet()
        // The user's position is never merged into a store cluster; it gets a single-item cluster
        // of its own.
        if (userLocation != null) {
            val cluster = StaticCluster<BrandClusterItem>(userLocation).apply {
                add(BrandClusterItem.CurrentLocation(userLocation))
            }
            clusters.add(cluster)
        }
        return clusters
    }

    // Zoom level at which the bounds fit into the given size minus the padding, capped at MAX_ZOOM.
    fun getZoomLevelForBounds(
        bounds: LatLngBounds,
        width: Int,
        height: Int,
        paddingFactor: Double
    ): Double {
        val latFraction =
            (convertLatProjection(bounds.northeast.latitude) - convertLatProjection(bounds.southwest.latitude)) / Math.PI

        val lngDiff = bounds.northeast.longitude - bounds.southwest.longitude
        // A box that crosses the antimeridian has its northeast longitude west of the southwest
        // one: from 170 to -170 the difference is -340, plus 360 gives 20, a fraction of 20/360.
        val lngFraction = (if (lngDiff < 0) (lngDiff + 360) else lngDiff) / 360

        // The padding is taken off both sides, so a paddingFactor of 0.1 leaves 0.8 of the width
        // and height.
        val paddingMultiplier = 1 - 2 * paddingFactor
        val latZoom = zoom(height * paddingMultiplier, latFraction)
        val lngZoom = zoom(width * paddingMultiplier, lngFraction)

        return min(min(latZoom, lngZoom), MAX_ZOOM)
    }
}
