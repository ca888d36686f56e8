/*
 * Runs once a config response arrives: it starts a session for the owning client and, when the
 * session model comes back, hands the config, session model and caller's callback to
 * collectLocationThenSubmit. Errors from starting the session go to errorHandler; the callback is
 * only passed on, never called here.
 */
package com.dalratix.idplus.device.internal

import android.content.Context
import com.dalratix.idplus.device.callback.SessionTokenCallback
import com.dalratix.idplus.device.context.SigmaDeviceContext
import com.dalratix.idplus.device.error.SigmaDeviceError
import com.dalratix.idplus.device.internal.sigmaDeviceConfig.model.SigmaDeviceConfigResponse
import com.dalratix.idplus.device.internal.sigmaDeviceSession.model.SigmaDeviceSessionModel

internal class ConfigFetchLambda(
    private val owner: SigmaDeviceClient,
    private val errorHandler: (SigmaDeviceError, String) -> Unit,
    private val context: Context,
    private val sigmaDeviceContext: SigmaDeviceContext,
    private val callback: SessionTokenCallback
) : (SigmaDeviceConfigResponse) -> Unit {

    override fun invoke(config: SigmaDeviceConfigResponse) {
        // Built on each invocation, so the closure captures this particular config together with
        // the session model.
        val onComplete = { sessionModel: SigmaDeviceSessionModel ->
            SigmaDeviceClient.collectLocationThenSubmit(
                context = context,
                callback = callback,
                sigmaDeviceContext = sigmaDeviceContext,
                client = owner,
                config = config,
                update = sessionModel
            )
        }
        SigmaDeviceClient.startSession(owner, config, onComplete, errorHandler)
    }
}
