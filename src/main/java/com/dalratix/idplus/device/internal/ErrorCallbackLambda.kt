/*
 * Error handler that logs the message under the DalratixInternal tag, then forwards the error type
 * and message to the callback when one was given; a null callback means logging only.
 */
package com.dalratix.idplus.device.internal

import com.dalratix.idplus.device.callback.SessionTokenCallback
import com.dalratix.idplus.device.error.SigmaDeviceError
import com.dalratix.idplus.device.internal.common.utils.Logger

internal class ErrorCallbackLambda(
    private val owner: SigmaDeviceClient,
    private val callback: SessionTokenCallback?
) : (SigmaDeviceError, String) -> Unit {
    override fun invoke(sigmaDeviceError: SigmaDeviceError, dalratixSigmaDeviceErrorMessage: String) {
        Logger.logError("DalratixInternal", dalratixSigmaDeviceErrorMessage)
        callback?.onError(sigmaDeviceError, dalratixSigmaDeviceErrorMessage)
    }
}
