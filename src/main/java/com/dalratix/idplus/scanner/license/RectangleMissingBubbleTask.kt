/*
 * Resets scanning after no rectangle was found: it disables capture, reopens the camera, clears
 * the capture and preview, and restarts the countdown. The no-rectangle bubble is shown unless
 * onlyManualCapture is true, which includes when the config is missing.
 */
package com.dalratix.idplus.scanner.license

import com.fensalor.R
import com.dalratix.idplus.SDKAppDataPublic

internal class RectangleMissingBubbleTask(
    private val activity: LicenseScannerActivity
) : Runnable {

    override fun run() {
        activity.setCaptureEnabled(false)
        activity.binding.cameraView.open()
        activity.resetCapture()
        activity.clearPreview()
        activity.startCountdownScan()
        if (SDKAppDataPublic.config?.config?.document?.onlyManualCapture != true) {
            activity.binding.alertBubble.update(activity.getString(R.string.bubble_no_rectangle_dalratix))
        }
    }
}
