/*
 * Handles a finished license picture. It resets the per-capture image info, records the raw size
 * and keeps the JPEG. It then takes one of two paths. With the object detector on and a pending
 * result, the full image is rotated and handed to the UI thread. Otherwise the image is cropped
 * against an overlay, and the crop is run through edge detection on an IO coroutine. That work
 * decides the preview, the low-light warning or the missing-rectangle fallback. Without a
 * confirmation screen, success is reported at once, the detectors stop and capture resumes after
 * 2000 ms.
 */
package com.dalratix.idplus.scanner.license

import android.graphics.BitmapFactory
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import com.dalratix.idplus.util.*
import com.fensalor.R
import com.otaliastudios.cameraview.CameraListener
import com.otaliastudios.cameraview.PictureResult
import com.dalratix.idplus.DebugLog
import com.dalratix.idplus.SDKAppDataPublic
import com.dalratix.idplus.model.edge.DocumentSides
import com.dalratix.idplus.model.edge.ImageInfo
import com.dalratix.idplus.model.edge.ImageRes
import com.dalratix.idplus.scanner.base.BaseScannerActivity
import com.dalratix.idplus.util.MixpanelTrackAPI
import com.dalratix.idplus.util.isCaptureInvalid
import com.dalratix.idplus.util.setIsVisible
import com.dalratix.idplus.util.bitmapToByteArray
import com.dalratix.idplus.util.cropJPEGImageAutoRotate
import com.dalratix.idplus.util.fetchHighResCrop
import com.dalratix.idplus.util.getPictureRotation
import com.dalratix.idplus.util.rotate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LicenseScannerCameraListener(private val activity: LicenseScannerActivity) : CameraListener() {
    override fun onPictureTaken(result: PictureResult) {
        // Called by the camera once a picture has been taken
        activity.capturedImages.clear()
        activity.binding.cameraView.close()
        if (result.isCaptureInvalid) {
            // The failure key depends on the side being scanned: "license_front" or
            // "license_back".
            activity.handleFailure(if (activity.isFront) "license_front" else "license_back", activity.analytics)
        }
        activity.binding.toolbar.topbannerNobarcode.setIsVisible(false)
        activity.rawData = result.data
        // The first entry always records the full picture size, before any crop entries are added.
        activity.capturedImages.add(ImageInfo("raw_resolution", ImageRes(result.size.width, result.size.height), null))
        val jpegImageData: ByteArray = result.data

        // A null config counts as disabled, so the crop path is taken unless both the flag is true
        // and a result is pending.
        if (SDKAppDataPublic.config?.config?.document?.objectDetectorEnabled == true && activity.pendingResult != null) {
            val image = BitmapFactory.decodeByteArray(jpegImageData, 0, jpegImageData.size)
            if (image != null) {
                // A null rotation means no rotation (0f); if decoding or rotation yields null,
                // nothing is posted to the UI.
                val rotatedImage = image.rotate(jpegImageData.getPictureRotation() ?: 0f)
                rotatedImage?.bitmapToByteArray()?.let { activity.runOnUiThread(CapturedImageRunnable(activity, it)) }
            }
        } else {
            // The visible cropper is used only when OpenCV is not loaded and auto capture is on.
            // For example, openCvLoaded true picks fakeCropperInternal whatever the value of
            // enabled.
            val cropView = if (BaseScannerActivity.openCvLoaded || !activity.enabled) activity.binding.fakeCropperInternal else activity.binding.cropper
            val croppedImage = jpegImageData.cropJPEGImageAutoRotate(cropView, true, true, jpegImageData.getPictureRotation(), false)
            if (croppedImage != null) {
                activity.binding.alertBubble.bubble.genericBubble.visibility = View.INVISIBLE
                // Set before the coroutine starts; the no-edges branch below reads it.
                activity.cropInProgress = true
                // The block runs on the IO dispatcher, so every view change inside it is posted to
                // the main thread.
                CoroutineScope(Dispatchers.Main + activity.scopeContext).launch(Dispatchers.IO) {
                    // Edge detection runs only with OpenCV loaded and auto capture on; otherwise
                    // the manual crop is used directly as the preview.
                    if (BaseScannerActivity.openCvLoaded && activity.enabled) {
                        DebugLog.builder("IMAGE INFO opencvSupported croppedRectangle width:").append(croppedImage.width).append(" height:").append(croppedImage.height)
                        activity.capturedImages.add(ImageInfo("rect_resolution", ImageRes(croppedImage.width, croppedImage.height), null))
                        // A blurry crop only posts a hint; processing continues with the same
                        // crop.
                        if (isBlurry(croppedImage)) {
                            activity.messageLiveData.postValue("Tap on screen to auto-focus")
                        }
                        val fetchedHighResCrop = croppedImage.fetchHighResCrop(activity.binding.fakeCropperInternal, DocumentSides.FourSides)
                        // The low-resolution crop is recycled here because only the
                        // high-resolution result is used from now on.
                        croppedImage.recycle()
                        val keypoints = fetchedHighResCrop.edgeData.transformedImage
                        DebugLog.builder("onPictureTaken (front: ").append(activity.isFront).append(") edge detection result: ")
                            .append(fetchedHighResCrop)
                            .append(" | isAutoCapture: ").append(activity.enabled)
                        if (keypoints != null) {
                            // The preview is built from the transformed Mat, so the crop bitmap is
                            // no longer needed.
                            fetchedHighResCrop.bitmap.recycle()
                            activity.capturedImages.add(ImageInfo("ocv_support_resolution", ImageRes(keypoints.cols(), keypoints.rows()), null))
                            // Only a crop with edges found on all four sides and enough light is a
                            // capture; a crop without enough light gets the low-light warning.
                            if (fetchedHighResCrop.edgeData.edgeDetectedAllSides == true && fetchedHighResCrop.brightEnough) {
                                if (activity.isFront) activity.analytics.trackEvents(activity, "License Scan Front Captured")
                                else activity.analytics.trackEvents(activity, "License Scan Back Captured")

                                activity.currentPreview = produceBitmap(keypoints)
                                @Suppress("SENSELESS_COMPARISON")
                                var previewWidth = if (activity.currentPreview != null) activity.currentPreview?.width else null
                                @Suppress("SENSELESS_COMPARISON")
                                var previewHeight = if (activity.currentPreview != null) activity.currentPreview?.height else null
                                if (SDKAppDataPublic.config?.config?.document?.showConfirmationScreen == true) {
                                    // Posted to the main looper because this code runs on an IO
                                    // thread.
                                    Handler(Looper.getMainLooper()).post(ShowPreviewMatTask(activity, keypoints))
                                }
                            } else if (!fetchedHighResCrop.brightEnough) {
                                if (BaseScannerActivity.openCvLoaded) {
                                    val warningMessage = activity.getString(R.string.bubble_low_light_dalratix)
                                    activity.runOnUiThread(LicenseScannerAlertRunnable(activity, warningMessage))
                                }
                            }
                        } else {
                            // No document edges were found in the crop
                            try {
                                // Either flag being true shows an uncropped fallback preview.
                                // Otherwise a missing-rectangle bubble is shown and fallbackShown
                                // is set, so the next miss takes the fallback.
                                if (activity.fallbackShown || activity.cropInProgress) {
                                    activity.fallbackShown = false
                                    // The fallback crops the original JPEG against the visible
                                    // cropper instead of using the edge result.
                                    activity.currentPreview = jpegImageData.cropJPEGImageAutoRotate(activity.binding.cropper, true, true, jpegImageData.getPictureRotation(), false)
                                    val previewWidth = activity.currentPreview?.width
                                    val previewHeight = activity.currentPreview?.height
                                    activity.currentPreview?.let {
                                        activity.capturedImages.add(ImageInfo("edge_not_detected_resolution", ImageRes(it.width, it.height), null))
                                    }
                                        ?: run { // if current preview is null
                                            activity.capturedImages.add(ImageInfo("edge_not_detected_resolution", null, "currentPreview null"))
                                        }
                                    if (SDKAppDataPublic.config?.config?.document?.showConfirmationScreen == true) {
                                        Handler(Looper.getMainLooper()).post(ShowPreviewFallbackTask(activity))
                                    }
                                } else {
                                    // Both the crop and any earlier preview are released before
                                    // the bubble is shown.
                                    fetchedHighResCrop.bitmap.recycle()
                                    activity.currentPreview?.recycle()
                                    activity.fallbackShown = true
                                    activity.runOnUiThread(RectangleMissingBubbleTask(activity))
                                }
                            } catch (e: Exception) {
                                // Exceptions here are logged with their stack trace instead of
                                // leaving the coroutine.
                                Log.e("SDLT_LICENSE", DebugLog.builder("Ex occurred with no crop: ").append(Log.getStackTraceString(e)).toString())
                            }
                        }
                    } else {
                        activity.capturedImages.add(ImageInfo("ocv_ns_resolution", ImageRes(croppedImage.width, croppedImage.height), null))
                        val width = croppedImage.width
                        val height = croppedImage.height
                        if (activity.isFront) activity.analytics.trackEvents(activity, "License Scan Front Captured")
                        else activity.analytics.trackEvents(activity, "License Scan Back Captured")
                        // The manual crop itself becomes the preview and counts as a capture.
                        activity.currentPreview = croppedImage

                        if (SDKAppDataPublic.config?.config?.document?.showConfirmationScreen == true) {
                            Handler(Looper.getMainLooper()).post(ShowPreviewTask(activity))
                        }
                    }
                }
            }
        }
        // This runs on the calling thread right after the crop work is launched, without waiting
        // for that coroutine.
        if (SDKAppDataPublic.config?.config?.document?.showConfirmationScreen != true) {
            DebugLog.builder("Capture success: frontProcessing ").append(activity.isFront)
            if (activity.isFront) {
                activity.analytics.trackEvents(activity.applicationContext, "License Front Scan Successful")
                activity.analytics.trackEventWithImageInfo(activity.applicationContext, "Capture Phase Image Info", "lic_front", activity.enabled, activity.capturedImages, "success")
            } else {
                activity.analytics.trackEvents(activity.applicationContext, "License Back Scan Successful")
                activity.analytics.trackEventWithImageInfo(activity.applicationContext, "Capture Phase Image Info", "lic_back", activity.enabled, activity.capturedImages, "success")
            }
            // The detectors are stopped so no frame analysis runs during the 2000 ms before
            // capture resumes; the last two processors may be null.
            activity.faceDetectorProcessor.stop()
            activity.textDetectorProcessor.stop()
            activity.barcodeDetectorProcessor?.stop()
            activity.detectionProcessor?.stop()
            Handler(Looper.getMainLooper()).postDelayed(
                {
                    activity.resumeCapture()
                },
                2000,
            )
        }
        // Set on every path, including after a reported invalid capture.
        activity.captureCompleted = true
    }
}
