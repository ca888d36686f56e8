/*
 * Drives automatic capture for each camera frame unless the config asks for manual-only capture or
 * scanning is inactive. In front mode it crops the first eligible NV21 frame to the cropper mask
 * and runs FrontProcessingTask on an IO coroutine tied to the activity's job. In back mode it
 * hands frames to executeBackProcessing.
 */
package com.dalratix.idplus.scanner.license

import com.dalratix.idplus.util.cropNV21WithMask

import com.otaliastudios.cameraview.frame.Frame
import com.otaliastudios.cameraview.frame.FrameProcessor
import com.dalratix.idplus.SDKAppDataPublic
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FrameProcessingHandler(private val activity: LicenseScannerActivity) : FrameProcessor {

    override fun process(frame: Frame) {
        // A null config chain counts as not manual-only, so auto capture goes ahead.
        if (SDKAppDataPublic.config?.config?.document?.onlyManualCapture != true && activity.scanActive) {
            if (activity.frontMode && activity.frontCaptured?.equals(false)!! && activity.faceDetected?.equals(false)!! && activity.faceRetry?.equals(false)!!) {
                // This is set before cropping, so later frames skip the front path even if the
                // crop returns null.
                activity.frontCaptured = true

                cropNV21WithMask(frame.getData<ByteArray>(), frame.size.width, frame.size.height, activity.binding.fakeCropperInternal)?.let { bitmap ->
                    CoroutineScope(Dispatchers.Main + activity.jobContext).launch(Dispatchers.IO) {
                        FrontProcessingTask(activity, bitmap).run()
                    }
                }
            }
            if (!activity.frontMode) {
                if (activity.backStarted?.equals(false)!!) {
                    activity.backStarted = true
                    activity.executeBackProcessing(frame)
                }
                if (!activity.brightFrameLive.value!!) {
                    activity.executeBackProcessing(frame)
                }
            }
        }
    }
}
