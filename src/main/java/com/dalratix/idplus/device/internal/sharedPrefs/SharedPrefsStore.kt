package com.dalratix.idplus.device.internal.sharedPrefs

import android.content.Context
import android.content.SharedPreferences
import io.sentry.android.core.LoadClass

/**
 * The SDK's stored values (the customer session and the device id) and their serializer.
 */
class SharedPrefsStore(context: Context) {
    val preferences: SharedPreferences =
        context.applicationContext.getSharedPreferences("dalratix_sigma_device", Context.MODE_PRIVATE)
    val serializer = LoadClass()
}
