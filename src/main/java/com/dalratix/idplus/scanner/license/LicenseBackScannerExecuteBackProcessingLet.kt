/*
 * Analyses one frame from the back of a license. The full bitmap first goes to the MRZ reader if
 * that reader is free. After that, the code takes one of two paths. Without OpenCV, the frame is
 * scaled to the cropper view's size. With OpenCV, a low-resolution crop is taken, and its edge and
 * brightness results drive the edge indicator and the alert bubble. On both paths, while the scan
 * is not done, barcodeCheck is on and no barcode result has been read, the bitmap is stored in
 * lastBitmap and sent to the barcode detector. The original bitmap may be recycled here, so
 * callers must not use it again.
 */
package com.dalratix.idplus.scanner.license

import android.graphics.Bitmap
import com.fensalor.R
import com.dalratix.idplus.model.Config
import com.dalratix.idplus.scanner.base.BaseScannerActivity
import com.dalratix.idplus.scanner.base.BaseScannerActivity.EdgeIndicatorUpdater
import com.dalratix.idplus.scanner.base.VisionProcessorBase
import com.dalratix.idplus.util.sharpenImage
import com.dalratix.idplus.util.fetchLowResCrop

suspend fun executeBackProcessingLet(activity: LicenseBackScannerActivity, originalBitmap: Bitmap) {
    // An ID card's back has a three-line MRZ instead of a barcode: its reader gets a crop whenever it is free, until one is read.
    val reader = activity.detectionProcessor as? VisionProcessorBase<*>
    // compareAndSet claims the reader's isProcessing flag so that only one bitmap is in flight at
    // a time; if the cast fails or the flag is already set, this frame is not sent.
    if (!activity.mrzRead && reader?.isProcessing?.compareAndSet(false, true) == true) reader.process(originalBitmap)
    // Both live values are reset to false on every frame. postValue applies them later on the main
    // thread, so the .value reads below can still return earlier values.
    activity.cameraReadyLive.postValue(false)
    activity.barcodeScanResultLive.postValue(false)
    if (!BaseScannerActivity.openCvLoaded) {
        val real = activity.binding.fakeCropperInternal
        // Without OpenCV there is no edge or light check, so the camera is reported ready at once.
        activity.cameraReadyLive.postValue(true)
        if (!activity.presenter.scanDone && (activity.presenter.configState.symbol as Config?)?.config?.document?.barcodeCheck == true && !activity.barcodeScanResultLive.value!!) {
            activity.lastBitmap = Bitmap.createScaledBitmap(originalBitmap,
                real.width,
                real.height,
                false)
            originalBitmap.recycle()
            activity.barcodeDetectorProcessor.process(activity.lastBitmap!!)
        }
    } else {
        val pair = originalBitmap.fetchLowResCrop(activity.binding.fakeCropperInternal, activity)
        originalBitmap.recycle()
        val edgeData = pair.edgeData
        activity.runOnUiThread(EdgeIndicatorUpdater(activity, edgeData.edgeDetectedAllSides))
        val bright = pair.brightEnough
        // Ready is posted only when edges were found on all four sides, the light is good enough
        // and the live value currently reads false.
        if (bright && edgeData.edgeDetectedAllSides == true && !activity.cameraReadyLive.value!!) {
            activity.cameraReadyLive.postValue(true)
            activity.runOnUiThread(LicenseBackAlertRunnable(activity,
                activity.getString(R.string.license_status_bar_keep_steady_dalratix)))
        } else if (!bright) {
            activity.runOnUiThread(LicenseBackAlertRunnable(activity,
                activity.getString(R.string.bubble_low_light_dalratix)))
        }
        if (!activity.presenter.scanDone && (activity.presenter.configState.symbol as Config?)?.config?.document?.barcodeCheck == true && !activity.barcodeScanResultLive.value!!) {
            val bmp = pair.bitmap
            activity.lastBitmap = bmp
            // lastBitmap keeps the crop without sharpening, while the detector receives a
            // sharpened copy.
            activity.barcodeDetectorProcessor.process(sharpenImage(activity, bmp))
        }
    }
}
