package com.dalratix.idplus.device.internal.sigmaDeviceSession.model

/**
 * A device session: the device's id (kept across sessions) and the session token.
 */
class SigmaDeviceSessionModel(val deviceId: String, val sessionToken: String)
