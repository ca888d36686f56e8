package com.dalratix.idplus.device.internal.behavior.manager

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Message
import com.dalratix.idplus.device.internal.api.ApiService
import com.dalratix.idplus.device.internal.behavior.BehaviorManagerState
import com.dalratix.idplus.device.internal.input.InputCollector
import com.dalratix.idplus.device.internal.input.InputHandler
import com.dalratix.idplus.device.internal.sigmaDeviceConfig.model.Behavioral
import com.dalratix.idplus.device.internal.thread.BehaviorThread
import com.dalratix.idplus.device.internal.thread.DalratixThread

/**
 * Behaviour capture of one session: the producers that watch the windows, and the session manager
 * on the behaviour thread that bundles their events and uploads them. It starts running and takes
 * over the windows that the collector tracked so far.
 */
class BehaviorManager(
    context: Context,
    behavioral: Behavioral,
    apiService: ApiService,
    val inputCollector: InputCollector,
    val thread: DalratixThread
) {
    var state = BehaviorManagerState.RUNNING
    val handler = Handler(Looper.getMainLooper())
    val inputHandler = InputHandler(thread)
    val sessionManager = BehaviorSessionManager(behavioral, apiService, thread, MainThreadInvoker(this))

    init {
        (thread as BehaviorThread).manager = sessionManager
        inputCollector.behaviorManager = this
        inputCollector.windows.keys.toList().forEach { inputHandler.addWindow(it) }
    }

    /** Sends what is pending now, or drops it when no session token came. */
    fun flush() {
        (thread as BehaviorThread).handler?.sendMessage(Message.obtain().apply { what = 2 })
    }

    fun stop() {
        state = BehaviorManagerState.STOPPED
        inputHandler.firstProducer.enabled = false
        inputHandler.secondProducer.enabled = false
        inputHandler.thirdProducer.enabled = false
        inputHandler.fourthProducer.enabled = false
        inputCollector.windows.keys.toList().forEach { inputHandler.removeWindow(it) }
        flush()
    }
}
