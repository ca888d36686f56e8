/*
 * Mirrors the help sheet's open state onto the activity. Closing the sheet hides manual capture
 * and restarts the countdown on the UI thread.
 */
package com.dalratix.idplus.scanner.license

import com.dalratix.idplus.view.HelpBottomSheet

internal class HelpSheetStateListener(private val activity: LicenseFrontScannerActivity) :
    HelpBottomSheet.HelpSheetStateObserver {
    override fun onStateChanged(state: Boolean) {
        activity.helpSheetOpen = state
        if (!state) {
            activity.setManualCaptureVisible(false)
            activity.runOnUiThread(LicenseFrontStartCountdownRunnable(activity))
        }
    }
}
