/*
 * Decides which bitmap becomes the back-side preview and logs each stage's resolution into
 * capturedImages. Without OpenCV, or with scanning disabled, the cropped bitmap is shown as it is.
 * Otherwise fetchHighResCrop looks for four edges. A corrected Mat with every edge found and
 * enough light becomes the preview, and too little light posts a low-light alert. With no
 * corrected image but enough light the original JPEG is cropped again, and with no image and too
 * little light the camera reopens. Display and camera work is posted to the UI thread because this
 * runs on an IO coroutine.
 */
package com.dalratix.idplus.scanner.license

import android.graphics.Bitmap
import com.dalratix.idplus.model.edge.DocumentSides
import com.dalratix.idplus.model.edge.ImageInfo
import com.dalratix.idplus.model.edge.ImageRes
import com.dalratix.idplus.scanner.base.BaseScannerActivity
import com.dalratix.idplus.util.cropJPEGImageAutoRotate
import com.dalratix.idplus.util.isBlurry
import com.dalratix.idplus.util.fetchHighResCrop
import com.dalratix.idplus.util.getPictureRotation
import org.opencv.android.Utils

/**
 * Picks the back image to preview from the cropped picture, or restarts scanning
 * when neither edges nor enough light were found.
 */
internal fun processEnhancedPicture(
    croppedBitmap: Bitmap,
    activity: LicenseBackScannerActivity, pictureData: ByteArray
) {

    if (!BaseScannerActivity.openCvLoaded || !activity.enabled) {
        activity.capturedImages.add(
            ImageInfo(
                "ocv_ns_resolution",
                ImageRes(croppedBitmap.width, croppedBitmap.height),
                null
            )
        )
        activity.backBitmap = croppedBitmap
        activity.runOnUiThread(Runnable {
            activity.presenter.doDisplay(activity)
        })

    } else {
        activity.capturedImages.add(
            ImageInfo(
                "rect_resolution",
                ImageRes(croppedBitmap.width, croppedBitmap.height),
                null
            )
        )
        if (isBlurry(croppedBitmap)) {
            // postValue is used because this runs off the main thread; the hint is shown but
            // processing carries on.
            activity.statusMessageLive.postValue("Tap on screen to auto-focus")
        }
        val croppedDataBackJob = croppedBitmap.fetchHighResCrop(
            activity.binding.fakeCropperInternal,
            DocumentSides.FourSides
        )
        // The input bitmap is recycled right after the crop, so only the bitmap carried by the
        // crop result may be used below.
        croppedBitmap.recycle()
        val edgeDataBack = croppedDataBackJob.edgeData
        val croppedImageBack = edgeDataBack.transformedImage
        croppedDataBackJob.bitmap.let { oldCroppedBitmap ->
            if (croppedImageBack != null) {
                // The intermediate crop is no longer needed because the corrected Mat replaces it.
                oldCroppedBitmap.recycle()
                activity.capturedImages.add(
                    ImageInfo(
                        "ocv_support_resolution",
                        ImageRes(croppedImageBack.cols(), croppedImageBack.rows()),
                        null
                    )
                )
                // edgeDetectedAllSides is nullable, so a null value counts as not detected.
                if (edgeDataBack.edgeDetectedAllSides == true && croppedDataBackJob.brightEnough) {
                    // Columns give the width and rows the height: a 1000-column, 630-row Mat
                    // yields a 1000x630 bitmap.
                    val croppedCoreBackBitmap = Bitmap.createBitmap(
                        croppedImageBack.cols(),
                        croppedImageBack.rows(),
                        Bitmap.Config.ARGB_8888
                    )
                    Utils.matToBitmap(croppedImageBack, croppedCoreBackBitmap)
                    activity.backBitmap = croppedCoreBackBitmap
                    activity.runOnUiThread(Runnable {
                        activity.presenter.doDisplay(activity)
                    })
                } else if (!croppedDataBackJob.brightEnough) {
                    activity.runOnUiThread(
                        LicenseBackAlertRunnable(
                            activity,
                            activity.getString(com.fensalor.R.string.bubble_low_light_dalratix)
                        )
                    )
                }
            } else if (croppedDataBackJob.brightEnough) {
                // The original JPEG is cropped again with the visible cropper; a null result is
                // logged with a reason instead of a size.
                activity.backBitmap = pictureData.cropJPEGImageAutoRotate(
                    activity.binding.cropper,
                    true,
                    true,
                    pictureData.getPictureRotation(),
                    false
                )
                activity.backBitmap?.let {
                    activity.capturedImages.add(
                        ImageInfo(
                            "edge_not_detected_resolution",
                            ImageRes(it.width, it.height),
                            null
                        )
                    )
                } ?: run {
                    activity.capturedImages.add(
                        ImageInfo(
                            "edge_not_detected_resolution",
                            null,
                            "currentPreview null"
                        )
                    )
                }
                activity.runOnUiThread(Runnable {
                    activity.presenter.doDisplay(activity)
                })
            } else {
                // Nothing usable was found: the live camera UI is restored, and resetScanning and
                // initCamera run only when scanning is enabled.
                oldCroppedBitmap.recycle()
                activity.runOnUiThread(Runnable {
                    if (activity.enabled) {
                        activity.resetScanning()
                        activity.initCamera()
                    }
                    activity.setOverlayVisible(true)
                    activity.setPhotoButtonVisible(true)
                    activity.binding.cameraView.open()
                })
            }

        }
    }
}
