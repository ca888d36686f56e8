package com.dalratix.idplus.device.internal.sigmaDeviceSession.dataHandler

import com.dalratix.idplus.device.internal.api.ApiService
import com.dalratix.idplus.device.internal.api.fetch
import com.dalratix.idplus.device.internal.sigmaDeviceSession.model.SigmaDeviceSessionModel

/**
 * Asks the device host for a session, with the encoded SDK key and the stored session (or device
 * id) so that the device keeps its id.
 */
class SessionDataHandler(
    private val apiService: ApiService,
    private val publicKey: String,
    private val existingPayload: SigmaDeviceSessionModel
) : () -> SigmaDeviceSessionModel? {
    override fun invoke(): SigmaDeviceSessionModel? = apiService.createSession(publicKey, existingPayload).fetch()
}
