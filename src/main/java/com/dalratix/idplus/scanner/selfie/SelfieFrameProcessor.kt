/*
 * Feeds camera preview frames to the selfie activity's face detector as ML Kit InputImage objects.
 * A frame is handled only while the activity's captureEnabled is true and frameBusy is false.
 * frameBusy is set before hand-off, so later frames are skipped while it remains true. Byte-array
 * frames and android.media.Image frames take separate paths, and both skip a missing or shut-down
 * processor.
 */
package com.dalratix.idplus.scanner.selfie

import android.media.Image
import com.dalratix.idplus.scanner.base.FrameMetadata
import com.google.mlkit.vision.common.InputImage
import com.otaliastudios.cameraview.frame.Frame
import com.otaliastudios.cameraview.frame.FrameProcessor

class SelfieFrameProcessor(
    private val activity: SelfieActivity
) : FrameProcessor {

    override fun process(frame: Frame) = with(activity) {
        if (captureEnabled && frameBusy == false) {
            // Set before any work so frames arriving meanwhile fail the check above.
            frameBusy = true
            try {
                if (frame.dataClass == ByteArray::class.java) {
                    val width: Int = frame.size.width
                    val height: Int = frame.size.height
                    val rotationDegrees = frame.rotationToView
                    // frame size and rotation handed to the detector
                    val frameMetaData = FrameMetadata(width, height, rotationDegrees)
                    visionProcessor?.let { processor ->
                        val data = frame.getData<ByteArray>()
                        if (!processor.isShutdown.get()) {
                            processor.processImage(
                                InputImage.fromByteArray(data, width, height, rotationDegrees),
                                frameMetaData
                            )
                        }
                    }
                } else if (frame.dataClass == Image::class.java) {
                    val data = frame.getData<Image>()
                    visionProcessor?.let { processor ->
                        val metadata = frame.rotationToView
                        if (!processor.isShutdown.get()) {
                            // Here the metadata takes the Image's own dimensions and a rotation of
                            // 0, while the InputImage itself is still built with rotationToView.
                            val frameMetaData = FrameMetadata(data.width, data.height, 0)
                            processor.processImage(
                                InputImage.fromMediaImage(data, metadata),
                                frameMetaData
                            )
                        }
                    }
                }
            } catch (e: Exception) {
                // An exception while reading or converting the frame ends handling of that frame
                // without propagating to the camera library.
                e.toString()
            }
        }
    }
}
