/*
 * Restarts two timers on the scanner activity, each cancelling any previous instance first so
 * repeated runs replace timers rather than stack them. After 5 s, if no barcode or MRZ data is
 * stored, it may show the no-barcode banner. After `SDKSettings.readTimeoutMs`, if no MRZ was
 * read, it shows the photo button and may show the banner.
 */
package com.dalratix.idplus.scanner.license

import android.os.CountDownTimer

import com.dalratix.idplus.SDKAppData
import com.dalratix.idplus.model.Config
import com.dalratix.idplus.settings.SDKSettings
import com.dalratix.idplus.util.setIsVisible

class StartCountdownScanRunnable(private val activity: LicenseBackScannerActivity) : Runnable {

    override fun run() {
        activity.autoScanTimer?.cancel()
        activity.autoScanTimer = object : CountDownTimer(5000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Do nothing
            }

            override fun onFinish() {
                // The condition is also true when `scanResult` itself is null.
                if (SDKAppData.scanResult?.barcodeData == null && SDKAppData.scanResult?.idmrzData == null) {
                    (activity.presenter.configState.symbol as Config?)?.config?.document?.barcodeCheck.let {
                        if(it == true) {
                            activity.binding.toolbar.topbannerNobarcode.setIsVisible(true)
                        }
                    }
                }
            }
        }.start()

        activity.countdownTimer?.cancel()
        // The ticks are empty, so only `onFinish` has any effect.
        activity.countdownTimer = object : CountDownTimer(SDKSettings.readTimeoutMs, 1000) {
            override fun onTick(millisUntilFinished: Long) {
            }

            override fun onFinish() {
                if (!activity.mrzRead) {
                    activity.setPhotoButtonVisible(true)
                    (activity.presenter.configState.symbol as Config?)?.config?.document?.barcodeCheck.let {
                        if(it == true) {
                            activity.binding.toolbar.topbannerNobarcode.setIsVisible(true)
                        }
                    }
                }
            }
        }.start()
    }

}
