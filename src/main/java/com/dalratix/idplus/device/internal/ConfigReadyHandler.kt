/*
 * Once a config arrives, starts a session through SigmaDeviceClient.startSession, using a
 * BehaviorSessionLambda that reports to the token forwarder on success and the shared error
 * handler on failure.
 */
package com.dalratix.idplus.device.internal

import android.content.Context
import com.dalratix.idplus.device.internal.sigmaDeviceConfig.model.SigmaDeviceConfigResponse

internal class ConfigReadyHandler(
    private val client: SigmaDeviceClient,
    private val errorHandler: SessionErrorHandler,
    private val context: Context,
    private val tokenForwarder: SessionTokenForwarder
) : (SigmaDeviceConfigResponse) -> Unit {

    /**
     * The same config object is used both for the session request and for the success step that
     * follows it.
     */
    override fun invoke(config: SigmaDeviceConfigResponse) {

        SigmaDeviceClient.startSession(
            client = client,
            config = config,
            onSessionStarted = BehaviorSessionLambda(
                sessionManager = client,
                context = context,
                response = config,
                sessionCallback = tokenForwarder
            ),
            onFailure = errorHandler
        )
    }
}
