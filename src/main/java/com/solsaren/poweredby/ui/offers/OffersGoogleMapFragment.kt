/*
 * Shows offer venues on a Google map as clustered markers and reports map events to registered
 * listeners. The caller calls init, which requests the map asynchronously; assigning googleMap
 * then creates the ClusterManager, installs camera and click listeners, applies padding, draws any
 * pending markers and runs a queued onGoogleMapReady action once. Setting mapMarkerData or
 * location rebuilds markers and moves the camera. Each marker view reports back through
 * imageReadyCallback, which adds a cluster item and schedules a debounced recluster on the main
 * thread. The view model is built lazily and needs both viewModelFactory and feedActionDeepLink
 * set before first use.
 */
package com.solsaren.poweredby.ui.offers

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.ViewTreeObserver
import androidx.lifecycle.ViewModelProvider
import com.solsaren.poweredby.ui.common.brandmap.BrandMarkerGenerator
import com.solsaren.poweredby.ui.common.extensions.getDp
import com.solsaren.poweredby.ui.offers.selection.OfferSelectionFragment
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.maps.android.clustering.ClusterManager
import dosh.core.Location
import dosh.core.deeplink.DeepLinkAction
import dosh.core.model.OffersMapMarkerData
import rx.Single

/**
 * The optional factory is needed both for the view model and for the selection sheet opened on a
 * stacked cluster.
 */
class OffersGoogleMapFragment(
    private val viewModelFactory: ViewModelProvider.Factory? = null
) : SupportMapFragment() {

    companion object {
        /**
         * Zoom level used for centering on one location or on a single venue, since bounds around
         * one point would have no size.
         */
        private val DEFAULT_ZOOM: Float = 12.5f
        /**
         * Space in dp kept between the fitted bounds and the map edge, converted to pixels by
         * getDp.
         */
        private const val ZOOM_PADDING_DP: Int = 48
    }

    var mapMarkerData: List<OffersMapMarkerData> = emptyList()
        set(value) {
            // Equal lists skip the rebuild, so reassigning the same data neither clears items nor
            // moves the camera again.
            if (field == value) return

            field = value
            updateMarkers()
            zoomToBounds()
        }
    var location: Location? = null
        set(value) {
            // Only two cases act: both values non-null, or a first non-null value; clearing to
            // null just stores the null and leaves the camera alone.
            if (field != null && value != null) {
                // Locations are compared by their string form. A changed location drops the old
                // venues and centers on the new point, while the same location refits the existing
                // venues.
                if (field.toString() != value.toString()) {
                    mapMarkerData = emptyList()
                    zoom(value)
                } else if (mapMarkerData.isNotEmpty()) {
                    zoomToBounds()
                }
            } else if (field == null && value != null) {
                if (mapMarkerData.isNotEmpty()) {
                    zoomToBounds()
                } else {
                    zoom(value)
                }
            }

            // The field is assigned last, so when mapMarkerData is cleared above, the rebuilt
            // user-location marker view still sees the previous location.
            field = value
        }
    /**
     * Updated from the camera target each time the camera goes idle.
     */
    var scannedLocation: Location? = null
    /**
     * Read only when googleMap is assigned, as left, top, right and bottom at indices 0 to 3;
     * setting it later does not change the current map.
     */
    var mapPadding: IntArray? = null
    /**
     * Determines whether we display the location marker, defaults to true
     */
    var showUserLocation: Boolean = true
        set(value) {
            field = value
            updateUserMarker()
        }
    private lateinit var markerGenerator: BrandMarkerGenerator
    var clusterManager: ClusterManager<OfferClusterItem>? = null
        private set
    var userMarker: Marker? = null
    var googleMap: GoogleMap? = null
        private set(value) {
            field = value

            // Without a map or an attached activity, the field is still stored, but no listeners
            // or clustering are set up.
            val map = value ?: return
            val context = activity ?: return

            // The ClusterManager is created once and kept across maps, while a new renderer bound
            // to the current map is installed each time.
            if (clusterManager == null) clusterManager = ClusterManager<OfferClusterItem>(context, map)
            clusterManager!!.renderer = OfferClusterRenderer(context, map, clusterManager!!)

            map.uiSettings.setMapToolbarEnabled(false)
            // Marker clicks go to the ClusterManager, which passes them to the cluster and cluster
            // item listeners set below.
            map.setOnMarkerClickListener(clusterManager)
            map.setOnCameraIdleListener {
                // Reclusters for the new zoom, tells every listener the camera stopped, then
                // records the new center.
                clusterManager?.onCameraIdle()
                callbacks.forEach { it.onCameraStopped() }
                map.cameraPosition?.target?.let {
                    scannedLocation = Location(it.latitude, it.longitude)
                }
            }
            map.setOnCameraMoveStartedListener {
                when (it) {
                    // Only user gestures notify onCameraMoved; camera moves made by zoom and
                    // zoomToBounds are ignored here.
                    GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE -> {
                        callbacks.forEach { it.onCameraMoved() }
                    }
                    else -> {} // Ignore other movements - nothing to do
                }
            }
            //Apply map padding if necessary
            mapPadding?.also {
                map.setPadding(it[0], it[1], it[2], it[3])
            }

            if (clusterManager != null) {
                // A single item click reports its location and offer to every listener; returning
                // true consumes the click.
                clusterManager!!.setOnClusterItemClickListener { item ->
                    val location = Location(item.location.lat, item.location.lon)
                    callbacks.forEach {
                        it.onMarkerClicked(location, item.offer)
                    }
                    true
                }
            }

            // Clicking a cluster fits the camera to its items, or opens the selection sheet when
            // the items all share one point.
            clusterManager?.setOnClusterClickListener { cluster ->
                val locations = arrayListOf<Location>()
                val venues = arrayListOf<OffersMapMarkerData>()
                val boundsBuilder = LatLngBounds.Builder()
                cluster.items.forEach { item ->
                    boundsBuilder.include(item.position)
                    venues.add(item.offer)
                    locations.add(Location(item.position.latitude, item.position.longitude))
                }
                // For example, three items at one coordinate give a northeast corner equal to the
                // southwest corner, which takes the sheet branch below.
                val latLngBounds = boundsBuilder.build()

                // Equal corners give bounds with no size, so zooming cannot separate the
                // items. The sheet opens only when a factory was supplied.
                if (latLngBounds.northeast.latitude == latLngBounds.southwest.latitude &&
                    latLngBounds.northeast.longitude == latLngBounds.southwest.longitude) {
                    //When the bounds have no size, open the selection bottom sheet
                    //instead of zooming in
                    val arguments = OfferSelectionFragment.buildArguments(venues, locations)
                    viewModelFactory?.let {
                        val selectionFragment = OfferSelectionFragment(it).apply {
                            this.arguments = arguments
                        }
                        activity?.let { activity ->
                            selectionFragment.show(activity.supportFragmentManager, OfferSelectionFragment.TAG)
                        }
                    }
                } else {
                    zoomToBounds(latLngBounds)
                }

                true
            }

            // Data set before the map arrived is drawn now, because the mapMarkerData setter had
            // no cluster manager to fill at that time.
            if (mapMarkerData.isNotEmpty()) {
                updateMarkers()
                zoomToBounds()
            }
            updateUserMarker()
            // Any queued ready action runs once and is then dropped.
            onGoogleMapReady?.invoke(map)
            onGoogleMapReady = null
        }
    val callbacks: MutableList<OffersGoogleMapFragment.Callback> = mutableListOf()
    /**
     * If the map already exists, the action runs at once and is cleared; otherwise it waits for
     * the googleMap setter.
     */
    var onGoogleMapReady: ((GoogleMap) -> Unit)? = null
        set(value) {
            field = value

            googleMap?.let {
                value?.invoke(it)
                field = null
            }
        }
    var feedActionDeepLink: DeepLinkAction.FeedNavigation? = null
    /**
     * Built on first access. Reading it throws IllegalStateException unless both viewModelFactory
     * and feedActionDeepLink are set, and the deep link is copied into the view model.
     */
    private val viewModel: OffersViewModel? by lazy {
        if (viewModelFactory == null || feedActionDeepLink == null) {
            throw IllegalStateException("VM Factory and feedActionDeepLink are both required for the OffersGoogleMapFragment")
        }
        ViewModelProvider(
            this, viewModelFactory
        ).get(OffersViewModel::class.java).also {
            it.feedActionDeepLink = feedActionDeepLink
        }
    }
    /**
     * Main-thread handler that debounces recluster requests from marker views; any pending work is
     * dropped in onPause.
     */
    private val clusterHandler = Handler(Looper.getMainLooper())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The generator has to exist before updateUserMarker runs, since that method draws the
        // current-location icon with it.
        markerGenerator = BrandMarkerGenerator(
            requireContext(),
            markerTextSizeSp = 16
        )
    }

    override fun onPause() {
        super.onPause()
        clusterHandler.removeCallbacksAndMessages(null)
    }

    /**
     * Starts the asynchronous map load; the googleMap setter finishes all setup before the
     * callback runs.
     */
    fun init(callback: () -> Unit) {
        this@OffersGoogleMapFragment.getMapAsync { map ->
            googleMap = map
            callback()
        }
    }

    /**
     * Asks the view model which rendered markers lie inside the visible region; if the map or
     * renderer is not ready, those arguments are passed as null.
     */
    fun getVisibleMarkers(): Single<List<OfferClusterItem>>? {
        return viewModel?.getVisibleMarkers(
            projectionBounds = googleMap?.projection?.visibleRegion?.latLngBounds,
            markerItems = (clusterManager?.renderer as? OfferClusterRenderer)?.markerItems
        )
    }

    /**
     * Clears existing cluster items and the renderer's marker items, then creates one marker view
     * per venue in list order; the items reach the cluster manager later through
     * imageReadyCallback.
     */
    private fun updateMarkers() {
        val context = context ?: return
        (clusterManager ?: return).apply {
            clearItems()
            cluster()
            (renderer as? OfferClusterRenderer)?.clearMarkerItems()
        }
        mapMarkerData.forEachIndexed { index, venue ->
            val offerLocation = venue.location
            // Later venues get a higher zIndex, so three venues get the values 0, 1 and 2.
            OffersMapMarkerView(
                context,
                zIndex = index.toFloat()
            ).bindTo(venue, imageReadyCallback)
        }
        //add user location as the last item
        OffersMapMarkerView(
            context,
            zIndex = mapMarkerData.size.toFloat()
        ).bindTo(
            location,
            imageReadyCallback
        )
    }

    private fun updateUserMarker() {
        userMarker?.remove()

        if (showUserLocation) {
            // The marker is placed at the view model's search location, not at the location
            // property, and its alpha also comes from the view model.
            viewModel?.getSearchLocation()?.also {
                userMarker = googleMap?.addMarker(
                    MarkerOptions().apply {
                        icon(markerGenerator.createCurrentLocationMarker())
                        position(LatLng(it.lat, it.lon))
                    }
                )

                viewModel?.run {
                    userMarker?.alpha = getUserMarkerAlpha()
                }
            }
        }
    }

    /**
     * Moves the camera at once, without animation, to DEFAULT_ZOOM; a null location leaves the
     * camera unchanged.
     */
    private fun zoom(location: Location?) {
        if (location != null) {
            googleMap?.moveCamera(
                CameraUpdateFactory.newLatLngZoom(
                    LatLng(location.lat, location.lon),
                    DEFAULT_ZOOM
                )
            )
        }
    }

    /**
     * Fits the camera to all venues: with none it does nothing, with one it centers on that venue
     * at DEFAULT_ZOOM, and with several it fits their bounds.
     */
    private fun zoomToBounds() {
        val venueLatLngs = mapMarkerData.map {
            LatLng(it.location.lat, it.location.lon)
        }
        if (venueLatLngs.size == 1) {
            this.googleMap?.animateCamera(
                CameraUpdateFactory.newLatLngZoom(
                    venueLatLngs.first(),
                    DEFAULT_ZOOM
                )
            )
            return
        } else if (venueLatLngs.size > 1) {
            val boundsBuilder = LatLngBounds.Builder().apply {
                venueLatLngs.forEach {
                    include(it)
                }
            }

            view?.run {
                // The Google Maps library rejects a padded bounds update before the map has a
                // size, so an unmeasured view defers the zoom until its next pre-draw.
                if (width != 0 && height != 0) {
                    val bounds = boundsBuilder.build()
                    zoomToBounds(bounds)
                } else {
                    val zoomToBoundsAfterLayoutIsComplete =
                        object : ViewTreeObserver.OnPreDrawListener {
                            //Wait for the view to be measured before moving the camera
                            override fun onPreDraw(): Boolean {
                                // The listener removes itself first, so it runs only once, even if
                                // the view is still unmeasured.
                                viewTreeObserver.removeOnPreDrawListener(this)
                                val width = this@run.width
                                val height = this@run.height

                                if (width > 0 && height > 0) {
                                    val bounds = boundsBuilder.build()

                                    zoomToBounds(bounds)
                                }
                                return true
                            }
                        }

                    viewTreeObserver.addOnPreDrawListener(zoomToBoundsAfterLayoutIsComplete)
                }
            }
        }
    }

    /**
     * Animates the camera to the given bounds with ZOOM_PADDING_DP of margin; cluster clicks use
     * it too.
     */
    internal fun zoomToBounds(bounds: LatLngBounds) {
        googleMap?.animateCamera(
            CameraUpdateFactory.newLatLngBounds(
                bounds,
                getDp(ZOOM_PADDING_DP)
            )
        )
    }

    private val imageReadyCallback = object :
        OffersMapMarkerView.ImageReadyCallback {
        override fun attachOfferMarkerToMap(
            offersMapMarkerData: OffersMapMarkerData?,
            userLocation: Location?,
            markerView: OffersMapMarkerView
        ) {
            // A view with no offer data or no location adds nothing.
            val marker = offersMapMarkerData ?: return
            val location = marker.location ?: return

            LatLng(location.lat, location.lon).also {
                // This marker is never added to the map, ClusterManager handles that
                clusterManager?.addItem(
                    OfferClusterItem(
                        position = it,
                        address = "",
                        offer = marker,
                        markerView = markerView
                    )
                )
            }

            // Each new item cancels the pending recluster and schedules a new one 100 ms later, so
            // items arriving within 100 ms of each other lead to a single cluster pass after the
            // last one.
            clusterHandler.removeCallbacksAndMessages(null)
            clusterHandler.postDelayed({
                clusterManager?.cluster()
            }, 100)
        }
    }

    /**
     * Listener for single item clicks, camera moves started by gestures, and the camera going
     * idle.
     */
    interface Callback {
        fun onMarkerClicked(
            location: Location,
            venue: OffersMapMarkerData
        )

        fun onCameraMoved()
        fun onCameraStopped()
    }
}
