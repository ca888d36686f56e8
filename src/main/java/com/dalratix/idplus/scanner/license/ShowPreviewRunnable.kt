/*
 * Shows the captured bitmap in the end-preview layout with a pop-out animation and wires the
 * retake and accept buttons back to the activity. Accepting with no bitmap shows an error toast
 * and retakes. With face checking off, it accepts directly. With face checking on, the bitmap is
 * JPEG-encoded and passed to countFaces along with result and error handlers. If countFaces
 * returns false, the toast is shown and the image is retaken.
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

internal class ShowPreviewRunnable(val activity: LicenseFrontScannerActivity) : Runnable {
    override fun run() {
        // All work is posted to the UI thread because it touches views, so run may be called from
        // any thread.
        activity.runOnUiThread(
            Runnable {
                LicenseTransitionHelper.animateScene(activity.endImagePreview)

                val previewParent = activity.findViewById<ConstraintLayout>(R.id.view_preview_end_image)

                val imageView = previewParent?.findViewById<ImageView?>(R.id.preview_image)
                imageView?.visibility = View.GONE
                imageView?.setImageBitmap(activity.capturedBitmap)
                imageView?.animation = AnimationUtils.loadAnimation(activity.applicationContext,
                    R.anim.popout_dalratix)
                imageView?.animation?.setAnimationListener(PreviewAnimationListener(imageView))
                imageView?.animation?.start()

                val btnReShot = previewParent?.findViewById<View?>(R.id.retakeImage) as ImageButton?
                btnReShot?.setOnClickListener { activity.retakeImage() }

                val acceptButton =
                    previewParent?.findViewById<View?>(R.id.acceptImage) as ImageButton?
                acceptButton?.setOnClickListener {
                    if (activity.capturedBitmap != null) {
                        if (activity.faceCheckEnabled) {

                            val stream = ByteArrayOutputStream()

                            // Quality 100 keeps JPEG loss as low as the format allows; countFaces
                            // receives these bytes, not the bitmap.
                            activity.capturedBitmap?.compress(Bitmap.CompressFormat.JPEG, 100, stream)
                            val imageBytes = stream.toByteArray()

                            val canFaceProcess = FaceContourDetectorProcessor.countFaces(imageBytes,
                                DoAcceptResultHandler(activity, imageView, acceptButton),
                                DoAcceptErrorHandler(activity))
                            // On a false return the flow does not wait for either handler: it
                            // shows the face error and sends the user back to retake.
                            if (!canFaceProcess) {
                                Toast.makeText(activity,
                                    activity.getString(R.string.image_face_error_dalratix),
                                    Toast.LENGTH_LONG).show()
                                activity.retakeImage()
                            }
                        } else {
                            activity.acceptImage(imageView, acceptButton)
                        }


                    } else {
                        // A missing bitmap reuses the face-error string and also forces a retake.
                        Toast.makeText(activity,
                            activity.getString(R.string.image_face_error_dalratix),
                            Toast.LENGTH_LONG).show()
                        activity.retakeImage()
                    }
                }
            })
    }
}
