/*
 * Undoes a back-side preview that the user rejects. It hides the preview, clears the busy and done
 * flags, and reports a failure with the image records. It then wipes the back-side fields from the
 * shared scan result and restarts the camera, the image processor and the scan timers.
 */
package com.dalratix.idplus.scanner.license

import android.view.View
import android.widget.ImageView
import com.dalratix.idplus.SDKAppData

class PreviewCancelClickListener(val activity: LicenseBackScannerActivity, private val imgPreview: ImageView?) : View.OnClickListener {
    override fun onClick(v: View?) {
        imgPreview?.visibility = View.GONE
        activity.frameBusy = false
        activity.presenter.scanDone = false
        activity.analytics.trackEventWithImageInfo(
            activity,
            "Capture Phase Image Info",
            "lic_back",
            activity.enabled,
            activity.capturedImages,
            "failure"
        )
        activity.presenter.fireTrackEvent(activity, "License Back Scan Cancelled")
        // Drop the back side result and restart scanning
        val scanner = activity.presenter.view as LicenseBackScannerActivity
        // When there is no scan result, these assignments are skipped.
        SDKAppData.scanResult?.licenseBackImage = null
        SDKAppData.scanResult?.barcodeData = null
        SDKAppData.scanResult?.idmrzData = null
        scanner.binding.cameraView.open()
        scanner.backBitmap = null
        scanner.initImageProcessor()
        scanner.startCountdownScan()
        scanner.startAutoDetection()
        // The screen reset goes through PreviewDisplayRunnable, which reaches the activity through
        // this listener.
        activity.runOnUiThread(PreviewDisplayRunnable(this))
        activity.onPreview = false
    }
}
