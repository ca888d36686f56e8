/*
 * Logs a debug line when a behaviour upload succeeds; the result itself is ignored.
 */
package com.dalratix.idplus.device.internal.behavior.manager

import com.dalratix.idplus.device.internal.common.utils.Logger

object UploadSuccessCallback : (Unit?) -> Unit {
    override fun invoke(result: Unit?) {
        Logger.log("BehaviorSessionManager", "Behavior data uploaded")
    }
}
