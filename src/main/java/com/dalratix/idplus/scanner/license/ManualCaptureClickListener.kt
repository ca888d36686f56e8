/*
 * Clears scanReady before taking a picture, which steers CameraPictureListener to its direct-crop
 * path.
 */
package com.dalratix.idplus.scanner.license

import android.view.View

internal class ManualCaptureClickListener(private val activity: LicenseFrontScannerActivity) :
    View.OnClickListener {

    override fun onClick(v: View?) {
        activity.scanReady = false
        activity.binding.cameraView.takePicture()
    }
}
