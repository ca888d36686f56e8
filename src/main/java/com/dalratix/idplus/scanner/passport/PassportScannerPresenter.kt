/*
 * Configures the passport scanning screen from the loaded Config and resets it for another capture
 * attempt. The presenter casts its view to PassportScannerActivity and drives that activity's
 * binding directly, so it only works when the view is that activity. configureUi sets cropper,
 * flash and help visibility and writes the global connect timeout. retakeImage stores the previous
 * result and clears the in-progress one. It then unlocks capture, reapplies configureUi and
 * reopens the camera before restarting the countdown.
 */
package com.dalratix.idplus.scanner.passport

import android.content.Context
import androidx.constraintlayout.widget.ConstraintLayout
import com.fensalor.R
import com.dalratix.idplus.SDKAppData
import com.dalratix.idplus.SDKAppDataPublic
import com.dalratix.idplus.ScanResponse
import com.dalratix.idplus.DalratixSdk
import com.dalratix.idplus.model.Config
import com.dalratix.idplus.model.ScanResult
import com.dalratix.idplus.scanner.license.LicenseTransitionHelper
import com.dalratix.idplus.settings.SDKSettings
import com.dalratix.idplus.util.MixpanelTrackAPI
import com.dalratix.idplus.util.setIsVisible
import com.dalratix.idplus.scanner.Symbol

class PassportScannerPresenter(
    private val view: PassportScannerContract.View,
    scanResponse: DalratixSdk.Instance,
    private val tracker: MixpanelTrackAPI,
    private val configHolder: Symbol
) {

    private val scanResponse: ScanResponse = scanResponse
    private var trackingId: String = ""
    /**
     * Evaluated once at construction, so a later change to onlyManualCapture does not affect the
     * timeout chosen in configureUi; a null config or flag counts as false.
     */
    private var timeoutDisabled: Boolean =
        (configHolder.symbol as Config?)?.config?.document?.onlyManualCapture ?: false

    fun configureUi() {
        val config = configHolder.symbol as Config?
        val cropper = config?.config?.document?.showCropper ?: true
        // showCropper defaults to true, so the mask and the four frame edges are hidden only when
        // the config sets it to false explicitly.
        if (!cropper) {
            val passportActivity = (view as PassportScannerActivity)
            passportActivity.binding.internalMask.setIsVisible(false)
            passportActivity.binding.frameTop.setIsVisible(false)
            passportActivity.binding.frameLeft.setIsVisible(false)
            passportActivity.binding.frameRight.setIsVisible(false)
            passportActivity.binding.frameBottom.setIsVisible(false)
        }
        // Comparing with false means a missing config or unset flag leaves the flash icon visible.
        if (config?.config?.document?.enableFlashCapture == false) {
            val passportScannerActivity = (view as PassportScannerActivity)
            passportScannerActivity.binding.toolbar.flashIcon.setIsVisible(false)
        }
        if (config?.config?.document?.enableHelp == false) {
            val passportActivity = (view as PassportScannerActivity)
            passportActivity.binding.helpSheet.hideHelp()
            val ybsView = passportActivity.binding.bottomStatusBar
            ybsView.setPadding(
                ybsView.paddingLeft, ybsView.paddingTop, ybsView.paddingRight, 0
            )
            // With help hidden, the bottom status bar gets zero bottom padding and is re-anchored
            // to the parent bottom and below the powered-by block with zero margins, so no room is
            // kept for the help sheet.
            val layoutParams =
                ConstraintLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.MATCH_PARENT,
                    ConstraintLayout.LayoutParams.WRAP_CONTENT
                )
            layoutParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
            layoutParams.topToBottom = R.id.powerByDalratixConstraint
            layoutParams.setMargins(0, 0, 0, 0)
            passportActivity.binding.bottomStatusBar.layoutParams = layoutParams
        } else {
            val passportActivity = (view as PassportScannerActivity)
            passportActivity.binding.toolbar.helpIcon.setOnClickListener(
                PassportScannerActivity.HelpExpandClickListener(passportActivity)
            )
        }
        // Zero is written when only manual capture is allowed; otherwise manualTimeout is taken as
        // seconds, e.g. 15 gives 15000 ms and a missing value gives 10000 ms.
        if (timeoutDisabled) {
            SDKSettings.connectTimeoutMs = 0
        } else {
            SDKSettings.connectTimeoutMs =
                (config?.config?.document?.manualTimeout ?: 10) * 1000L
        }
    }

    fun retakeImage(context: Context, scanResult: ScanResult) {
        // The previous result goes to the public holder while the internal one is replaced by an
        // empty passport result, so the next capture starts from a fresh document state.
        SDKAppDataPublic.scanResult = scanResult
        val _context = view as PassportScannerActivity
        SDKAppData.scanResult = ScanResult(ScanResult.DocumentType.PASSPORT)
        _context.setOverlayVisible(true)
        _context.binding.previewFrame.setIsVisible(false)
        _context.startImageScene?.run {
            LicenseTransitionHelper.animateScene(this)
        }
        // The activity's capture and processing flags are reset together with
        // restoreDetectionProcess, so the retake starts from the same state as a new scan before
        // configureUi and the camera reopen.
        _context.captureLocked = false
        _context.frameProcessing = false
        _context.restoreDetectionProcess()
        configureUi()
        _context.binding.cameraView.open()
        _context.setManualButtonVisible(false)
        // The countdown is posted through runOnUiThread so it touches views on the main thread.
        _context.runOnUiThread(PassportScannerActivity.StartCountdownScanRunnable(_context))
    }
}
