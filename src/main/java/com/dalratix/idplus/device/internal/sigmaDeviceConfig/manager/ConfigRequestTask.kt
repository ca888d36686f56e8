package com.dalratix.idplus.device.internal.sigmaDeviceConfig.manager

import com.dalratix.idplus.device.error.SigmaDeviceError
import com.dalratix.idplus.device.internal.api.ApiService
import com.dalratix.idplus.device.internal.api.fetch
import com.dalratix.idplus.device.internal.sigmaDeviceConfig.model.SigmaDeviceConfigResponse

/**
 * Fetches the config for the SDK key (on the device thread), caches it and hands it on; a refused
 * key or a failed call goes to errorCallback.
 */
class ConfigRequestTask(
    private val apiService: ApiService,
    private val configManager: ConfigManager,
    private val sdkKey: String,
    private val onConfigReady: (SigmaDeviceConfigResponse) -> Unit,
    private val errorCallback: (SigmaDeviceError, String) -> Unit
) : () -> Unit {
    override fun invoke() {
        val config = try {
            apiService.getConfig(sdkKey).fetch()
        } catch (e: Exception) {
            errorCallback(SigmaDeviceError.DataFetchError, e.message ?: e.toString())
            return
        }
        if (config == null) {
            errorCallback(SigmaDeviceError.DataFetchError, "Empty config")
            return
        }
        configManager.cachedConfig = config
        onConfigReady(config)
    }
}
