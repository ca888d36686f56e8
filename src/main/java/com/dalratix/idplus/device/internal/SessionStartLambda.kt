package com.dalratix.idplus.device.internal

import android.content.Context
import android.location.Location
import coil.memory.HardwareBitmapService
import com.dalratix.idplus.device.callback.SessionTokenCallback
import com.dalratix.idplus.device.context.SigmaDeviceContext
import com.dalratix.idplus.device.error.SigmaDeviceError
import com.dalratix.idplus.device.internal.sigmaDeviceConfig.model.SigmaDeviceConfigResponse
import com.dalratix.idplus.device.internal.sigmaDeviceSession.model.SigmaDeviceSessionModel

/**
 * Ends the session start once the location is known (or null): sends the device data for the
 * session to the device host, then gives the session token to callback; a failed upload goes to
 * callback as an error.
 */
internal class SessionStartLambda(
    private val context: Context,
    private val callback: SessionTokenCallback,
    private val sigmaDeviceContext: SigmaDeviceContext,
    private val client: SigmaDeviceClient,
    private val config: SigmaDeviceConfigResponse,
    private val update: SigmaDeviceSessionModel
) : (Location?) -> Unit {
    override fun invoke(location: Location?) {
        val apiClient = client.apiClient
        val apiService = apiClient.hostService
            ?: apiClient.createService(config.device.host).also { apiClient.hostService = it }
        HardwareBitmapService.a(
            {
                client.deviceManagerV2.submit(
                    context.applicationContext, apiService, update.sessionToken, client.deviceUtils, sigmaDeviceContext, location
                )
            },
            { TokenCompleteLambda(callback, update).invoke() },
            { error -> ErrorForwardLambda(client, callback).invoke(SigmaDeviceError.DataUploadError, error.message ?: "Device data upload failed") }
        )
    }
}
