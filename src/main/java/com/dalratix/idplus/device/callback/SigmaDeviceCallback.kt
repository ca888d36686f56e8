package com.dalratix.idplus.device.callback

import com.dalratix.idplus.device.error.SigmaDeviceError

/**
 * Application callback that gets the session token on success, or an error type and message.
 */
interface SigmaDeviceCallback {

    /**
     * If there is a valid session established, then sessionToken will be returned
     */
    fun onSessionCreated(sessionToken: String)

    /**
     * If the session could not be established, an error will be returned
     */
    fun onError(errorType: SigmaDeviceError, errorMessage: String)
}
