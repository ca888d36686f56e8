/*
 * Runs once a device session exists: it starts location collection and submission, then randomly
 * samples the session for behavioral collection. Sessions that are sampled out, or that have
 * behavior disabled, turn off the shared window manager. Sampled-in sessions get a BehaviorManager
 * built from the client's shared api client, thread and window manager; it is stored on the client
 * and handed the session token.
 */
package com.dalratix.idplus.device.internal

import android.content.Context
import android.os.Message
import com.dalratix.idplus.device.context.SigmaDeviceContext
import com.dalratix.idplus.device.internal.behavior.BehaviorManagerState
import com.dalratix.idplus.device.internal.behavior.manager.BehaviorManager
import com.dalratix.idplus.device.internal.common.utils.Logger
import com.dalratix.idplus.device.internal.sigmaDeviceConfig.model.SigmaDeviceConfigResponse
import com.dalratix.idplus.device.internal.sigmaDeviceSession.model.SigmaDeviceSessionModel
import com.dalratix.idplus.device.internal.thread.BehaviorThread
import com.dalratix.idplus.device.internal.thread.DalratixThread

// configuration for behavioral session
internal class BehaviorSessionLambda(
    private val sessionManager: SigmaDeviceClient,
    private val context: Context,
    private val response: SigmaDeviceConfigResponse,
    private val sessionCallback: SessionTokenForwarder
) : (SigmaDeviceSessionModel) -> Unit {
    override fun invoke(sessionModel: SigmaDeviceSessionModel) {
        val deviceContext = SigmaDeviceContext.Default()
        // Starts before the sampling check, so location is handled whether or not behavior is
        // collected.
        SigmaDeviceClient.collectLocationThenSubmit(
            context,
            sessionCallback,
            deviceContext,
            sessionManager,
            response,
            sessionModel
        )

        // sample the session against the configured behavioral rate
        val random = (0..100).random()
        // The inclusive range has 101 values, so the ratio spans 0.0 to 1.0; a draw of 37 gives
        // 0.37.
        val behavioralSampleRate = (random / 100f)

        // With a rate of 0.25, a draw of 0.37 disables collection; a rate of 1.0 is never
        // exceeded.
        if (!response.isBehaviorEnabled || behavioralSampleRate > response.behavioral.sampleRate) {
            sessionManager.windowManager.run {
                isEnabled = false
                windows.clear()
            }
        } else {
            with(response.behavioral) {
                val apiClient = sessionManager.apiClient
                val dalratixThread = sessionManager.dalratixThread
                val inputCollector = sessionManager.windowManager
                // Reuses the cached service, or creates one for the configured host and caches it.
                val createApiService =
                    with(apiClient) { apiService ?: createService(host).apply { apiService = this } }

                BehaviorManager(
                    context,
                    this,
                    createApiService,
                    inputCollector,
                    dalratixThread
                ).also {
                    sessionManager.behaviorManager = it
                    it.handleBehaviorManager(sessionModel.sessionToken, dalratixThread)
                }
            }
        }
    }

    private fun BehaviorManager.handleBehaviorManager(sessionToken: String, dalratixThread: DalratixThread) {
        if (state != BehaviorManagerState.STOPPED) {
            Logger.log("DeviceBehaviorManager", "Setting session token")
            // Throws if dalratixThread is not a BehaviorThread.
            val behaviorThread = dalratixThread as BehaviorThread
            val message = Message.obtain()
            // Code 1 carries the token; if the thread has no handler yet, nothing is sent.
            message.what = 1
            message.obj = sessionToken
            behaviorThread.handler?.sendMessage(message)
        }
    }
}
