/*
 * Failure path of a session start: it stops the session and tells its listeners null before
 * reporting the error.
 */
package com.dalratix.idplus.device.internal.sigmaDeviceSession.manager

import com.dalratix.idplus.device.error.SigmaDeviceError
import com.dalratix.idplus.device.internal.sigmaDeviceSession.SessionState

class SessionFailureCallback(
    private val sessionManager: SessionManager,
    private val onFailure: (SigmaDeviceError, String) -> Unit
) : (SigmaDeviceError, String) -> Unit {
    override fun invoke(error: SigmaDeviceError, message: String) {
        sessionManager.state = SessionState.STOPPED
        // finish clears the pending listeners, so each hears null once.
        sessionManager.finish(null)
        onFailure(error, message)
    }
}
