/*
 * Pauses the countdown and auto-scan timers while the help sheet is expanded and restarts the
 * countdown once it collapses, recording the state on the activity.
 */
package com.dalratix.idplus.scanner.license

import com.dalratix.idplus.view.HelpBottomSheet

/**
 * Activity-specific observer class that implements HelpSheetStateObserver.
 */
class LicenseBackHelpSheetObserver(
    private val activity: LicenseBackScannerActivity
) : HelpBottomSheet.HelpSheetStateObserver {
    override fun onStateChanged(isExpanded: Boolean) {
        activity.helpExpanded = isExpanded
        if (!activity.helpExpanded) {
            activity.startCountdownScan()
        } else {
            activity.countdownTimer?.cancel()
            activity.autoScanTimer?.cancel()
        }
    }
}
