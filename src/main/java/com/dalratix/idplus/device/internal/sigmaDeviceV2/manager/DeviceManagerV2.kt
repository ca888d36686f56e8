package com.dalratix.idplus.device.internal.sigmaDeviceV2.manager

import android.content.Context
import android.location.Location
import com.dalratix.idplus.device.context.SigmaDeviceContext
import com.dalratix.idplus.device.internal.api.ApiService
import com.dalratix.idplus.device.internal.api.fetch
import com.dalratix.idplus.device.internal.common.utils.Logger
import com.dalratix.idplus.device.internal.utils.DeviceUtils

/**
 * Sends the device's data for a session to the device host: its attributes, the context it was
 * asked in, and the location when there is one.
 */
class DeviceManagerV2 {
    fun submit(
        context: Context,
        apiService: ApiService,
        sessionToken: String,
        deviceUtils: DeviceUtils,
        sigmaDeviceContext: SigmaDeviceContext,
        location: Location?
    ) {
        val body = deviceUtils.deviceAttributes(context) + mapOf(
            "context" to sigmaDeviceContext.value,
            "location" to location?.let { mapOf("latitude" to it.latitude, "longitude" to it.longitude, "accuracy" to it.accuracy) }
        )
        apiService.submitDevice(Logger.formatToken(sessionToken), body).fetch()
    }
}
