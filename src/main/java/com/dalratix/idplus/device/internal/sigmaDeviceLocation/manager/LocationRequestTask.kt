package com.dalratix.idplus.device.internal.sigmaDeviceLocation.manager

import android.content.Context
import android.location.Location
import com.dalratix.idplus.device.internal.viewModel.location.LocationUtils2

/**
 * Gets the last known location and starts the session with it (null when there is none).
 */
internal class LocationRequestTask(
    private val locationManager: LocationManager2,
    private val context: Context,
    private val onLocation: (Location?) -> Unit
) : () -> Unit {
    override fun invoke() {
        LocationUtils2.requestLastLocation(context) { location ->
            locationManager.locationMonitor.locationReady = true
            onLocation(location)
        }
    }
}
