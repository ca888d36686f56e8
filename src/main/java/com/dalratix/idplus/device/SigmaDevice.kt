package com.dalratix.idplus.device

import android.app.Activity
import android.app.Application
import com.dalratix.idplus.device.callback.SigmaDeviceCallback
import com.dalratix.idplus.device.context.SigmaDeviceContext
import com.dalratix.idplus.device.internal.ConfigFetchLambda
import com.dalratix.idplus.device.internal.DeviceSession
import com.dalratix.idplus.device.internal.ErrorCallbackLambda
import com.dalratix.idplus.device.internal.SessionTokenForwarder
import com.dalratix.idplus.device.internal.SigmaDeviceClient
import com.dalratix.idplus.device.internal.thread.BehaviorThread

/**
 * The SDK's entry point. initializeSDK watches the app's activities (DalratixLifecycleCallbacks)
 * and starts a device session for the key, whose token reaches callback. A session already
 * running for the same key starts a new session token through it; one for another key (or another
 * application) is ended first.
 */
object SigmaDevice {
    internal var session: DeviceSession? = null
    var sdkKey: String = ""
    var options = SigmaDeviceOptions()
    private var watchedApplication: Application? = null

    fun initializeSDK(activity: Activity, sdkKey: String, options: SigmaDeviceOptions, callback: SigmaDeviceCallback) {
        this.sdkKey = sdkKey
        this.options = options
        val application = activity.application
        val running = session as SigmaDeviceClient?
        if (running != null && running.sdkKey == sdkKey && watchedApplication === application) {
            val forwarder = SessionTokenForwarder(callback)
            val onError = ErrorCallbackLambda(running, forwarder)
            running.fetchConfig(
                activity,
                ConfigFetchLambda(running, onError, activity, SigmaDeviceContext.Default(), forwarder),
                onError
            )
            return
        }
        if (running != null) {
            running.behaviorManager?.stop()
            (running.dalratixThread as BehaviorThread).quitSafely()
        }
        val client = SigmaDeviceClient(activity, sdkKey, options, callback)
        session = client
        if (watchedApplication !== application) {
            watchedApplication = application
            // The calling activity is already started: it is counted and its window watched as if
            // the callbacks had seen it start.
            DalratixLifecycleCallbacks().also {
                application.registerActivityLifecycleCallbacks(it)
                it.onActivityStarted(activity)
                it.onActivityResumed(activity)
            }
        } else {
            client.windowManager.windows[activity.window] = true
        }
    }
}
