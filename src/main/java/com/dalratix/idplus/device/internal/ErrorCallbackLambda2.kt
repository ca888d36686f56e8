/*
 * Handles session errors by logging the message and, when a callback was supplied, forwarding the
 * error and message to it; a null callback only logs.
 */
package com.dalratix.idplus.device.internal

import com.dalratix.idplus.device.callback.SessionTokenCallback
import com.dalratix.idplus.device.error.SigmaDeviceError
import com.dalratix.idplus.device.internal.common.utils.Logger

internal class ErrorCallbackLambda2(
    private val sessionManager: SigmaDeviceClient,
    private val callback: SessionTokenCallback?
) : (SigmaDeviceError, String) -> Unit {
    override fun invoke(sigmaError: SigmaDeviceError, message: String) {
        Logger.log("DalratixInternal", message)
        callback?.onError(sigmaError, message)
    }
}
