/*
 * Shows the captured license image for review and wires up its retake and accept buttons. All of
 * it is posted to the UI thread because it touches views. Accepting either calls the activity's
 * accept step directly or, for face checks with face detection on, first counts faces in the
 * bitmap and leaves the outcome to success and error callbacks.
 */
package com.dalratix.idplus.scanner.license

import android.graphics.Bitmap
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import com.fensalor.R
import com.dalratix.idplus.scanner.face.FaceContourDetectorProcessor
import java.io.ByteArrayOutputStream

internal class LicenseScannerShowPreviewRunnable(private val activity: LicenseScannerActivity) : Runnable {

    override fun run() {
        activity.runOnUiThread {
            LicenseTransitionHelper.animateScene(activity.endImagePreview)

            val viewPreviewEndImage = activity.findViewById<ConstraintLayout>(R.id.view_preview_end_image)
            val imagePreview        = viewPreviewEndImage?.findViewById<ImageView>(R.id.preview_image)

            // The preview starts hidden and gets a pop-out animation with a
            // PreviewAnimationListener attached before the animation starts.
            imagePreview?.visibility  = View.GONE
            imagePreview?.setImageBitmap(activity.bitmap)
            imagePreview?.animation   = AnimationUtils.loadAnimation(activity.applicationContext, R.anim.popout_dalratix)
            imagePreview?.animation?.setAnimationListener(
                PreviewAnimationListener(
                    imagePreview
                )
            )
            imagePreview?.animation?.start()

            // The lookups chain through safe calls, so if the preview layout is missing, no
            // listeners are attached and the buttons do nothing.
            val retakeImage = viewPreviewEndImage?.findViewById<ImageButton>(R.id.retakeImage)
            retakeImage?.setOnClickListener { activity.retakePhoto() }

            val acceptImage = viewPreviewEndImage?.findViewById<ImageButton>(R.id.acceptImage)
            acceptImage?.setOnClickListener {
                if (!activity.isFaceCheck) {
                    activity.acceptLicenseImage(imagePreview, acceptImage)
                } else {
                    // A face check with no captured bitmap cannot be verified, so the user is
                    // shown an error and sent back to retake.
                    if (activity.bitmap == null) {
                        Toast.makeText(activity, activity.getString(R.string.image_face_error_dalratix), Toast.LENGTH_LONG).show()
                        activity.retakePhoto()
                    } else {
                        if (activity.faceDetectionEnabled) {
                            // The bitmap is re-encoded as JPEG at quality 100 to give the face
                            // counter a byte array. Success and error callbacks are passed along
                            // to receive the result.
                            val outputStream = ByteArrayOutputStream()
                            activity.bitmap?.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
                            val imageByteArray = outputStream.toByteArray()
                            val face    = DoAcceptSuccessCallback(activity, imagePreview, acceptImage)
                            val noface  = DoAcceptErrorCallback(activity)

                            val result = FaceContourDetectorProcessor.countFaces(imageByteArray, face, noface)
                            // A false return is handled like a missing bitmap: an error toast,
                            // then a retake.
                            if (!result) {
                                Toast.makeText(activity, activity.getString(R.string.image_face_error_dalratix), Toast.LENGTH_LONG).show()
                                activity.retakePhoto()
                            }
                        } else {
                            // With face detection off, the face check is skipped and the image is
                            // accepted as it is.
                            activity.acceptLicenseImage(imagePreview, acceptImage)
                        }
                    }
                }
            }

        }
    }
}
