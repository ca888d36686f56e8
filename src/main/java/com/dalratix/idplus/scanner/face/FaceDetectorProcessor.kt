/*
 * Wraps an ML Kit face detector built from caller-supplied options and passes each frame's outcome
 * to a FaceScannerCallback. The base class feeds frames to detectInImage and reports back through
 * onSuccess or onFailure. While a callback is set, each outcome maps to exactly one callback
 * method. stop clears the callback before closing the detector.
 */
package com.dalratix.idplus.scanner.face

import android.content.res.Resources
import android.graphics.Bitmap
import com.google.android.gms.tasks.Task
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.face.Face
import com.google.mlkit.vision.face.FaceDetector
import com.google.mlkit.vision.face.FaceDetectorOptions
import com.dalratix.idplus.scanner.base.VisionProcessorBase
import java.io.IOException

class FaceDetectorProcessor(
    callback: FaceScannerCallback,
    resources: Resources,
    options: FaceDetectorOptions
) : VisionProcessorBase<List<Face>>() {

    private val detector: FaceDetector

    private var callback: FaceScannerCallback? = null

    init {
        this.callback = callback
        detector = com.google.mlkit.vision.face.FaceDetection.getClient(options)
    }

    /**
     * After stop, results still arriving are dropped by the null callback checks.
     */
    override fun stop() {
        try {
            callback = null
            detector.close()
        } catch (e: IOException) {
            e.toString()
        }
    }

    override fun detectInImage(image: InputImage): Task<List<Face>> {
        return detector.process(image)
    }

   /**
    * A non-empty list goes to onFaceScanSuccess whole; an empty one calls onFaceScanEmpty instead,
    * so listeners never receive an empty list.
    */
   override fun onSuccess(results: List<Face>, originalCameraImage: Bitmap) {
       val faces = results

       if (faces.isNotEmpty()) {
           callback?.let {
               it.onFaceScanSuccess(faces)
           }
        } else {
           callback?.let {
            it.onFaceScanEmpty()
           }
        }
    }

    override fun onFailure(e: Exception) {
        callback?.let {
            it.onFaceScanFailure(e)
        }
    }

    interface FaceScannerCallback {
        fun onFaceScanSuccess(faces: List<Face>)
        fun onFaceScanEmpty()
        fun onFaceScanFailure(exception: Exception)
    }

}
