/*
 * Handles a config or session failure by stopping the client's session, disabling and clearing its
 * input collector, and then passing the error to the app callback, which may be null.
 */
package com.dalratix.idplus.device.internal

import com.dalratix.idplus.device.callback.SigmaDeviceCallback
import com.dalratix.idplus.device.error.SigmaDeviceError
import com.dalratix.idplus.device.internal.sigmaDeviceSession.SessionState

internal class SessionErrorHandler(
    private val client: SigmaDeviceClient,
    private val callback: SigmaDeviceCallback?
) : (SigmaDeviceError, String) -> Unit {

    override fun invoke(
        sigmaDeviceError: SigmaDeviceError,
        dalratixSigmaDeviceErrorMessage: String
    ) {
        // Cleanup runs before the callback, so by the time the app hears of the error the session
        // state is already STOPPED and the collected windows are gone.
        with(client) {
            sessionManager.apply {
                state = SessionState.STOPPED
                finish(null)
            }

            windowManager.apply {
                isEnabled = false
                windows.clear()
            }

            callback?.onError(sigmaDeviceError, dalratixSigmaDeviceErrorMessage)
        }
    }
}
