/*
 * Runs ML Kit Latin text recognition on images passed to detectInImage and forwards each result or
 * error to an optional TextScannerCallback through the overridden onSuccess and onFailure hooks.
 * stop clears the callback and closes the recognizer, so it is meant to be the last call made on
 * an instance.
 */
package com.dalratix.idplus.scanner.text

import android.graphics.Bitmap
import com.google.android.gms.tasks.Task
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.text.Text
import com.google.mlkit.vision.text.TextRecognition
import com.google.mlkit.vision.text.TextRecognizer
import com.google.mlkit.vision.text.latin.TextRecognizerOptions
import com.dalratix.idplus.scanner.base.VisionProcessorBase
import com.dalratix.idplus.view.GraphicOverlay
import java.io.IOException

internal class TextDetectorProcessor(
    graphicOverlay: GraphicOverlay,
    private var callback: TextScannerCallback?
) : VisionProcessorBase<Text>() {
    /**
     * One recognizer with default options serves every image until stop closes it.
     */
    private val recognizer: TextRecognizer = TextRecognition.getClient(TextRecognizerOptions.DEFAULT_OPTIONS)

    override fun detectInImage(image: InputImage): Task<Text> {
        return recognizer.process(image)
    }

    override fun onSuccess(
            results: Text,
            bitmap: Bitmap?
    ) {
        callback?.onTextScanSuccess(results)
    }

    override fun onFailure(e: Exception) {
        callback?.onTextScanFailure(e)
    }

    override fun stop() {
        try {
            // Once the callback is null, the safe calls in onSuccess and onFailure drop any late
            // results instead of delivering them.
            callback = null
            recognizer.close()
        } catch (e: IOException) {
            e.toString()
        }
    }

    interface TextScannerCallback {
        fun onTextScanSuccess(text: Text)

        fun onTextScanFailure(exception: Exception)
    }
}
