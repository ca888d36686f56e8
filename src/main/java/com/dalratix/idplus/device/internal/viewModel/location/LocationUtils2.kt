/*
 * Gets the device's last known location for a callback and reads a Location's accuracy values by
 * metric.
 */
package com.dalratix.idplus.device.internal.viewModel.location

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.location.LocationManager
import com.google.android.gms.location.LocationServices
import com.dalratix.idplus.device.internal.permission.Permission
import com.dalratix.idplus.device.internal.permission.PermissionChecker

@SuppressLint("MissingPermission")
object LocationUtils2 {
    /**
     * With location permission, the fused client's last location arrives asynchronously and may be
     * null; if that task fails, the GPS provider's last known fix is used. Without permission the
     * callback runs at once with null.
     */
    fun requestLastLocation(context: Context, function: (Location?) -> Unit) {
        val locationClient = LocationServices.getFusedLocationProviderClient(context)
        if (PermissionChecker.isGranted(Permission.LOCATION, context)) {
            val locationResult = locationClient.lastLocation
            locationResult.addOnSuccessListener { location: Location? ->
                function(location)
            }
            locationResult.addOnFailureListener {
                val locationManager =
                    context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
                function(locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER))
            }
        } else {
            function(null)
        }
    }

    /**
     * Each AccuracyMetric maps to one Location accuracy getter, and these getters need API level
     * 26 or higher.
     */
    fun getAccuracy(locationData: Location, metrics: AccuracyMetric) = when (metrics) {
        AccuracyMetric.VERTICAL -> locationData.verticalAccuracyMeters
        AccuracyMetric.BEARING -> locationData.bearingAccuracyDegrees
        AccuracyMetric.SPEED -> locationData.speedAccuracyMetersPerSecond
    }
}
