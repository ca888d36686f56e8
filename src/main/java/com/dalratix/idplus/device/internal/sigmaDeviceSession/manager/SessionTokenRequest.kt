package com.dalratix.idplus.device.internal.sigmaDeviceSession.manager

import com.dalratix.idplus.device.error.SigmaDeviceError
import com.dalratix.idplus.device.internal.sharedPrefs.SharedPrefsStore
import com.dalratix.idplus.device.internal.sigmaDeviceSession.model.SigmaDeviceSessionModel

/**
 * Takes the session the service issued: stores it and its device id for the next session, then
 * hands it on. An answer without a token is a failure.
 */
class SessionTokenRequest(
    private val sharedPrefs: SharedPrefsStore,
    private val onSuccess: (SigmaDeviceSessionModel) -> Unit,
    private val onFailure: (SigmaDeviceError, String) -> Unit
) : (SigmaDeviceSessionModel?) -> Unit {
    override fun invoke(session: SigmaDeviceSessionModel?) {
        if (session == null || session.sessionToken.isEmpty()) {
            onFailure(SigmaDeviceError.DataFetchError, "No session token issued")
            return
        }
        sharedPrefs.preferences.edit()
            .putString("dalratix_customer_session", sharedPrefs.serializer.toJson(session))
            .putString("DalratixDeviceRiskUUID", session.deviceId)
            .apply()
        onSuccess(session)
    }
}
