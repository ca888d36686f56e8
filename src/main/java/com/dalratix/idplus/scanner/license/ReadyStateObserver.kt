/*
 * Watches the camera-ready value. On true, if the presenter's scan is done, it runs the same
 * capture steps as PresenterStateObserver; otherwise it posts false back, so readiness does not
 * stay set before the scan completes.
 */
package com.dalratix.idplus.scanner.license

import androidx.lifecycle.Observer
import com.fensalor.R
import com.dalratix.idplus.SDKAppDataPublic

class ReadyStateObserver<T>(private val activity: LicenseBackScannerActivity): Observer<T>{
    override fun onChanged(value: T) {
        // The value is cast to Boolean, so this observer has to be attached to non-null Boolean
        // data; a false value does nothing.
        if (value as Boolean) {
            if(activity.presenter.scanDone) {
                activity.enabled = true
                activity.isDetecting = false
                activity.countdownTimer?.cancel()
                activity.autoScanTimer?.cancel()

                if (SDKAppDataPublic.config?.config?.document?.onlyManualCapture != true) {
                    activity.binding.alertBubble.update(activity.getString(R.string.license_status_bar_keep_steady_dalratix))
                }

                activity.barcodeDetectorProcessor.stop()
                activity.mrzRead = true

                // Take picture automatically
                activity.takePicture()
            } else {
                activity.cameraReadyLive.postValue(false)
            }
        }
    }
}
