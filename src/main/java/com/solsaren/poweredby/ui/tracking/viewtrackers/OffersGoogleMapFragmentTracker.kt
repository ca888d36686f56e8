/*
 * Hooks a camera callback into the map fragment between startTracking and stopTracking. On each
 * camera stop it reads the visible markers and sends the listener one impression per marker, keyed
 * by the marker's offer id.
 */
package com.solsaren.poweredby.ui.tracking.viewtrackers

import com.solsaren.poweredby.ui.feed.ImpressionTrackingViewHolder
import com.solsaren.poweredby.ui.offers.OffersGoogleMapFragment
import com.solsaren.poweredby.ui.tracking.ImpressionTrackerListener
import com.solsaren.poweredby.ui.tracking.ImpressionViewTracker
import dosh.cae.event.ImpressionMetadata
import dosh.core.Location
import dosh.core.model.OffersMapMarkerData

/**
 * Reports, each time the map camera stops, the impressions of the offer markers in view.
 */
class OffersGoogleMapFragmentTracker(
    private val mapFragment: OffersGoogleMapFragment
) : ImpressionViewTracker {

    private var listener: ImpressionTrackerListener? = null

    /**
     * Only onCameraStopped does any work, so impressions are reported once the map settles, not on
     * every move.
     */
    private val cameraCallback = object : OffersGoogleMapFragment.Callback {
        override fun onMarkerClicked(location: Location, venue: OffersMapMarkerData) = Unit
        override fun onCameraMoved() = Unit
        override fun onCameraStopped() {
            // A null result from getVisibleMarkers skips the read entirely, and an empty marker
            // list reports nothing.
            mapFragment.getVisibleMarkers()?.subscribe({ markers ->
                val impressions = markers.map {
                    ImpressionMetadata(it.offer.id, ImpressionTrackingViewHolder.CONTENT_FEED_ITEM_VIEW_EVENT_NAME, null, null)
                }
                if (impressions.isNotEmpty()) listener?.onVisibleContentChanged(impressions)
            }, {
                // a failed read reports nothing
            })
        }
    }

    override fun setImpressionTrackerListener(listener: ImpressionTrackerListener?) {
        this.listener = listener
    }

    override fun startTracking() {
        // The membership check stops repeated startTracking calls from adding the callback twice,
        // which would report every camera stop twice.
        if (cameraCallback !in mapFragment.callbacks) mapFragment.callbacks.add(cameraCallback)
    }

    override fun stopTracking() {
        mapFragment.callbacks.remove(cameraCallback)
    }
}
