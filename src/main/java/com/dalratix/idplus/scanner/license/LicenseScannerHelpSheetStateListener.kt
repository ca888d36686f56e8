/*
 * Pauses licence scanning while the help sheet is open: expanding it cancels the countdown;
 * collapsing it clears the capture and preview and restarts the countdown scan.
 */
package com.dalratix.idplus.scanner.license

import com.dalratix.idplus.view.HelpBottomSheet

internal class LicenseScannerHelpSheetStateListener(
    private val activity: LicenseScannerActivity
) : HelpBottomSheet.HelpSheetStateObserver {

    override fun onStateChanged(isExpanded: Boolean) {
        activity.helpShowing = isExpanded
        if (!isExpanded) {
            activity.resetCapture()
            activity.clearPreview()
            activity.startCountdownScan()
        } else {
            activity.countdownTimer?.cancel()
        }
    }
}
