/*
 * Handles a captured back-of-license photo. It resets the per-capture image records, logs the raw
 * size, closes the camera and rewires the manual photo button, then stores the JPEG bytes on the
 * scanner. With a document detector set, the bytes are decoded, turned upright and re-encoded, and
 * DocumentDetectTask runs on the UI thread. Otherwise they are cropped against a cropper view and
 * handed to processEnhancedPicture on an IO coroutine.
 */
package com.dalratix.idplus.scanner.license

import android.graphics.BitmapFactory
import android.view.View
import com.otaliastudios.cameraview.CameraListener
import com.otaliastudios.cameraview.PictureResult
import com.dalratix.idplus.model.edge.ImageInfo
import com.dalratix.idplus.model.edge.ImageRes
import com.dalratix.idplus.scanner.base.BaseScannerActivity
import com.dalratix.idplus.util.isCaptureInvalid
import com.dalratix.idplus.util.setIsVisible
import com.dalratix.idplus.util.bitmapToByteArray
import com.dalratix.idplus.util.cropJPEGImageAutoRotate
import com.dalratix.idplus.util.getPictureRotation
import com.dalratix.idplus.util.rotate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Activity-specific camera listener that handles picture taking callbacks.
 */
class LicenseBackCameraListener(
    private val activity: LicenseBackScannerActivity
) : CameraListener() {

    override fun onPictureTaken(result: PictureResult) {
        with(activity) {
            // The list is cleared first so the records later sent to analytics describe only this
            // capture.
            capturedImages.clear()

            if (result.isCaptureInvalid)
                handleFailure("license_back", analytics)

            capturedImages.add(
                ImageInfo(
                    "raw_resolution",
                    ImageRes(result.size.width, result.size.height),
                    null
                )
            )

            val useDocumentDetector = documentDetector != null
            // presenter.view is cast back to the scanner type, and the cast throws if the
            // presenter holds some other view.
            val scanner = presenter.view as LicenseBackScannerActivity
            scanner.binding.cameraView.close()
            scanner.binding.toolbar.topbannerNobarcode.setIsVisible(false)
            scanner.binding.photoManualButton.setOnClickListener(
                CaptureClickListener(scanner)
            )
            val data = result.data
            scanner.pictureData = data
            // A missing rotation is treated as 0 degrees; if decoding, rotating or encoding
            // returns null, the chain stops and no task is posted.
            if (useDocumentDetector) {
                // Upright the raw picture and hand its bytes over on the UI thread
                BitmapFactory.decodeByteArray(data, 0, data.size)?.let { bitmap ->
                    bitmap.rotate(data.getPictureRotation() ?: 0f)?.let { rotatedBitmap ->
                        rotatedBitmap.bitmapToByteArray()?.let { bytes ->
                            scanner.runOnUiThread(DocumentDetectTask(scanner, bytes))
                        }
                    }
                }
            } else {
                // The hidden internal cropper is used when OpenCV is loaded or scanning is
                // disabled, and the visible cropper otherwise.
                val cropper: View =
                    if (BaseScannerActivity.openCvLoaded || !scanner.enabled) scanner.binding.fakeCropperInternal
                    else scanner.binding.cropper
                pictureData.let { }
                data.cropJPEGImageAutoRotate(
                    cropper,
                    true,
                    true,
                    data.getPictureRotation(),
                    false
                )?.let { bitmap ->
                    CoroutineScope(Dispatchers.Main + scanner.supervisorJob).launch(Dispatchers.IO) {
                        processEnhancedPicture(bitmap, scanner, data)
                    }
                }
            }
        }
    }
}
