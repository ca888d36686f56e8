/*
 * Adapts SessionTokenCallback to the app's SigmaDeviceCallback, passing the session token and any
 * error straight through; when the callback is null, both events are dropped.
 */
package com.dalratix.idplus.device.internal

import com.dalratix.idplus.device.callback.SessionTokenCallback
import com.dalratix.idplus.device.callback.SigmaDeviceCallback
import com.dalratix.idplus.device.error.SigmaDeviceError

internal class SessionTokenForwarder(
    private val callback: SigmaDeviceCallback?
) : SessionTokenCallback {

    override fun onComplete(sessionToken: String) {
        callback?.onSessionCreated(sessionToken)
    }

    override fun onError(
        errorType: SigmaDeviceError,
        errorMsg: String
    ) {
        callback?.onError(errorType, errorMsg)
    }
}
