/*
 * Camera frame processor for the front of a license that handles one frame at a time. It crops
 * each frame to the on-screen cropper view and, on a background coroutine, either accepts the crop
 * directly when OpenCV is not loaded or first checks it for blur, brightness and edges. An
 * accepted crop is stored on the activity as croppedBitmap and handed to the text and face
 * detector processors in two separate coroutines. The activity's frontProcessing, textProcessed
 * and faceProcessed flags are a shared gate that drops new frames while earlier work is in flight.
 */
package com.dalratix.idplus.scanner.license

import android.graphics.Bitmap
import android.view.View
import com.dalratix.idplus.util.isBlurry
import com.fensalor.R
import com.otaliastudios.cameraview.frame.Frame
import com.otaliastudios.cameraview.frame.FrameProcessor
import com.dalratix.idplus.model.edge.EdgeModel
import com.dalratix.idplus.scanner.base.BaseScannerActivity
import com.dalratix.idplus.util.cropNV21WithMask
import com.dalratix.idplus.util.fetchLowResCrop
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class FrontScanFrameProcessor(private val activity: LicenseFrontScannerActivity) : FrameProcessor {
    override fun process(frame: Frame) {
        // A frame is handled only when scanning is active and all three busy flags are false; if
        // any flag is true, the frame is dropped.
        if (activity.scanActive &&
            activity.frontProcessing?.equals(false)!! &&
            activity.textProcessed?.equals(false)!! &&
            activity.faceProcessed?.equals(false)!!
        ) {
            // This is set first so that frames arriving while this one is analysed are skipped; it
            // is cleared once the crop has been judged.
            activity.frontProcessing = true
            activity.processingLiveData.postValue(false)
            val cameraFrame = frame.getData<ByteArray>()
            val width: Int = frame.size.width
            val height: Int = frame.size.height
            val rect: View = activity.binding.fakeCropperInternal
            // Crops the NV21 frame data to the region of the cropper view; a null crop ends
            // handling of this frame.
            val bitmap = cropNV21WithMask(cameraFrame, width, height, rect)

            if (bitmap != null) {
                // The scope includes the activity's scanContext, and the work runs on
                // Dispatchers.IO so it stays off the main thread.
                val coroutineScope = CoroutineScope(Dispatchers.Main + activity.scanContext)
                coroutineScope.launch(Dispatchers.IO) {
                    activity.textScanning.postValue(false)
                    activity.faceScanning.postValue(false)
                    // Without OpenCV there is no blur, brightness or edge check: the crop is
                    // scaled to the cropper view's pixel size and accepted as it is.
                    if (!BaseScannerActivity.openCvLoaded) {
                        val scaledBitmap = Bitmap.createScaledBitmap(
                            bitmap,
                            activity.binding.fakeCropperInternal.width,
                            activity.binding.fakeCropperInternal.height,
                            false
                        )
                        activity.croppedBitmap = scaledBitmap
                        bitmap.recycle()
                        activity.processingLiveData.postValue(true)
                        activity.frontProcessing = false
                        activity.runOnUiThread(
                            LicenseFrontAlertRunnable(activity, activity.getString(R.string.license_status_bar_keep_steady_dalratix))
                        )
                        val coroutineScope = CoroutineScope(Dispatchers.Main + activity.scanContext)
                        coroutineScope.launch(Dispatchers.IO) {
                            activity.croppedBitmap?.run {
                                // This flag is set before processing so the gate at the top keeps
                                // rejecting frames while text detection runs; the face coroutine
                                // does the same with faceProcessed.
                                activity.textProcessed = true
                                activity.textDetectorProcessor.process(this)
                            }
                        }
                        val coroutineFaceScope = CoroutineScope(Dispatchers.Main + activity.scanContext)
                        coroutineFaceScope.launch(Dispatchers.IO) {
                            activity.croppedBitmap?.run {
                                activity.faceProcessed = true
                                activity.faceDetectorProcessor.process(this)
                            }
                        }
                    } else {
                        // A blurry crop only produces a message for the user; it is not rejected.
                        if (isBlurry(bitmap))
                            activity.blurMessage.postValue(activity.getString(R.string.blur_detected_dalratix))
                        val result =
                            bitmap.fetchLowResCrop(activity.binding.fakeCropperInternal, activity)
                        bitmap.recycle()
                        activity.runOnUiThread(
                            BaseScannerActivity.EdgeIndicatorUpdater(activity, result.edgeData.edgeDetectedAllSides)
                        )
                        activity.frontProcessing = false
                        val edgeData: EdgeModel = result.edgeData
                        edgeData.toString()
                        val croppedImage: Bitmap = result.bitmap
                        val brightEnough: Boolean = result.brightEnough
                        // Both checks must pass. Because edgeDetectedAllSides is compared with
                        // true, a null value counts as failure. For example, a bright crop with
                        // edges on only some sides goes to the bad-result branch.
                        if (brightEnough && edgeData.edgeDetectedAllSides == true) { // good result
                            activity.croppedBitmap = croppedImage
                            activity.processingLiveData.postValue(true)
                            activity.frontProcessing = false
                            val coroutineScope = CoroutineScope(Dispatchers.Main + activity.scanContext)
                            coroutineScope.launch(Dispatchers.IO) {
                                activity.croppedBitmap?.run {
                                    activity.textProcessed = true
                                    activity.textDetectorProcessor.process(this)
                                }
                            }
                            val coroutineFaceScope = CoroutineScope(Dispatchers.Main + activity.scanContext)
                            coroutineFaceScope.launch(Dispatchers.IO) {
                                activity.croppedBitmap?.run {
                                    activity.faceProcessed = true
                                    activity.faceDetectorProcessor.process(this)
                                }
                            }
                        } else { // bad result
                            // The rejected crop is never stored, so it is released here.
                            croppedImage.recycle()
                            if (!brightEnough) { // notify user
                                activity.runOnUiThread(
                                    LicenseFrontAlertRunnable(
                                        activity,
                                        activity.getString(R.string.bubble_low_light_dalratix)
                                    )
                                )
                            }
                            // Both the face and text failure handlers are called with a bare
                            // Exception, so each reacts to the rejected frame.
                            activity.onFaceScanFailure(Exception())
                            activity.onTextScanFailure(Exception())
                        }
                    }
                }
            }
        }
    }
}
