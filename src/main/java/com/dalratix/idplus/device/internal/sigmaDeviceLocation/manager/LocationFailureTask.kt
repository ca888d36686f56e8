package com.dalratix.idplus.device.internal.sigmaDeviceLocation.manager

import com.dalratix.idplus.device.error.SigmaDeviceError

/**
 * Reports a location request that could not be run.
 */
class LocationFailureTask(private val errorHandler: (SigmaDeviceError, String) -> Unit) : (SigmaDeviceError, String) -> Unit {
    override fun invoke(error: SigmaDeviceError, message: String) {
        errorHandler(error, message)
    }
}
