/*
 * Passes camera preview frames to the activity's executeBackProcessing, but only when capture is
 * not set to manual-only and the activity is detecting.
 */
package com.dalratix.idplus.scanner.license

import com.otaliastudios.cameraview.frame.Frame
import com.otaliastudios.cameraview.frame.FrameProcessor
import com.dalratix.idplus.SDKAppDataPublic

class BackFrameProcessor(private val activity: LicenseBackScannerActivity) : FrameProcessor {

    override fun process(frame: Frame) {

        // If any part of the config chain is null, the value counts as false, so automatic
        // processing stays on.
        val isOnlyManualCapture =
            SDKAppDataPublic.config?.config?.document?.onlyManualCapture ?: false

        if (!isOnlyManualCapture) {

            if (activity.isDetecting) {
                // barcodeScanPending works as a gate: it is set to true before the frame is handed
                // off, so later frames skip this branch until PresenterStateObserver sets it back
                // to false on a non-true value.
                if (activity.barcodeScanPending?.equals(false)!!) {
                    activity.barcodeScanPending = true

                    activity.executeBackProcessing(frame)
                }
                // This check does not depend on the gate, so frames keep going to processing while
                // the camera is not yet reported ready.
                if (!activity.cameraReadyLive.value!!) {
                    activity.executeBackProcessing(frame)
                }
            }
        }
    }
}
