package com.dalratix.idplus.device.internal.sigmaDeviceConfig.model

/**
 * The device host: the base URL that sessions, device data and locations are sent to.
 */
class Device(val host: String)

/**
 * The SDK's config, fetched with the SDK key from the config service.
 */
class SigmaDeviceConfigResponse(
    val device: Device,
    val behavioral: Behavioral,
    val isBehaviorEnabled: Boolean
)
