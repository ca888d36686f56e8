/*
 * Wraps an optional device id and error into the map sent back over the Flutter channel; either
 * entry may be null.
 */
package com.fensalor.flutter_dalratix_sigma_device

class DalratixSigmaDeviceResult(deviceId: String? = null, error: String? = null) {
    val flutterResult: Map<String, Any?> = mapOf(
        "deviceId" to deviceId,
        "error" to error,
    )
}
