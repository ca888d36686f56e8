/*
 * Marks the activity's preview as running. When the preview frame exists and the lateinit
 * startImagePreview scene has been assigned, it also hides that frame and animates the transition
 * into the scene.
 */
package com.dalratix.idplus.scanner.license

import com.dalratix.idplus.util.setIsVisible

internal class HidePreviewRunnable(private val activity: LicenseFrontScannerActivity): Runnable {
    override fun run() {
        // The flag is set even when the check below hides nothing.
        activity.setPreviewRunning(true)
        if (activity.binding.previewFrame != null && isStartImagePreviewInitialized()) {
            activity.binding.previewFrame.setIsVisible(false)
            LicenseTransitionHelper.animateScene(activity.startImagePreview)
        }
    }

    // the lateinit scene can only be probed by reading it from outside the activity
    private fun isStartImagePreviewInitialized(): Boolean =
        try {
            activity.startImagePreview
            true
        } catch (e: UninitializedPropertyAccessException) {
            false
        }
}
