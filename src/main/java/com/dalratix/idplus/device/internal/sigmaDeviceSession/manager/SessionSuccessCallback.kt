/*
 * Success path of a session start: session listeners hear first, then onSessionStarted.
 */
package com.dalratix.idplus.device.internal.sigmaDeviceSession.manager

import com.dalratix.idplus.device.internal.sigmaDeviceSession.model.SigmaDeviceSessionModel

class SessionSuccessCallback(
    private val sessionManager: SessionManager,
    private val onSessionStarted: (SigmaDeviceSessionModel) -> Unit
) : (SigmaDeviceSessionModel) -> Unit {
    override fun invoke(session: SigmaDeviceSessionModel) {
        // finish empties pendingListeners, so each hears this session once.
        sessionManager.finish(session)
        onSessionStarted(session)
    }
}
