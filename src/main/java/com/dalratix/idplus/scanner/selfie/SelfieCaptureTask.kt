/*
 * Captures a selfie snapshot: it hides the activity's snackbar, cancels the pending hide callback,
 * takes a camera snapshot, then starts the capture animation unless one is already running.
 */
package com.dalratix.idplus.scanner.selfie

import android.view.View

internal class SelfieCaptureTask(private val activity: SelfieActivity) : Runnable {

    override fun run() {
        // Hide the snackbar before taking the picture
        activity.snackbar?.let {
            it.snackbar.view.visibility = View.GONE
        }
        activity.handler.removeCallbacks(activity.hideRunnable)

        activity.binding.cameraView.takePictureSnapshot()

        val captureAnimationView = activity.binding.captureAnimationView
        if (!captureAnimationView.isCapturing) {
            captureAnimationView.startCameraCaptureAnimation()
        }
    }
}
