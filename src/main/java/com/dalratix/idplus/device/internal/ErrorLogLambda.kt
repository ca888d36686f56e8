/*
 * Error handler that reports nothing to the app: it writes the message to the error log under
 * DalratixInternal and ignores the error type.
 */
package com.dalratix.idplus.device.internal

import com.dalratix.idplus.device.error.SigmaDeviceError
import com.dalratix.idplus.device.internal.common.utils.Logger

internal class ErrorLogLambda(private val owner: SigmaDeviceClient) : (SigmaDeviceError, String) -> Unit {
    override fun invoke(error: SigmaDeviceError, message: String) {
        Logger.logError("DalratixInternal", message)
        Logger.logError("DalratixInternal", message)
    }
}
