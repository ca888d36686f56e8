package com.dalratix.idplus.device.internal.sigmaDeviceSession.manager

import com.dalratix.idplus.device.internal.sigmaDeviceSession.SessionState
import com.dalratix.idplus.device.internal.sigmaDeviceSession.model.SigmaDeviceSessionModel

/**
 * The state of the device session. finish tells the listener and every pending listener of the
 * session that was started, or null when it failed; pending listeners hear it once.
 */
class SessionManager {
    var state = SessionState.STOPPED
    var listener: ((SigmaDeviceSessionModel?) -> Unit)? = null
    val pendingListeners = mutableListOf<(SigmaDeviceSessionModel?) -> Unit>()

    fun finish(session: SigmaDeviceSessionModel?) {
        listener?.invoke(session)
        val pending = pendingListeners.toList()
        pendingListeners.clear()
        pending.forEach { it(session) }
    }
}
