/*
 * Processes one back-side camera bitmap for the license scanner. Without OpenCV it scales the
 * frame to the cropper view's size and, when a barcode check applies, passes it to the barcode
 * detector. With OpenCV it takes a low-resolution crop with edge and brightness data, updates the
 * edge indicator, shows low-light or keep-steady prompts, marks a bright frame and sends a
 * sharpened copy to the detector. It reads and writes shared activity state such as lastBitmap,
 * backStarted and brightFrameLive, and posts UI work through runOnUiThread.
 */
package com.dalratix.idplus.scanner.license

import com.dalratix.idplus.util.fetchLowResCrop

import android.graphics.Bitmap
import com.fensalor.R
import com.dalratix.idplus.scanner.base.BaseScannerActivity
import com.dalratix.idplus.scanner.base.BaseScannerActivity.EdgeIndicatorUpdater

class BackProcessingTask(private val bitmap: Bitmap, private val activity: LicenseScannerActivity) {

    fun process() {
        // Without OpenCV there is no edge or brightness data, so the frame is only resized to the
        // cropper view's width and height.
        if (!BaseScannerActivity.openCvLoaded) {
            // Diagnostic message; not emitted
            "executeBackProcessing - ocv not supported | selectedNoBarcode: ${activity.noBarcodeSelected} | isBarcodeCheck(): ${activity.presenter.isBarcodeCheck()}"
            // Detection runs only when barcodes were not opted out and the presenter asks for a
            // barcode check.
            if (!activity.noBarcodeSelected && activity.presenter.isBarcodeCheck()) {
                if (!activity.processingLive.value!!) {
                    activity.lastBitmap = Bitmap.createScaledBitmap(bitmap, activity.binding.fakeCropperInternal.width, activity.binding.fakeCropperInternal.height, false)
                    bitmap.recycle()
                    if (activity.visionProcessor != null) {
                        activity.barcodeDetectorProcessor.process(activity.lastBitmap!!)
                    }
                }
            } else {
                // Clearing backStarted lets FrameProcessingHandler start back processing again on
                // a later frame.
                activity.backStarted = false
                activity.lastBitmap = Bitmap.createScaledBitmap(bitmap, activity.binding.fakeCropperInternal.width, activity.binding.fakeCropperInternal.height, false)
                bitmap.recycle()
            }
        } else {
            // The crop holds a smaller bitmap, edge data and a brightness flag, so the full frame
            // can be recycled right after.
            val bitmapData = bitmap.fetchLowResCrop(activity.binding.fakeCropperInternal, activity)
            bitmap.recycle()
            bitmapData.edgeData!!.run {
                activity.runOnUiThread(EdgeIndicatorUpdater(activity, edgeDetectedAllSides))
                bitmapData.toString()
                activity.presenter.isBarcodeCheck()
                // Once brightFrameLive is true, FrameProcessingHandler reruns back processing only
                // when backStarted is false.
                if (edgeDetectedAllSides == true && !activity.brightFrameLive.value!! && bitmapData.brightEnough) {
                    activity.brightFrameLive.postValue(true)
                } else if (!bitmapData.brightEnough) {
                    activity.runOnUiThread(LicenseScannerAlertRunnable(activity, activity.getString(R.string.bubble_low_light_dalratix)))
                }
                val bitmap = bitmapData.bitmap
                // Example: bright, edges on all sides and barcode wanted leads to the keep-steady
                // prompt and detection, and any miss leads to the else branch.
                if (bitmapData.brightEnough && edgeDetectedAllSides == true && !activity.noBarcodeSelected && activity.presenter.isBarcodeCheck()) {
                    activity.runOnUiThread(LicenseScannerAlertRunnable(activity, activity.getString(R.string.license_status_bar_keep_steady_dalratix)))
                    if (!activity.processingLive.value!!) {
                        activity.lastBitmap = bitmap
                        // lastBitmap keeps the unsharpened crop while the sharpened copy goes to
                        // the detector.
                        val sharpened = activity.sharpenImage(bitmap)
                        if (activity.visionProcessor != null) {
                            activity.barcodeDetectorProcessor.process(sharpened)
                        }
                    } else {
                        bitmap.recycle()
                    }
                } else {
                    activity.backStarted = false
                    activity.lastBitmap = bitmap
                }
            }
        }
    }
}
