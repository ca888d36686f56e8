/*
 * Deferred completion step: when invoked, it delivers the token of the session model it was built
 * with to the callback's onComplete.
 */
package com.dalratix.idplus.device.internal

import com.dalratix.idplus.device.callback.SessionTokenCallback
import com.dalratix.idplus.device.internal.sigmaDeviceSession.model.SigmaDeviceSessionModel

internal class TokenCompleteLambda(
    private val callback: SessionTokenCallback,
    private val sessionModel: SigmaDeviceSessionModel
) : () -> Unit {
    override fun invoke() {
        callback.onComplete(sessionModel.sessionToken)
    }
}
