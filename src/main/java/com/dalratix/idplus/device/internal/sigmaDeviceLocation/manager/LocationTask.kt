/*
 * Marks the location ready on LocationManager2's monitor, builds a map body from the Location and
 * posts it with the session's Bearer token through HardwareBitmapService, off the main thread.
 * Success is only logged; a failed call reaches onError on the main thread as a DataUploadError.
 */
package com.dalratix.idplus.device.internal.sigmaDeviceLocation.manager

import android.location.Location
import coil.memory.HardwareBitmapService
import com.dalratix.idplus.device.error.SigmaDeviceError
import com.dalratix.idplus.device.internal.api.ApiService
import com.dalratix.idplus.device.internal.api.fetch
import com.dalratix.idplus.device.internal.common.utils.Logger
import com.dalratix.idplus.device.internal.viewModel.location.AccuracyMetric
import com.dalratix.idplus.device.internal.viewModel.location.LocationUtils2

/**
 * Sends a location to the device host for the session; without a location nothing is sent.
 */
internal class LocationTask(
    private val locationManager: LocationManager2,
    private val apiService: ApiService,
    private val sessionToken: String,
    private val onError: (SigmaDeviceError, String) -> Unit
) : (Location?) -> Unit {
    override fun invoke(location: Location?) {
        // Without a location, locationReady is left as it was.
        if (location == null) return
        locationManager.locationMonitor.locationReady = true
        // Location.time is the fix time in epoch millis; each extra accuracy comes from
        // LocationUtils2.getAccuracy, one metric per key.
        val body = mapOf<String, Any?>(
            "latitude" to location.latitude,
            "longitude" to location.longitude,
            "accuracy" to location.accuracy,
            "verticalAccuracy" to LocationUtils2.getAccuracy(location, AccuracyMetric.VERTICAL),
            "bearingAccuracy" to LocationUtils2.getAccuracy(location, AccuracyMetric.BEARING),
            "speedAccuracy" to LocationUtils2.getAccuracy(location, AccuracyMetric.SPEED),
            "time" to location.time
        )
        // A non-2xx answer makes fetch throw ApiException, carrying the body's message or "HTTP"
        // and the status code.
        HardwareBitmapService.a(
            { apiService.submitLocation(Logger.formatToken(sessionToken), body).fetch() },
            { Logger.log("DalratixInternal", "Location sent") },
            { error -> onError(SigmaDeviceError.DataUploadError, error.message ?: "Location upload failed") }
        )
    }
}
