/*
 * Drives the front-license scan screen by casting its view to LicenseFrontScannerActivity and
 * configuring it. The activity gets its cropper, mask, mask text, flash icon and status-bar views,
 * and then the camera starts. A document detector is attached or cleared according to the settings
 * flag. Manual capture is hidden, and a countdown is posted before auto detection starts. The two
 * methods share only the activity's documentDetector field.
 */
package com.dalratix.idplus.scanner.license

import com.dalratix.idplus.ScanResponse
import com.dalratix.idplus.DalratixSdk
import com.dalratix.idplus.scanner.license.documentdetector.DocumentDetector
import com.dalratix.idplus.util.MixpanelTrackAPI
import com.dalratix.idplus.scanner.Symbol

internal class LicenseFrontScannerPresenter(
    val view: LicenseFrontContract.View,
    scanResponse: DalratixSdk.Instance,
    private val tracker: MixpanelTrackAPI,
    private val settings: Symbol
) {

    private val scanResponse: ScanResponse = scanResponse

    private var status: String = ""

    /**
     * The !! casts throw if the view is not a LicenseFrontScannerActivity, so this presenter works
     * only with that activity.
     */
    fun startImageScanningProcess() {
        (view as LicenseFrontScannerActivity?)!!.run {
            setConfigs(
                binding.cropper,
                binding.maskView,
                binding.maskText,
                binding.toolbar.flashIcon,
                binding.bottomStatusBar
            )
            startCamera()
        }

        // Message is built but never written anywhere
        StringBuilder("initObjectDetectorIfEnabled: ").append(settings.isObjectDetectorEnabled())

        if (settings.isObjectDetectorEnabled()){
            (view as LicenseFrontScannerActivity?)!!.run {
                documentDetector = DocumentDetector(this)
            }
        }

        (view as LicenseFrontScannerActivity?)?.showManualCapture(false)

        (view as LicenseFrontScannerActivity?)?.run {
            // runOnUiThread runs the countdown at once on the UI thread and queues it otherwise,
            // so startAutoDetection in the also block may run before the countdown.
            this.runOnUiThread(LicenseFrontStartCountdownRunnable(this))
        }.also { (view as LicenseFrontScannerActivity?)?.startAutoDetection() }
    }

    fun deactivateObjectDetectorIfEnabled(){
        // Message is built but never written anywhere
        StringBuilder("initObjectDetectorIfEnabled: ").append(settings.isObjectDetectorEnabled())
        // Clearing only when the flag is on matches the creation condition at startup; with the
        // flag off the field is left as it is.
        if (settings.isObjectDetectorEnabled()){
            (view as LicenseFrontScannerActivity?)!!.run {
                documentDetector = null
            }
        }
    }
}
