/*
 * Runs ML Kit face detection on camera frames for the selfie screen and turns each result into
 * state flags on SelfieActivity. The base class feeds frames to detectInImage and then calls
 * onSuccess or onFailure. Both of those update the activity held in callback. stop clears callback
 * before closing the detector, so later results change nothing. The companion gives a one-off face
 * count for an encoded image, using its own detector.
 */
package com.dalratix.idplus.scanner.face

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.google.android.gms.tasks.Task
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.face.Face
import com.google.mlkit.vision.face.FaceDetector
import com.google.mlkit.vision.face.FaceDetectorOptions
import com.dalratix.idplus.DebugLog
import com.dalratix.idplus.scanner.base.VisionProcessorBase
import com.dalratix.idplus.scanner.selfie.SelfieActivity
import com.dalratix.idplus.view.GraphicOverlay
import java.io.IOException

class FaceContourDetectorProcessor(
    graphicOverlay: GraphicOverlay,
    activityCallback: SelfieActivity,
    resources: Resources
) : VisionProcessorBase<List<Face>>() {
    private val detector: FaceDetector

    private var callback: FaceScannerCallback? = null

    /**
     * Classification mode all is needed because onSuccess reads the eye-open probabilities, which
     * ML Kit fills in only when classification is enabled.
     */
    init {
        callback = activityCallback
        val options = FaceDetectorOptions.Builder()
            .setClassificationMode(FaceDetectorOptions.CLASSIFICATION_MODE_ALL)
            .setPerformanceMode(FaceDetectorOptions.PERFORMANCE_MODE_FAST)
            .build()

        detector = com.google.mlkit.vision.face.FaceDetection.getClient(options)
    }

    /**
     * Callback is nulled first, so any result delivered after this point is skipped by the
     * callback?.let guards.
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
    * Only the first face in the list is judged. faceFound is posted true on every non-empty
    * result, whatever the other checks decide.
    */
   override fun onSuccess(results: List<Face>, originalCameraImage: Bitmap) {
       val faces = results

       if (faces.isNotEmpty()) {
           callback?.let {
               (it as SelfieActivity).let { activity ->
                   activity.isKeepQuiet = false
                   DebugLog.builder("FaceScanSuccess. number of faces: ").append(faces.size)
                   val face = faces[0]

                   if (SelfieActivity.isFaceValid(face)) activity.faceValid.postValue(true)
                   // both eyes closed counts as a blink
                   if (face.rightEyeOpenProbability!!.toDouble().compareTo(OPEN_EYE_THRESHOLD) < 0
                       && face.leftEyeOpenProbability!!.toDouble().compareTo(OPEN_EYE_THRESHOLD) < 0) {
                       // Example: right 0.3 and left 0.2 are both under 0.4, so eyesClosed is
                       // posted; right 0.3 with left 0.5 posts nothing.
                       activity.eyesClosed.postValue(true)
                   }

                   // faceValid and eyesClosed are read back from the activity, so they may have
                   // been set by earlier frames. The blink and the valid face therefore need not
                   // come from this one frame, but the current face must still be valid.
                   if (activity.faceValid.value == true && activity.eyesClosed.value == true && SelfieActivity.isFaceValid(face)) {
                       activity.livenessConfirmed.postValue(true)
                   }
                   activity.faceFound.postValue(true)
               }
           }
        } else {
            callback?.let {
                (it as SelfieActivity).let { activity ->
                    activity.isKeepQuiet = false
                    // No face clears faceFound but leaves faceValid and eyesClosed as they were.
                    activity.faceFound.postValue(false)
                }
            }
        }
    }

    override fun onFailure(e: Exception) {
        callback?.let {
            (it as SelfieActivity).let { activity ->
                activity.isKeepQuiet = false
                DebugLog.builder("onFaceScanFailure: ").append(e.message)
                // A detection error is reported to the activity the same way as an empty frame.
                activity.faceFound.postValue(false)
            }
        }
    }

    interface FaceScannerCallback

    companion object {
        private const val OPEN_EYE_THRESHOLD = 0.4

        /**
         * Returns true only when the detection task was started. The count arrives later through
         * success, or failure is called, and the detector is closed when the task completes either
         * way.
         */
        fun countFaces(imageByteArray: ByteArray, success: (faceCount: Int) -> Unit, failure: () -> Unit): Boolean {
            return try {
                // An undecodable array makes decodeByteArray return null, which fails the non-null
                // Bitmap declaration and lands in the catch, so the call returns false.
                val originalCameraImage: Bitmap = BitmapFactory.decodeByteArray(imageByteArray, 0, imageByteArray.size)
                // Rotation 0 means the bitmap is analysed as stored.
                val image = InputImage.fromBitmap(originalCameraImage, 0)
                val options = FaceDetectorOptions.Builder()
                    .setClassificationMode(FaceDetectorOptions.CLASSIFICATION_MODE_ALL)
                    .setPerformanceMode(FaceDetectorOptions.PERFORMANCE_MODE_FAST)
                    .build()
                // A new detector is made per call, separate from any processor instance's
                // detector.
                val faceDetector = com.google.mlkit.vision.face.FaceDetection.getClient(options)
                val task = faceDetector.process(image)
                task.addOnSuccessListener { results -> success(results.size) }
                task.addOnFailureListener { failure() }
                task.addOnCompleteListener { faceDetector.close() }
                true
            } catch (e: Exception) {
                false
            }
        }
    }
}
