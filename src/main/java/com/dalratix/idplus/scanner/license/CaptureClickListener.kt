/*
 * Handles a tap on the manual capture button by clearing the activity's enabled flag and then
 * asking the camera view to take a picture.
 */
package com.dalratix.idplus.scanner.license

import android.view.View

class CaptureClickListener(private val activity: LicenseBackScannerActivity): View.OnClickListener {
    override fun onClick(view: View?) {
        activity.enabled = false

        activity.binding.cameraView.takePicture()
    }
}
