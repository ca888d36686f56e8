/*
 * Restores the scanning screen after a cancelled preview: it shows the overlay, hides the preview
 * frame, shows the help sheet only when the config enables help, and animates to
 * startImagePreview.
 */
package com.dalratix.idplus.scanner.license

import com.dalratix.idplus.SDKAppDataPublic
import com.dalratix.idplus.util.setIsVisible

class PreviewDisplayRunnable(private val view: PreviewCancelClickListener) : Runnable {
    override fun run() {
        val activity = view.activity
        activity.setOverlayVisible(true)
        activity.binding.previewFrame.setIsVisible(false)
        if (SDKAppDataPublic.config?.config?.document?.enableHelp == true)
            activity.binding.helpSheet.showHelp()
        LicenseTransitionHelper.animateScene(activity.startImagePreview)
    }
}
