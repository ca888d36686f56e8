package com.dalratix.idplus.device.internal.sigmaDeviceSession.manager

import com.dalratix.idplus.device.error.SigmaDeviceError
import com.dalratix.idplus.device.internal.api.ApiException

/**
 * A session request that failed: no answer is a network error, any other a fetch error.
 */
class SessionTokenFailure(private val onFailure: (SigmaDeviceError, String) -> Unit) : (ApiException) -> Unit {
    override fun invoke(error: ApiException) {
        val type = if (error.statusCode == 0) SigmaDeviceError.NetworkConnectionError else SigmaDeviceError.DataFetchError
        onFailure(type, error.message ?: "Session request failed")
    }
}
