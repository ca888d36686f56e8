/*
 * Starts the license scanner's capture timers. For non-face checks, a five-second timer shows the
 * no-barcode banner if nothing was decoded. A second timer of SDKSettings.readTimeoutMs reveals
 * the manual capture button. Each timer is cancelled before it is replaced, so repeated runs leave
 * at most one of each running.
 */
package com.dalratix.idplus.scanner.license

import android.os.CountDownTimer
import com.fensalor.R
import com.dalratix.idplus.SDKAppData
import com.dalratix.idplus.SDKAppDataPublic
import com.dalratix.idplus.settings.SDKSettings
import com.dalratix.idplus.util.setIsVisible

internal class LicenseScannerStartCountdownRunnable(private val activity: LicenseScannerActivity) : Runnable {

    override fun run() {
        if (!activity.isFaceCheck) {
            activity.autoCaptureTimer?.cancel()
            activity.autoCaptureTimer = object : CountDownTimer (5000, 1000) {
                override fun onTick(millisUntilFinished: Long) {}
                override fun onFinish() {
                    // All conditions must hold: live capture off, no barcode or MRZ result, and
                    // barcode check enabled. captureLive.value must already be set, or the !!
                    // throws.
                    if (
                        (!activity.captureLive.value!!) &&
                        !activity.isFaceCheck &&
                        (SDKAppData.scanResult?.barcodeData == null) &&
                        (SDKAppData.scanResult?.idmrzData == null) &&
                        activity.presenter.isBarcodeCheck()
                    ) {
                        activity.binding.toolbar.topbannerNobarcode.setIsVisible(true)
                    }
                }
            }.start()
        }

        activity.manualCaptureTimer?.cancel()
        activity.manualCaptureTimer = object: CountDownTimer(SDKSettings.readTimeoutMs, 1000){
            override fun onTick(p0: Long) {
            }
            override fun onFinish() {
                // Nothing happens while a photo is being taken. The bubble appears unless
                // onlyManualCapture is exactly true, so a missing config still shows it.
                if(!activity.waitingToGetPhoto) {
                    activity.setCaptureButtonVisible(true)

                    if (SDKAppDataPublic.config?.config?.document?.onlyManualCapture != true)
                        activity.binding.alertBubble.update(activity.getString(R.string.bubble_manual_capture_dalratix))
                }
            }
        }.start()
    }
}
