/*
 * Handles each photo the license front scanner takes and turns it into a preview or cropped image
 * for the activity. Every capture empties the activity's capturedImages list, logs a
 * raw_resolution entry, and then adds entries named after the path the picture takes. A full-frame
 * request decodes the JPEG, rotates it upright and passes the bytes to ProcessPictureRunnable.
 * Otherwise the picture is cropped against an overlay view and then, on a coroutine, either
 * refined with OpenCV edge detection or shown directly. UI work goes back through runOnUiThread,
 * and when refinement finds neither a transformed image nor enough contrast, detection is reset
 * and the camera reopened.
 */
package com.dalratix.idplus.scanner.license

import com.dalratix.idplus.util.produceBitmap

import com.dalratix.idplus.util.isBlurry

import android.graphics.BitmapFactory

import com.fensalor.R
import com.otaliastudios.cameraview.CameraListener
import com.otaliastudios.cameraview.PictureResult
import com.dalratix.idplus.model.edge.CropData
import com.dalratix.idplus.model.edge.DocumentSides
import com.dalratix.idplus.model.edge.EdgeModel
import com.dalratix.idplus.model.edge.ImageInfo
import com.dalratix.idplus.model.edge.ImageRes
import com.dalratix.idplus.scanner.base.BaseScannerActivity
import com.dalratix.idplus.util.isCaptureInvalid


import com.dalratix.idplus.util.bitmapToByteArray
import com.dalratix.idplus.util.cropJPEGImageAutoRotate
import com.dalratix.idplus.util.fetchHighResCrop
import com.dalratix.idplus.util.getPictureRotation
import com.dalratix.idplus.util.rotate

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class CameraPictureListener(private val activity: LicenseFrontScannerActivity) :
    CameraListener() {

    override fun onPictureTaken(result: PictureResult) {
        // Clearing first keeps the resolution log to this capture only, so entries from an earlier
        // attempt are not mixed in.
        activity.capturedImages.clear()
        if (result.isCaptureInvalid) {
            activity.handleFailure(
                "license_front",
                activity.captureFailureKey
            )
        }

        val rawResolution = result.size
        activity.capturedImages.add(
            ImageInfo(
                "raw_resolution", ImageRes(rawResolution.width, rawResolution.height), null
            )
        )

        val presenter = activity.presenter
        val fullFrameRequested = activity.fullFrameCapture != null
        // The presenter's view processes the captured picture
        val scanner = presenter.view as LicenseFrontScannerActivity
        // The camera stays closed while this picture is processed and is reopened only by the
        // reset path further down.
        scanner.binding.cameraView.close()
        scanner.binding.photoManualButton.setOnClickListener(
            ManualCaptureClickListener(
                scanner
            )
        )
        scanner.pictureData = result.data
        // A non-null fullFrameCapture on the activity selects the uncropped path.
        if (fullFrameRequested) {
            // Hand over the whole picture, rotated upright, without cropping
            val data = result.data
            val bitmap = BitmapFactory.decodeByteArray(
                data, 0, data
                    .size
            )
            // If decoding fails, nothing is dispatched for this capture.
            if (bitmap != null) {
                val rotation = data.getPictureRotation()
                // A null rotation counts as 0 degrees, and a null result from rotation or encoding
                // ends the chain without posting anything.
                bitmap.rotate(rotation ?: 0f)
                    ?.bitmapToByteArray()
                    ?.let { scanner.runOnUiThread(ProcessPictureRunnable(scanner, it)) }
            }
        } else {
            val data = result.data
            // fakeCropperInternal is used when OpenCV is loaded or the scan is not ready, so
            // cropper is used only when OpenCV is missing and scanReady is true.
            val ex = if (BaseScannerActivity.openCvLoaded || !scanner.scanReady) {
                scanner.binding.fakeCropperInternal
            } else {
                scanner.binding.cropper
            }
            val croppedRectangle =
                data.cropJPEGImageAutoRotate(
                    ex,
                    true,
                    true,
                    data.getPictureRotation(),
                    false
                )
            // A null crop ends processing here, and no preview is produced.
            if (croppedRectangle != null) {
                // Because launch passes Dispatchers.IO, it replaces the scope's Main dispatcher,
                // so the block runs on the IO pool and every view change is posted back with
                // runOnUiThread.
                val captureResultScope = CoroutineScope(
                    Dispatchers.Main + scanner.dispatcherContext
                )
                // Refine the crop off the main thread
                captureResultScope.launch(Dispatchers.IO) {
                    // The refinement path needs both a loaded OpenCV and a ready scan. A manual
                    // capture clears scanReady, so it goes to the direct-display branch below.
                    if (BaseScannerActivity.openCvLoaded && scanner.scanReady) {
                        scanner.capturedImages.add(
                            ImageInfo(
                                "rect_resolution",
                                ImageRes(croppedRectangle.width, croppedRectangle.height),
                                null
                            )
                        )
                        // Blur only triggers a focus hint, and processing continues with the same
                        // crop.
                        if (isBlurry(croppedRectangle)) {
                            scanner.statusMessage.postValue("Tap on screen to auto-focus")
                        }
                        // The higher-resolution crop against the four document sides supplies the
                        // edge data, a preview bitmap and the brightness flag used below.
                        val croppedData: CropData = croppedRectangle.fetchHighResCrop(
                            scanner.binding.fakeCropperInternal,
                            DocumentSides.FourSides
                        )
                        // croppedRectangle is recycled only on this branch, because the other
                        // branch keeps it as the preview and must not lose it.
                        croppedRectangle.recycle()
                        val edgeDetectionData: EdgeModel = croppedData.edgeData
                        val openCvCrop = edgeDetectionData.transformedImage
                        croppedData.toString()
                        val currentPreview = croppedData.bitmap
                        val contrastOK = croppedData.brightEnough
                        if (openCvCrop != null) {
                            val originalPreview = currentPreview
                            originalPreview.recycle()
                            openCvCrop.cols()
                            openCvCrop.rows()
                            scanner.capturedImages.add(
                                ImageInfo(
                                    "ocv_support_resolution",
                                    ImageRes(openCvCrop.cols(), openCvCrop.rows()),
                                    null
                                )
                            )
                            // The preview is shown only when edges were found on all sides and
                            // brightness is true. A false brightness shows the low-light alert,
                            // and any other combination posts nothing.
                            if (edgeDetectionData.edgeDetectedAllSides == true && contrastOK == true) {
                                scanner.previewBitmap = produceBitmap(openCvCrop)
                                scanner.previewBitmap?.width
                                scanner.previewBitmap?.height
                                scanner.runOnUiThread { scanner.doDisplay() }
                            } else if (contrastOK == false) {
                                scanner.runOnUiThread(
                                    LicenseFrontAlertRunnable(
                                        scanner, scanner.getString(R.string.bubble_low_light_dalratix)
                                    )
                                )
                            }
                        } else if (contrastOK == true) {
                            scanner.previewBitmap = data.cropJPEGImageAutoRotate(
                                scanner.binding.cropper,
                                true,
                                true,
                                data.getPictureRotation(),
                                false
                            )
                            scanner.previewBitmap?.width
                            scanner.previewBitmap?.height
                            // The fallback size is logged when the crop exists, and otherwise a
                            // marker entry with no resolution is logged.
                            scanner.previewBitmap?.let {
                                scanner.capturedImages.add(
                                    ImageInfo(
                                        "edge_not_detected_resolution", ImageRes(
                                            it.width, it.height
                                        ), null
                                    )
                                )
                            } ?: scanner.capturedImages
                                .add(
                                    ImageInfo(
                                        "edge_not_detected_resolution",
                                        null,
                                        "currentPreview null"
                                    )
                                )
                            scanner.runOnUiThread { scanner.doDisplay() }
                        } else {
                            // This branch is reached when there is no transformed image and
                            // brightness is false or null.
                            currentPreview.recycle()
                            // Nothing usable was found: reset and let the user capture again
                            scanner.runOnUiThread {
                                // The detectors restart only while scanReady still holds, but the
                                // overlay, the manual button and the camera come back either way.
                                if (scanner.scanReady) {
                                    scanner.resetDetection()
                                    scanner.startDetectors()
                                }
                                scanner.setScanOverlayVisible(true)
                                scanner.setManualCaptureVisible(true)
                                scanner.binding.cameraView.open()
                            }
                        }
                    } else {
                        croppedRectangle.width
                        croppedRectangle.height
                        scanner.capturedImages.add(
                            ImageInfo(
                                "ocv_ns_resolution",
                                ImageRes(croppedRectangle.width, croppedRectangle.height),
                                null
                            )
                        )
                        // The first crop becomes the preview unchanged and is not recycled here.
                        scanner.previewBitmap = croppedRectangle
                        scanner.runOnUiThread { scanner.doDisplay() }
                    }
                }
            }
        }
    }
}
