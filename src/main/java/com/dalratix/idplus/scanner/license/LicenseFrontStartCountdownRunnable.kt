/*
 * Restarts the licence front screen's capture timeout: if readTimeoutMs passes without a completed
 * capture, manual capture is shown, plus a bubble unless the config sets onlyManualCapture.
 */
package com.dalratix.idplus.scanner.license

import android.os.CountDownTimer
import com.fensalor.R
import com.dalratix.idplus.SDKAppDataPublic
import com.dalratix.idplus.settings.SDKSettings

internal class LicenseFrontStartCountdownRunnable(val activity: LicenseFrontScannerActivity) : Runnable {
    override fun run() {
        // Cancelling the old timer first keeps reruns from stacking two timeouts.
        activity.countdownTimer?.cancel()
        activity.countdownTimer = object : CountDownTimer(SDKSettings.readTimeoutMs, 1000) {
            override fun onTick(millisUntilFinished: Long) {}

            override fun onFinish() {
                if (!activity.captureCompleted) {
                    activity.showManualCapture(true)
                    val onlyManualCapture =
                        SDKAppDataPublic.config?.config?.document?.onlyManualCapture
                    // A missing config or flag counts as false, so the bubble still shows.
                    if (onlyManualCapture == null || !onlyManualCapture) {
                        activity.binding.alertBubble
                            .update(activity.getString(R.string.bubble_manual_capture_dalratix))
                    }
                }
            }
        }
        activity.countdownTimer?.start()
    }
}
