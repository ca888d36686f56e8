/*
 * Completes the back-side scan for the activity. When the shared scan result holds a back image,
 * it stops barcode processing, may attach a JSON error to the result intent, and finishes with
 * RESULT_OK. The detector-clearing and confirmation-preview steps after that run either way,
 * driven by the presenter's config state.
 */
package com.dalratix.idplus.scanner.license

import android.app.Activity
import com.dalratix.idplus.SDKAppData
import com.dalratix.idplus.SDKAppDataPublic
import com.dalratix.idplus.error.DocumentScanError
import com.dalratix.idplus.util.setIsVisible

class BackScannerCompletionTask(private val activity: LicenseBackScannerActivity) : Runnable {

    override fun run() {
        val presenter = activity.presenter
        val licenseBackScannerActivity = presenter.view as LicenseBackScannerActivity

        SDKAppData.scanResult?.licenseBackImage?.let {
            licenseBackScannerActivity.barcodeDetectorProcessor.stop()

            // The error is added only when no barcode or MRZ data was read, barcode checking is
            // on, and scanDone is still false. Dismissing the no-barcode banner sets scanDone,
            // which suppresses the error.
            if(SDKAppDataPublic.scanResult?.barcodeData == null && SDKAppDataPublic.scanResult?.idmrzData == null)
                if(SDKAppDataPublic.config?.config?.document?.barcodeCheck == true){
                    if(!licenseBackScannerActivity.presenter.scanDone) {
                        licenseBackScannerActivity.intent.putExtra("error", DocumentScanError("Bar code not detected").toJSON())
                    }
                }
            licenseBackScannerActivity.setResult(Activity.RESULT_OK, licenseBackScannerActivity.intent)
            licenseBackScannerActivity.finish()
        }

        if(presenter.configState.isObjectDetectorEnabled()) {
            (presenter.view as LicenseBackScannerActivity).documentDetector = null
        }

        if(presenter.configState.documentShowConfirmationScreenEnabled) {
            licenseBackScannerActivity.setOverlayVisible(true)

            licenseBackScannerActivity.binding.previewFrame.setIsVisible(false)
            LicenseTransitionHelper.animateScene(licenseBackScannerActivity.startImagePreview)
        }

    }
}
