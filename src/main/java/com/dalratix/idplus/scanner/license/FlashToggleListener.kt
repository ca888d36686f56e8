/*
 * Switches the camera between torch and off and keeps the toolbar flash icon in step with it; taps
 * are ignored while help is expanded.
 */
package com.dalratix.idplus.scanner.license

import android.view.View
import com.otaliastudios.cameraview.controls.Flash

class FlashToggleListener(private val activity: LicenseBackScannerActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        if (activity.helpExpanded) {
            return
        }

        // Only OFF counts as off, so any other flash mode, not just TORCH, is switched to OFF.
        if (activity.binding.cameraView.flash == Flash.OFF) {
            activity.binding.toolbar.flashIcon.toggle(true)
            activity.binding.cameraView.flash = Flash.TORCH
        } else {
            activity.binding.toolbar.flashIcon.toggle(false)
            activity.binding.cameraView.flash = Flash.OFF
        }
    }
}
