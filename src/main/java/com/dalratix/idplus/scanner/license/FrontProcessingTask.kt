/*
 * Processes one captured front-side frame. It first posts false to the activity's processing,
 * capture and scan flags. If OpenCV is not loaded, it scales the whole frame to the cropper's
 * size; otherwise it crops the frame by edge detection. An accepted crop is stored in the
 * activity's croppedBitmap and sent to text and face detection on two IO coroutines. A rejected
 * crop is recycled, and both scans are reported as failed.
 */
package com.dalratix.idplus.scanner.license

import com.dalratix.idplus.util.isBlurry

import android.graphics.Bitmap
import com.fensalor.R
import com.dalratix.idplus.model.edge.CropData
import com.dalratix.idplus.scanner.base.BaseScannerActivity
import java.util.Objects
import com.dalratix.idplus.util.fetchLowResCrop
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class FrontProcessingTask(
    private val activity: LicenseScannerActivity,
    private val bitmap: Bitmap,
) : Runnable {

    override fun run() {
        // All three flags are posted false up front. processingLive is only posted true again once
        // a bitmap is accepted for detection.
        activity.processingLive.postValue(false)
        activity.captureLive.postValue(false)
        activity.scanLive.postValue(false)

        // This stays null on the fallback path, which starts detection itself and then returns at
        // the null check below.
        val edgeData: CropData? =
            if (!BaseScannerActivity.openCvLoaded) {
                // Without edge detection the whole frame is scaled to the cropper size
                activity.croppedBitmap = Bitmap.createScaledBitmap(
                    bitmap,
                    activity.binding.fakeCropperInternal.width, activity.binding.fakeCropperInternal.height, false
                )
                // The source frame is recycled after the scaled copy exists, and isCaptured is
                // reset.
                bitmap.recycle()
                activity.isCaptured = false

                activity.processingLive.postValue(true)
                activity.runOnUiThread(
                    LicenseScannerAlertRunnable(
                        activity, activity.getString(
                            R.string.license_status_bar_keep_steady_dalratix,
                        )
                    )
                )

                // Each coroutine reads croppedBitmap again when it runs and skips detection if it
                // is null by then. The started flag is set just before its processor is called.
                CoroutineScope(Dispatchers.Main + activity.extraContext).launch(Dispatchers.IO) {
                    val croppedBitmap = activity.croppedBitmap
                    if (croppedBitmap != null) {
                        activity.textScanStarted = true
                        activity.textDetectorProcessor.process(croppedBitmap)
                    }
                }

                CoroutineScope(Dispatchers.Main + activity.extraContext).launch(Dispatchers.IO) {
                    val croppedBitmap = activity.croppedBitmap
                    if (croppedBitmap != null) {
                        activity.faceScanStarted = true
                        activity.faceDetectorProcessor.process(croppedBitmap)
                    }
                }

                null
            } else {
                // Blur only posts a message and does not stop the crop from being used.
                if (isBlurry(bitmap)) {
                    activity.blurMessage.postValue(
                        activity.getString(R.string.blur_detected_dalratix)
                    )
                }
                val data = bitmap.fetchLowResCrop(activity.binding.fakeCropperInternal, activity)
                bitmap.recycle()
                activity.isCaptured = false
                data
            }

        if (edgeData == null) {
            return
        }

        val edgeModel = edgeData.edgeData
        // The edge indicator is updated for every edge-detected frame, whether or not the frame is
        // accepted.
        activity.runOnUiThread(BaseScannerActivity.EdgeIndicatorUpdater(activity, edgeModel.edgeDetectedAllSides))

        Objects.toString(edgeModel)

        val preview = edgeData.bitmap
        val brightEnough = edgeData.brightEnough
        // The edge flag is compared with true, so a null edge result counts as not detected. For
        // example, a bright frame with edges on only three sides goes to the else branch.
        if (brightEnough && edgeModel.edgeDetectedAllSides == true) {
            activity.croppedBitmap = preview
            activity.processingLive.postValue(true)
            CoroutineScope(Dispatchers.Main + activity.extraContext).launch(Dispatchers.IO) {
                val croppedBitmap = activity.croppedBitmap
                if (croppedBitmap != null) {
                    activity.textScanStarted = true
                    activity.textDetectorProcessor.process(croppedBitmap)
                }
            }
            CoroutineScope(Dispatchers.Main + activity.extraContext).launch(Dispatchers.IO) {
                val croppedBitmap = activity.croppedBitmap
                if (croppedBitmap != null) {
                    activity.faceScanStarted = true
                    activity.faceDetectorProcessor.process(croppedBitmap)
                }
            }
        } else {
            // A rejected preview is recycled. The low-light alert is shown only when the frame is
            // too dark, but both failure callbacks are always called with a plain Exception.
            preview.recycle()
            if (!brightEnough) {
                activity.runOnUiThread(
                    LicenseScannerAlertRunnable(
                        activity,
                        activity.getString(R.string.bubble_low_light_dalratix)
                    )
                )
            }
            activity.onFaceScanFailure(Exception())
            activity.onTextScanFailure(Exception())
        }
    }
}
