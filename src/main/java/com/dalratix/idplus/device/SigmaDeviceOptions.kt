package com.dalratix.idplus.device

/**
 * omitLocationData: no location is read or sent. configBaseUrl: the config service to use instead
 * of the default one. useDalratixGov: the government default host instead of the public one.
 */
class SigmaDeviceOptions(
    val omitLocationData: Boolean = false,
    val configBaseUrl: String? = null,
    val useDalratixGov: Boolean = false
)
