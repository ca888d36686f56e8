package com.dalratix.idplus.device.internal.utils

import android.content.Context
import android.os.Build
import java.util.Locale
import java.util.TimeZone

/**
 * What the SDK knows of the device: the screen size (measured on the first resume) and the
 * device's attributes.
 */
class DeviceUtils {
    @Volatile
    var screenSize: ScreenSize? = null

    fun deviceAttributes(context: Context): Map<String, Any?> = mapOf(
        "platform" to "android",
        "osVersion" to Build.VERSION.RELEASE,
        "sdkInt" to Build.VERSION.SDK_INT,
        "manufacturer" to Build.MANUFACTURER,
        "model" to Build.MODEL,
        "locale" to Locale.getDefault().toLanguageTag(),
        "timeZone" to TimeZone.getDefault().id,
        "packageName" to context.packageName,
        "screen" to screenSize?.let {
            mapOf("width" to it.width, "height" to it.height, "usableWidth" to it.usableWidth, "usableHeight" to it.usableHeight)
        }
    )
}
