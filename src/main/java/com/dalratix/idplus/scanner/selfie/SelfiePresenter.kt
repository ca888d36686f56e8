/*
 * Runs the selfie capture flow on SelfieActivity, to which the view is cast. startFaceScan stores
 * the starting result, wires listeners, and starts the countdown and detector. For automatic
 * capture it also schedules a delayed capture and observes a combined readiness signal.
 * reStartFaceScan logs the cancelled attempt, sets the global write timeout and re-enters
 * startFaceScan. onImageAccepted logs success, stores the final result and sends it.
 */
package com.dalratix.idplus.scanner.selfie

import android.content.Context
import androidx.lifecycle.LiveData
import com.dalratix.idplus.ScanResponse
import com.dalratix.idplus.DalratixSdk
import com.dalratix.idplus.model.Config
import com.dalratix.idplus.model.SelfieScanResult
import com.dalratix.idplus.scanner.face.FaceContourDetectorProcessor
import com.dalratix.idplus.settings.SDKSettings
import com.dalratix.idplus.util.MixpanelTrackAPI
import com.dalratix.idplus.util.getCameraFrontRotation
import com.dalratix.idplus.util.mergeBooleanWithAnd
import com.dalratix.idplus.util.setIsVisible
import com.dalratix.idplus.scanner.Symbol

class SelfiePresenter(
    private val view: SelfiePresenterContract.View,
    scanResponse: DalratixSdk.Instance,
    private val tracker: MixpanelTrackAPI,
    private val configHolder: Symbol
) {

    private var restarting = false
    private val scanResponse: ScanResponse = scanResponse
    private var trackingSource: String = ""
    /**
     * Holds the combined readiness LiveData so its observers can be removed before the next scan
     * builds a new one.
     */
    private var faceReadyLiveData: LiveData<*>? = null

    fun startFaceScan(selfieResult: SelfieScanResult) {
        scanResponse.setSelfieScanResult(selfieResult, false)
        with(view as SelfieActivity) {
            initializeDetector()
            binding.helpSheet.run {
                stateObserver = SelfieActivity.HelpStateObserver(this@with)
            }
            binding.toolbar.backButton.setOnClickListener(
                SelfieActivity.BackClickListener(this@with)
            )
            binding.photoManualButton.setOnClickListener(
                SelfieActivity.ManualCaptureClickListener(
                    this@with
                )
            )
            // Listeners are cleared before adding, so repeated scans do not stack several picture
            // listeners on the camera.
            binding.cameraView.clearCameraListeners()
            binding.cameraView.addCameraListener(SelfieActivity.PictureCameraListener(this@with))
            startCountdownScan()
            if (!presenter.configHolder.selfieManualCapture)
                if (!presenter.configHolder.selfieManualCapture) {
                    // In automatic mode, autoCaptureRunnable is posted to run 4000 ms after the
                    // scan starts.
                    handler.postDelayed(
                        autoCaptureRunnable,
                        4000L
                    )
                }
            detectionEnabled = true
            // The processor is created only when none exists and is reused on restarts;
            // startDetector runs in both cases.
            if (visionProcessor == null) {
                visionProcessor =
                    FaceContourDetectorProcessor(binding.maskView, this, resources)
                getCameraFrontRotation()
                startDetector()
            } else {
                startDetector()
            }
            captureFinished = false
            // Old observers are removed first, so a restart does not leave an earlier merged
            // LiveData still notifying FaceReadyObserver.
            this@SelfiePresenter.faceReadyLiveData?.removeObservers(this@with)
            if (!presenter.configHolder.selfieManualCapture)
                // The observer receives the AND of the face-in-oval, frontal, steady and lighting
                // flags, so all four must hold for a ready value.
                this@SelfiePresenter.faceReadyLiveData = faceInOval.mergeBooleanWithAnd(
                    faceFrontal, faceSteady, lightingOk
                ).also { it.observe(this@with, SelfieActivity.FaceReadyObserver(this@with)) }
            restarting = false
        }
    }

    fun reStartFaceScan(context: Context, selfieResult: SelfieScanResult) {
        // The flag stays true only until startFaceScan clears it at its end, so a nested restart
        // request during that call is ignored.
        if (!restarting) {
            restarting = true
            tracker.trackEvents(
                context,
                trackingSource,
                "Selfie Data Cancelled"
            )
            if (configHolder.selfieManualCapture) {
                // The timeout is zero for manual capture; otherwise selfieManualTimeout is taken
                // as seconds, e.g. 20 gives 20000 ms and a missing value gives 10000 ms.
                SDKSettings.writeTimeoutMs = 0
            } else {
                val libConfig = (configHolder.symbol as Config?)
                SDKSettings.writeTimeoutMs =
                    (libConfig?.config?.selfie?.selfieManualTimeout ?: 10) * 1000L
            }
            startFaceScan(selfieResult)
        }
    }

    fun onImageAccepted(
        selfieActivity: SelfieActivity,
        selfieResult: SelfieScanResult,
        isManual: Boolean
    ) {
        tracker.trackEvents(
            selfieActivity,
            trackingSource,
            "Selfie Data Successful"
        )
        // Overwrites the result stored at scan start with the accepted one; the flag says automatic.
        scanResponse.setSelfieScanResult(selfieResult, !isManual)
        (view as SelfieActivity).run {
            // The preview is hidden before sendFaceResult passes the accepted result on.
            binding.previewFrame.setIsVisible(false)
            sendFaceResult()
        }
    }
}
