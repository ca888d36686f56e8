/*
 * Buffers behavioral events in four lists and bundles them into SessionData payloads for upload.
 * Construction posts a delayed message to the behavior thread. flushPending drains all non-empty
 * buffers into one SessionData, then uploads it with the current session token or, when none is
 * set, queues it in pendingSessions. Each upload carries a fresh UUID and an incremented counter,
 * and authorization errors or a queue longer than five entries invoke flushCallback.
 */
package com.dalratix.idplus.device.internal.behavior.manager

import android.os.Message
import coil.memory.HardwareBitmapService
import com.dalratix.idplus.device.internal.api.ApiService
import com.dalratix.idplus.device.internal.behavior.dataHandler.BehaviorUploadTask
import com.dalratix.idplus.device.internal.behavior.model.Events
import com.dalratix.idplus.device.internal.behavior.model.SessionData
import com.dalratix.idplus.device.internal.behavior.model.SessionDataRequest
import com.dalratix.idplus.device.internal.common.utils.Logger
import com.dalratix.idplus.device.internal.sigmaDeviceConfig.model.Behavioral
import com.dalratix.idplus.device.internal.thread.BehaviorThread
import com.dalratix.idplus.device.internal.thread.DalratixThread
import java.util.UUID

class BehaviorSessionManager(
    behavioralConfig: Behavioral,
    val behaviorApi: ApiService,
    val dalratixThread: DalratixThread,
    val flushCallback: MainThreadInvoker
) {
    var sessionToken: String? = null
    /**
     * Incremented before each upload, so the first request sends 1, and nothing here resets it.
     */
    var sessionCounter = 0
    /**
     * A configured interval of 0 falls back to 1000 ms; any other value, negative ones included,
     * is used as is.
     */
    val bundleIntervalMillis = behavioralConfig.bundleGenerationInterval.takeIf { it != 0L } ?: 1000L
    val uploader = SessionUploader()
    val pendingSessions = mutableListOf<SessionData>()
    val pendingTouchEvents: MutableList<Any> = mutableListOf()
    val pendingKeyEvents: MutableList<Any> = mutableListOf()
    val pendingSensorEvents: MutableList<Any> = mutableListOf()
    val pendingNavigationEvents: MutableList<Any> = mutableListOf()

    init {
        // The first flush is scheduled at construction; dalratixThread must be a BehaviorThread or
        // the cast throws.
        scheduleFlush()
    }

    // Posts message 3 to the behavior thread after the bundle interval
    fun scheduleFlush() {
        (dalratixThread as BehaviorThread).handler?.sendMessageDelayed(
            Message.obtain().apply { what = 3; obj = null }, bundleIntervalMillis
        )
    }

    fun flushPending() {
        // Each buffer is copied before it is cleared, so the bundle keeps its events; an empty
        // buffer yields null rather than an empty list.
        val touch = if (pendingTouchEvents.isNotEmpty()) pendingTouchEvents.toList().also { pendingTouchEvents.clear() } else null
        val key = if (pendingKeyEvents.isNotEmpty()) pendingKeyEvents.toList().also { pendingKeyEvents.clear() } else null
        val sensor = if (pendingSensorEvents.isNotEmpty()) pendingSensorEvents.toList().also { pendingSensorEvents.clear() } else null
        val nav = if (pendingNavigationEvents.isNotEmpty()) pendingNavigationEvents.toList().also { pendingNavigationEvents.clear() } else null

        if (touch != null || key != null || sensor != null || nav != null) {
            // Events takes sensor, navigation, touch and key in that order, which differs from the
            // drain order above.
            val sessionData = SessionData(Events(sensor, nav, touch, key))
            if (sessionToken == null) {
                // Without a session token the data is kept until one is available
                pendingSessions.add(sessionData)
                // With the limit of 5, the callback first fires when a sixth bundle is queued, and
                // again for each later bundle while the queue stays that long.
                if (pendingSessions.size > MAX_PENDING_SESSIONS_LENGTH) flushCallback()
            } else {
                // Only the new bundle is uploaded on this path; bundles already in pendingSessions
                // are not sent from here.
                uploadSession(sessionToken!!, sessionData)
            }
        }
    }

    fun uploadSession(token: String, data: SessionData) {
        sessionCounter++
        HardwareBitmapService.a(
            BehaviorUploadTask(
                behaviorApi,
                Logger.formatToken(token),
                SessionDataRequest(sessionSequenceId = UUID.randomUUID().toString(), sessionCounter = sessionCounter, sessionData = data)
            ),
            UploadSuccessCallback,
            { error ->
                Logger.log("BehaviorSessionManager", "Error uploading behavior data ${error.message}")
                // Authorization failures (401/403) are handed to the callback
                if (error.statusCode == 403 || error.statusCode == 401) flushCallback()
            }
        )
    }

    companion object {
        private const val MAX_PENDING_SESSIONS_LENGTH = 5
    }
}
