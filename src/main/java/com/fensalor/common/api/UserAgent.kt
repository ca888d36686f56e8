/*
 * Builds one User-Agent string from the app name, version, device name and Android release when
 * the object initializes.
 */
package com.fensalor.common.api

import android.os.Build
import com.fensalor.common.util.DeviceUtil

object UserAgent {
    private const val PLATFORM = "Android"
    private const val APP_NAME = "Fensalor"
    private const val APP_VERSION = "8.53.0"

    val header =
        "$APP_NAME/$APP_VERSION (${DeviceUtil.getDeviceName()}; $PLATFORM ${Build.VERSION.RELEASE})"
}
