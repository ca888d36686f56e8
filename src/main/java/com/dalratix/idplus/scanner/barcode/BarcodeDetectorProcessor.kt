/*
 * Runs ML Kit barcode scanning on camera frames, looking only for PDF417 codes, and reports each
 * outcome through an optional callback. detectInImage hands a frame to the scanner and returns its
 * pending task. onSuccess and onFailure map the result onto one of the four callback methods. stop
 * clears the callback before closing the scanner, so the null-safe calls drop any result that
 * arrives afterwards.
 */
package com.dalratix.idplus.scanner.barcode

import android.graphics.Bitmap
import com.google.android.gms.tasks.Task
import com.google.mlkit.vision.barcode.BarcodeScanner
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.common.InputImage
import com.dalratix.idplus.scanner.base.VisionProcessorBase
import com.dalratix.idplus.view.GraphicOverlay
import java.io.IOException

class BarcodeDetectorProcessor(
    graphicOverlay: GraphicOverlay,
    private var callback: BarcodeScannerCallback? = null
) : VisionProcessorBase<List<Barcode>>() {
    private val detector: BarcodeScanner

    override fun onSuccess(
        results: List<Barcode>,
        originalCameraImage: Bitmap?
    ) {
        if (results.isNotEmpty()) {
            // Any non-empty result list counts as success, and this branch requires the camera
            // image to be non-null.
            callback?.onBarcodeScanSuccess(results, originalCameraImage!!)
        } else {
            // A frame without barcodes is reported as failed when its image is available, otherwise as empty
            originalCameraImage?.let { callback?.onBarcodeScanFailed(it) }
                ?: callback?.onBarcodeScanEmpty()
        }
    }

    override fun onFailure(e: Exception) {
        callback?.onBarcodeScanFailure(e)
    }

    override fun stop() {
        try {
            // The callback is cleared first so that callbacks stop even if closing the scanner
            // throws.
            callback = null
            detector.close()
        } catch (e: IOException) {
            e.toString()
        }
    }

    override fun detectInImage(image: InputImage): Task<List<Barcode>> {
        return detector.process(image)
    }

    interface BarcodeScannerCallback {
        fun onBarcodeScanSuccess(barcodeList: List<Barcode>, bitmap: Bitmap)
        fun onBarcodeScanFailure(e: Exception)
        fun onBarcodeScanFailed(originalCameraImage: Bitmap)
        fun onBarcodeScanEmpty()
    }

    init {
        val options = BarcodeScannerOptions.Builder()
            .setBarcodeFormats(Barcode.FORMAT_PDF417)
            .build()
        detector = BarcodeScanning.getClient(options)
    }
}
