/*
 * Watches a presenter value and acts only while the scan is not done and no frame is busy. A true
 * value stops detection, cancels both timers, stops the barcode detector, marks the MRZ as read
 * and takes a picture automatically. Any other value reopens the barcodeScanPending gate that
 * BackFrameProcessor checks.
 */
package com.dalratix.idplus.scanner.license

import androidx.lifecycle.Observer
import com.fensalor.R
import com.dalratix.idplus.SDKAppDataPublic

class PresenterStateObserver<T>(private val activity: LicenseBackScannerActivity) : Observer<T> {
    override fun onChanged(value: T) {

        if (!activity.presenter.scanDone) {
            if (!activity.frameBusy) {
                when {
                    // The value is compared with true, so only a Boolean true starts capture;
                    // false, null or a value of another type goes to the else branch.
                    value == true -> {
                        activity.enabled = true
                        activity.isDetecting = false
                        activity.countdownTimer?.cancel()
                        activity.autoScanTimer?.cancel()

                        // The keep-steady bubble is skipped only when onlyManualCapture is
                        // explicitly true; if the config is missing, the bubble is shown.
                        if (SDKAppDataPublic.config?.config?.document?.onlyManualCapture != true) {
                            activity.binding.alertBubble.update(activity.getString(R.string.license_status_bar_keep_steady_dalratix))
                        }

                        activity.barcodeDetectorProcessor.stop()
                        activity.mrzRead = true

                        // Take picture automatically
                        activity.takePicture()
                    }
                    else -> activity.barcodeScanPending = false
                }
            }
        }
    }
}
