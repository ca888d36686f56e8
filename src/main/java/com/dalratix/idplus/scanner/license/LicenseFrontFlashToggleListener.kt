/*
 * Click handler for the licence front camera's flash: it switches between torch and off and keeps
 * the toolbar icon in step, unless flashLocked is set.
 */
package com.dalratix.idplus.scanner.license

import android.view.View
import com.otaliastudios.cameraview.controls.Flash

internal class LicenseFrontFlashToggleListener(private val activity: LicenseFrontScannerActivity) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        if (!activity.flashLocked) {
            val cameraView = activity.binding.cameraView
            // Any other mode turns OFF.
            if (cameraView.flash == Flash.OFF) {
                activity.binding.toolbar.flashIcon.toggle(true)
                cameraView.flash = Flash.TORCH
            } else {
                activity.binding.toolbar.flashIcon.toggle(false)
                cameraView.flash = Flash.OFF
            }
        }
    }
}
