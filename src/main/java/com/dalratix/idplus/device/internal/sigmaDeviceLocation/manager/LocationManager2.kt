package com.dalratix.idplus.device.internal.sigmaDeviceLocation.manager

import com.dalratix.idplus.device.internal.thread.BehaviorThread

/**
 * Whether a location is ready for the session, and whether a request waits for the permission.
 */
class LocationMonitor {
    @Volatile
    var locationReady = false
    @Volatile
    var hasPendingRequest = false
}

internal class LocationManager2(val dalratixThread: BehaviorThread) {
    val locationMonitor = LocationMonitor()
}
