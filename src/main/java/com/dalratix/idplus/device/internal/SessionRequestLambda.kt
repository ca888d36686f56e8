/*
 * Handles a config response by starting a session and, once it exists, asking for the device's
 * last known location. The completion closure builds a LocationTask from the owner's location
 * manager, an API service and the new session token, then hands it to LocationUtils2. It takes no
 * SessionTokenCallback; failures from startSession and from the LocationTask both go to onError.
 */
package com.dalratix.idplus.device.internal

import android.content.Context
import com.dalratix.idplus.device.error.SigmaDeviceError
import com.dalratix.idplus.device.internal.api.ApiClient2
import com.dalratix.idplus.device.internal.sigmaDeviceConfig.model.SigmaDeviceConfigResponse
import com.dalratix.idplus.device.internal.sigmaDeviceSession.model.SigmaDeviceSessionModel
import com.dalratix.idplus.device.internal.sigmaDeviceLocation.manager.LocationTask
import com.dalratix.idplus.device.internal.viewModel.location.LocationUtils2

internal class SessionRequestLambda(
    private val owner: SigmaDeviceClient,
    private val onError: (SigmaDeviceError, String) -> Unit,
    private val context: Context
) : (SigmaDeviceConfigResponse) -> Unit {
    override fun invoke(config: SigmaDeviceConfigResponse) {
        // The service is cached on the shared apiClient, so later sessions keep the host from the
        // first config even if a later config names another.
        val onComplete = { sessionModel: SigmaDeviceSessionModel ->
            val locationManager = owner.locationManager
            val apiClient: ApiClient2 = owner.apiClient
            // Reuse the cached service, creating it for the configured host on first use
            val apiService = apiClient.apiService ?: apiClient.createService(config.device.host).also { apiClient.apiService = it }
            val task = LocationTask(
                locationManager = locationManager,
                apiService = apiService,
                sessionToken = sessionModel.sessionToken,
                onError = onError
            )
            LocationUtils2.requestLastLocation(context, task)
        }
        SigmaDeviceClient.startSession(owner, config, onComplete, onError)
    }
}
