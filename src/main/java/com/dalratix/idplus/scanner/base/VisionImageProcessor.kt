package com.dalratix.idplus.scanner.base

import android.graphics.Bitmap
import com.google.mlkit.vision.common.InputImage

/**
 * A detector that the scanners feed with camera frames.
 */
interface VisionImageProcessor {
    fun process(bitmap: Bitmap)

    fun processImage(image: InputImage, metadata: FrameMetadata?)

    fun stop()
}
