package com.dalratix.idplus.device.callback

import com.dalratix.idplus.device.error.SigmaDeviceError

/**
 * Basic interface that the library code can use to pass the session key back to the application
 * or to pass the error back to the application
 */
interface SessionTokenCallback {

    /**
     * If there is a valid session established, the session token will be passed
     */
    fun onComplete(sessionToken: String)

    /**
     * If a session could not be established, an error will be returned
     */
    fun onError(errorType: SigmaDeviceError, errorMessage: String)
}
