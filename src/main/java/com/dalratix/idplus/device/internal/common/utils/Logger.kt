package com.dalratix.idplus.device.internal.common.utils

import android.content.Context
import android.net.ConnectivityManager
import android.util.Base64
import android.util.Log
import com.dalratix.idplus.device.error.SigmaDeviceError
import com.dalratix.idplus.device.internal.thread.BehaviorThread
import com.dalratix.idplus.device.internal.thread.DalratixThread

object Logger {
    fun log(tag: String, message: String) {
        Log.d(tag, message)
    }

    fun logError(tag: String, message: String) {
        Log.e(tag, message)
    }

    /**
     * Runs task on thread when a network is connected, trying it up to attempts times while it
     * throws; without a network, or when the last attempt throws, onError is told.
     */
    @Suppress("DEPRECATION")
    fun executeIfConnected(
        context: Context,
        thread: DalratixThread,
        attempts: Int,
        task: () -> Unit,
        onError: (SigmaDeviceError, String) -> Unit
    ) {
        val connectivity = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        if (connectivity?.activeNetworkInfo?.isConnected != true) {
            onError(SigmaDeviceError.NetworkConnectionError, "Network not available")
            return
        }
        (thread as BehaviorThread).handler?.post {
            for (attempt in 1..attempts) {
                try {
                    task()
                    return@post
                } catch (e: Exception) {
                    if (attempt == attempts) onError(SigmaDeviceError.UnknownError, e.message ?: e.toString())
                }
            }
        }
    }

    /** The SDK key as the session service expects it: Base64, no line breaks. */
    fun encode(value: String): String = Base64.encodeToString(value.toByteArray(), Base64.NO_WRAP)

    /** The Authorization header value for a session token. */
    fun formatToken(token: String): String = "Bearer $token"
}
