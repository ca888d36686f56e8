package com.dalratix.idplus.device.internal.sigmaDeviceConfig.manager

import com.dalratix.idplus.device.error.SigmaDeviceError

/**
 * Reports a config fetch that could not be run.
 */
class ConfigErrorTask(private val errorCallback: (SigmaDeviceError, String) -> Unit) : (SigmaDeviceError, String) -> Unit {
    override fun invoke(error: SigmaDeviceError, message: String) {
        errorCallback(error, message)
    }
}
