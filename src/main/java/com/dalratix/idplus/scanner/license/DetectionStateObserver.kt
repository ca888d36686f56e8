/*
 * Reacts to changes in the activity's detection state. A true value marks the scan ready, cancels
 * the countdown, stops the face and text processors, sets detectionComplete, vibrates, hides help
 * and posts the capture runnable. A false value clears the capture, crop and preview permission
 * flags.
 */
package com.dalratix.idplus.scanner.license

import androidx.lifecycle.Observer

import com.fensalor.R
import com.dalratix.idplus.SDKAppDataPublic
import com.dalratix.idplus.util.vibrateOnDetection

internal class DetectionStateObserver(private val activity: LicenseFrontScannerActivity) :
    Observer<Boolean> {

    override fun onChanged(detectionState: Boolean) {
        if (detectionState == true) {
            activity.scanReady = true
            activity.countdownRunning = false
            activity.countdownTimer?.cancel()
            // The keep-steady bubble is skipped only when the configuration explicitly sets
            // onlyManualCapture to true, and a null at any step still shows it.
            if (SDKAppDataPublic.config?.config?.document?.onlyManualCapture != true) {
                activity.binding.alertBubble.update(
                    activity
                        .getString(R.string.license_status_bar_keep_steady_dalratix)
                )
            }
            activity.faceDetectorProcessor.stop()
            activity.textDetectorProcessor.stop()
            activity.detectionComplete = true
            activity.vibrateOnDetection()
            activity.binding.helpSheet.hideHelp()
            activity.runOnUiThread(LicenseFrontCaptureRunnable(activity))
        } else {
            activity.captureAllowed = false
            activity.cropAllowed = false
            activity.previewAllowed = false
        }

    }
}
