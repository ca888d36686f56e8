/*
 * Shows clustered brand markers on an embedded Google map. init() creates the map asynchronously.
 * updateClusters can be called before or after the map is ready, because it stores the input and
 * refresh() draws it only once map is set; onMapReady then replays the stored input. Each draw
 * clears and rebuilds all markers, then moves the camera on the next pre-draw pass and fires
 * onMarkersReady.
 */
package com.solsaren.poweredby.ui.common.brandmap

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import com.solsaren.poweredby.databinding.DoshBrandMapViewBinding
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.maps.android.clustering.Cluster

class BrandMapView(context: Context, attrs: AttributeSet?, defStyle: Int) : FrameLayout(context, attrs, defStyle), OnMapReadyCallback {
    private data class Input(
        val clusters: Set<Cluster<out BrandClusterItem>>,
        val zoomLevel: Double,
        val center: LatLng
    )

    constructor(context: Context): this(context, null, 0)
    constructor(context: Context, attrs: AttributeSet?): this(context, attrs, 0)

    private val markerGenerator = BrandMarkerGenerator(context)
    /**
     * Links each drawn cluster to its marker, so a brand icon that loads later can find the marker
     * to update.
     */
    private val markersMap = mutableMapOf<Cluster<out BrandClusterItem>, Marker>()
    private val binding = DoshBrandMapViewBinding
        .inflate(LayoutInflater.from(context), this)
        .apply { mapView.isClickable = false }

    /**
     * Set only in onMapReady, and null until the async map load finishes.
     */
    internal var map: GoogleMap? = null
        private set

    private var initialized = false
    private var input: Input? = null
    var onMarkersReady: (() -> Unit)? = null

    private fun refresh() {
        if (map == null) return
        input?.let { input ->
            updateMarkers(input.clusters)
            zoomToBounds(input.zoomLevel, input.center)
        }
    }

    private fun setInput(value: Input) {
        input = value
        refresh()
    }

    private fun updateMarkers(clusters: Set<Cluster<out BrandClusterItem>>) {
        // Cleared together with the map, so entries from an earlier draw are dropped along with
        // their markers.
        markersMap.clear()
        map?.apply {
            clear()
            for (cluster in clusters) {
                val markerIcon: BitmapDescriptor
                var zIndex = 1f
                // Multi-item clusters share one cluster icon with z-index 1. Single stores get
                // z-index 2, so they draw above clusters and the location marker.
                if (cluster.items.size > 1) {
                    markerIcon = markerGenerator.createClusterMarker()
                } else {
                    // An empty cluster draws nothing.
                    val item = cluster.items.firstOrNull() ?: continue
                    when (item) {
                        is BrandClusterItem.CurrentLocation -> {
                            markerIcon = markerGenerator.createCurrentLocationMarker()
                        }
                        is BrandClusterItem.Store -> {
                            zIndex = 2f
                            // The icon is replaced once the brand image has loaded
                            markerIcon = markerGenerator
                                .createBrandMarker(item) { _, bitmap ->
                                    markersMap[cluster]?.setIcon(bitmap)
                                }
                        }
                    }
                }
                val markerOptions = MarkerOptions()
                    .icon(markerIcon)
                    .zIndex(zIndex)
                    .position(cluster.position)
                // If addMarker returns null, no entry is stored, so a later icon load for that
                // cluster changes nothing.
                addMarker(markerOptions)?.let { marker ->
                    markersMap[cluster] = marker
                }
            }
        }
    }

    private fun zoomToBounds(zoomLevel: Double, center: LatLng) {
        val observer = viewTreeObserver
        // The camera move waits for the next pre-draw pass, so it runs after layout. Removing the
        // listener first makes it fire only once per call.
        observer.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                viewTreeObserver.removeOnPreDrawListener(this)
                width
                height
                map?.moveCamera(CameraUpdateFactory.newLatLngZoom(center, zoomLevel.toFloat()))
                // Called after the camera move, so listeners see the final position.
                onMarkersReady?.invoke()
                return true
            }
        })
    }

    fun init() {
        // Guards against a second onCreate and getMapAsync when init() is called again.
        if (!initialized) {
            initialized = true
            binding.mapView.onCreate(null)
            binding.mapView.getMapAsync(this)
        }
    }

    override fun onMapReady(map: GoogleMap) {
        this.map = map
        map.uiSettings.isMapToolbarEnabled = false
        refresh()
    }

    fun updateClusters(clusters: Set<Cluster<out BrandClusterItem>>, zoomLevel: Double, center: LatLng) {
        setInput(Input(clusters, zoomLevel, center))
    }
}
