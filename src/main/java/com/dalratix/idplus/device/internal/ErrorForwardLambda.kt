/*
 * Error handler that logs the message under the DalratixInternal tag and, if a callback is
 * present, passes the error and message on to its onError.
 */
package com.dalratix.idplus.device.internal

import com.dalratix.idplus.device.callback.SessionTokenCallback
import com.dalratix.idplus.device.error.SigmaDeviceError
import com.dalratix.idplus.device.internal.common.utils.Logger

internal class ErrorForwardLambda(
    private val owner: SigmaDeviceClient,
    private val callback: SessionTokenCallback?
) : (SigmaDeviceError, String) -> Unit {
    override fun invoke(error: SigmaDeviceError, message: String) {
        Logger.logError("DalratixInternal", message)
        callback?.onError(error, message)
    }
}
