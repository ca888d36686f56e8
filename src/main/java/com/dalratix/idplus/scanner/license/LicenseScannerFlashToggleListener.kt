/*
 * Click handler for the licence scanner camera's flash: torch and off alternate with the toolbar
 * icon following, and clicks are ignored while the help sheet is showing.
 */
package com.dalratix.idplus.scanner.license

import android.view.View
import com.otaliastudios.cameraview.controls.Flash

internal class LicenseScannerFlashToggleListener(
    private val activity: LicenseScannerActivity
) : View.OnClickListener {

    override fun onClick(v: View?) {
        if (!activity.helpShowing) {
            // Any other mode turns OFF.
            if (activity.binding.cameraView.flash == Flash.OFF) {
                activity.binding.toolbar.flashIcon.toggle(true)
                activity.binding.cameraView.flash = Flash.TORCH
            } else {
                activity.binding.toolbar.flashIcon.toggle(false)
                activity.binding.cameraView.flash = Flash.OFF
            }
        }
    }
}
