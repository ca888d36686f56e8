package com.dalratix.idplus.device.internal.sigmaDeviceConfig.manager

import com.dalratix.idplus.device.internal.sigmaDeviceConfig.model.SigmaDeviceConfigResponse
import com.dalratix.idplus.device.internal.thread.DalratixThread

/**
 * Holds the config once fetched, and the thread it is delivered on.
 */
class ConfigManager(val dalratixThread: DalratixThread) {
    @Volatile
    var cachedConfig: SigmaDeviceConfigResponse? = null
}
