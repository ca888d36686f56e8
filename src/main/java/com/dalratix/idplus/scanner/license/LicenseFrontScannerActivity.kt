/*
 * Drives the licence front capture screen. onCreate builds the binding and presenter and keeps the
 * root hidden until consent exists; initializeView wires the toolbar, help sheet, manual button
 * and camera listener, then starts the presenter's scanning. Text and face detector callbacks post
 * into textScanning and faceScanning, which are merged with processingLiveData and watched by
 * DetectionStateObserver. doDisplay either shows the picture for confirmation or accepts it at
 * once, and saveDataAndSend hands its bytes to the SDK before finishing; resetScan rebuilds
 * detectors and restarts the countdown for a retake. The many public flags are shared with the
 * helper listeners and runnables that receive this activity.
 */
package com.dalratix.idplus.scanner.license

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import androidx.lifecycle.MutableLiveData
import androidx.transition.Scene
import com.dalratix.idplus.DalratixSdk
import com.dalratix.idplus.SDKAppData
import com.dalratix.idplus.SDKAppDataPublic
import com.dalratix.idplus.error.DocumentScanError
import com.dalratix.idplus.model.ScanResult
import com.dalratix.idplus.scanner.Symbol
import com.dalratix.idplus.scanner.base.BaseActivity
import com.dalratix.idplus.scanner.base.BaseScannerActivity
import com.dalratix.idplus.scanner.base.VisionImageProcessor
import com.dalratix.idplus.scanner.face.FaceDetectorProcessor
import com.dalratix.idplus.scanner.license.documentdetector.DocumentDetector
import com.dalratix.idplus.scanner.text.TextDetectorProcessor
import com.dalratix.idplus.sdk.release.databinding.ActivityLicenseFrontScannerBinding
import com.dalratix.idplus.util.MixpanelTrackAPI
import com.dalratix.idplus.util.bitmapToByteArray
import com.dalratix.idplus.util.mergeBooleanWithAnd
import com.dalratix.idplus.util.setIsVisible
import com.fensalor.R
import com.google.mlkit.vision.face.Face
import com.google.mlkit.vision.face.FaceDetectorOptions
import com.google.mlkit.vision.text.Text
import com.otaliastudios.cameraview.frame.FrameProcessor
import kotlinx.coroutines.SupervisorJob

/**
 * The licence front screen: crops of the frames go to the text and face detectors; once both have
 * answered with a face on the card the picture is taken, cropped to the card and, accepted, stored
 * as the licence front.
 */
class LicenseFrontScannerActivity : BaseScannerActivity(), LicenseFrontContract.View,
    TextDetectorProcessor.TextScannerCallback, FaceDetectorProcessor.FaceScannerCallback {

    /**
     * Assigned in onCreate, so nothing may touch it before then; the flash listener and countdown
     * runnable reach their views through it.
     */
    lateinit var binding: ActivityLicenseFrontScannerBinding
    internal lateinit var presenter: LicenseFrontScannerPresenter
    lateinit var startImagePreview: Scene
    lateinit var endImagePreview: Scene

    /**
     * Becomes true once startDetectors has built fresh processors.
     */
    var scanActive = false
    /**
     * Nullable, yet every write here is a plain true or false; resetDetection sets all three back
     * to false.
     */
    var frontProcessing: Boolean? = false
    var textProcessed: Boolean? = false
    var faceProcessed: Boolean? = false
    /**
     * Merged with textScanning and faceScanning in initializeView. Detector callbacks write the
     * last two with postValue, which works from any thread, while resetDetection uses value and so
     * must run on the main thread.
     */
    val processingLiveData = MutableLiveData(false)
    val textScanning = MutableLiveData(false)
    val faceScanning = MutableLiveData(false)
    /**
     * Both message streams write to the same alert bubble, so whichever was set last is what
     * shows.
     */
    val blurMessage = MutableLiveData<String>()
    val statusMessage = MutableLiveData<String>()
    /**
     * Both jobs are cancelled in onDestroy, which also cancels any coroutine started as their
     * child.
     */
    val scanContext = SupervisorJob()
    val dispatcherContext = SupervisorJob()

    internal lateinit var textDetectorProcessor: TextDetectorProcessor
    lateinit var faceDetectorProcessor: FaceDetectorProcessor
    var documentDetector: DocumentDetector? = null
    /**
     * Alias of documentDetector, so both names read the same detector.
     */
    val fullFrameCapture: DocumentDetector? get() = documentDetector
    /**
     * Alias of the base activity's analytics.
     */
    val captureFailureKey: MixpanelTrackAPI get() = analytics

    var croppedBitmap: Bitmap? = null
    /**
     * Set from previewBitmap by doDisplay; saveDataAndSend compresses it into the small image.
     */
    var capturedBitmap: Bitmap? = null
    var previewBitmap: Bitmap? = null
    /**
     * Large image; when null, saveDataAndSend sends the small bytes in its place.
     */
    var pictureData: ByteArray? = null

    var scanReady = false
    var countdownRunning = false
    /**
     * Replaced by LicenseFrontStartCountdownRunnable, which cancels the old timer first; onDestroy
     * cancels it so onFinish cannot reach the views afterwards.
     */
    var countdownTimer: CountDownTimer? = null
    /**
     * Set by doDisplay and cleared by resetDetection; the countdown's onFinish offers manual
     * capture only while this is false.
     */
    var captureCompleted = false
    /**
     * Once true, onFaceScanSuccess stops posting face results.
     */
    var detectionComplete = false
    var captureAllowed = false
    var cropAllowed = false
    var previewAllowed = false
    /**
     * While true, LicenseFrontFlashToggleListener ignores taps.
     */
    var flashLocked = false
    var helpSheetOpen = false
    @JvmField var autoCapture = true
    var faceCheckEnabled = true

    /**
     * The root stays GONE without consent until handleConsentGiven shows it; cameraView is
     * assigned for the base activity before any camera work.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter = LicenseFrontScannerPresenter(this, DalratixSdk.Instance, analytics, Symbol(getConfig(), 1))
        binding = ActivityLicenseFrontScannerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        cameraView = binding.cameraView
        startImagePreview = Scene.getSceneForLayout(binding.previewFrame, R.layout.view_preview_start_image, this)
        endImagePreview = Scene.getSceneForLayout(binding.previewFrame, R.layout.view_preview_end_image, this)
        binding.root.visibility = if (BaseActivity.isConsentAvailable()) View.VISIBLE else View.GONE
        blurMessage.observe(this) { binding.alertBubble.update(it) }
        statusMessage.observe(this) { binding.alertBubble.update(it) }
    }

    override fun initializeView(context: Context) {
        binding.toolbar.backButton.setOnClickListener { cancel() }
        binding.toolbar.flashIcon.setOnClickListener(LicenseFrontFlashToggleListener(this))
        binding.toolbar.helpIcon.setOnClickListener(LicenseFrontHelpClickListener(this))
        binding.helpSheet.stateObserver = HelpSheetStateListener(this)
        binding.photoManualButton.setOnClickListener(LicenseFrontCaptureClickListener(this))
        // Clearing first keeps a repeated initializeView from stacking a second
        // CameraPictureListener.
        binding.cameraView.clearCameraListeners()
        binding.cameraView.addCameraListener(CameraPictureListener(this))
        binding.maskText.text = getString(R.string.mask_text_front_dalratix)
        // The merge of the three LiveData values, as mergeBooleanWithAnd produces it, is what
        // DetectionStateObserver sees.
        processingLiveData.mergeBooleanWithAnd(textScanning, faceScanning).observe(this, DetectionStateObserver(this))
        presenter.startImageScanningProcess()
    }

    /**
     * A new FrontScanFrameProcessor on every call, each reading this activity's state.
     */
    override fun getFrameProcessor(): FrameProcessor = FrontScanFrameProcessor(this)

    /**
     * Returns a new text processor, separate from the textDetectorProcessor field.
     */
    override fun getDetectionProcessor(): VisionImageProcessor = TextDetectorProcessor(binding.maskView, this)

    override fun onResume() {
        super.onResume()
        if (BaseActivity.isConsentAvailable()) {
            handleResumeBase()
        } else {
            checkSessionAndConsent()
        }
    }

    override fun handleConsentGiven() {
        // Undoes the GONE set in onCreate when consent was missing, then resumes and checks the
        // camera permission.
        binding.root.visibility = View.VISIBLE
        handleResumeBase()
        checkPermissionForStart()
    }

    fun startCamera() {
        // Detectors are rebuilt before the camera opens.
        startDetectors()
        binding.cameraView.open()
    }

    fun startAutoDetection() {
        // The internal result is always replaced, while the public one is created only when none
        // exists, so an existing public result and its contents are kept.
        SDKAppData.scanResult = ScanResult(ScanResult.DocumentType.LICENSE)
        SDKAppDataPublic.scanResult ?: run {
            SDKAppDataPublic.scanResult = ScanResult(ScanResult.DocumentType.LICENSE)
        }
        resetDetection()
    }

    fun showManualCapture(visible: Boolean) {
        setManualCaptureVisible(visible)
    }

    fun setManualCaptureVisible(visible: Boolean) {
        binding.photoManualButton.setIsVisible(visible)
    }

    fun setScanOverlayVisible(visible: Boolean) {
        // Cropper, mask and bottom status bar always show or hide together.
        binding.cropper.setIsVisible(visible)
        binding.maskView.setIsVisible(visible)
        binding.bottomStatusBar.setIsVisible(visible)
    }

    fun setPreviewRunning(running: Boolean) {
        previewAllowed = running
    }

    fun resetDetection() {
        // Every scan flag returns to false; the LiveData writes use value, so callers must be on
        // the main thread.
        frontProcessing = false
        textProcessed = false
        faceProcessed = false
        scanReady = false
        detectionComplete = false
        captureCompleted = false
        processingLiveData.value = false
        textScanning.value = false
        faceScanning.value = false
    }

    fun startDetectors() {
        // The previous processors are stopped before new ones replace them; the isInitialized
        // checks in stopDetectors let the first call pass with none built yet.
        stopDetectors()
        textDetectorProcessor = TextDetectorProcessor(binding.maskView, this)
        faceDetectorProcessor = FaceDetectorProcessor(this, resources, FaceDetectorOptions.Builder().build())
        scanActive = true
    }

    private fun stopDetectors() {
        if (this::textDetectorProcessor.isInitialized) textDetectorProcessor.stop()
        if (this::faceDetectorProcessor.isInitialized) faceDetectorProcessor.stop()
    }

    fun resetScan() {
        // runOnUiThread runs at once when already on the main thread and otherwise posts, so the
        // preview may hide after the steps below; the countdown runnable at the end cancels the
        // old timer, leaving one running.
        runOnUiThread(HidePreviewRunnable(this))
        binding.previewFrame.setIsVisible(false)
        autoCapture = true
        resetDetection()
        startDetectors()
        setScanOverlayVisible(true)
        setManualCaptureVisible(false)
        binding.cameraView.open()
        runOnUiThread(LicenseFrontStartCountdownRunnable(this))
    }

    /** The cropped picture: shown for acceptance when the configuration asks, else accepted. */
    fun doDisplay() {
        capturedBitmap = previewBitmap
        // Marks capture done, so the countdown's onFinish no longer offers manual capture.
        captureCompleted = true
        // A null anywhere along the config chain is not true, so the picture is accepted straight
        // away.
        if (SDKAppDataPublic.config?.config?.document?.showConfirmationScreen == true) {
            binding.previewFrame.setIsVisible(true)
            runOnUiThread(ShowPreviewRunnable(this))
        } else {
            markImageAccepted(null, null)
        }
    }

    fun retakeImage() {
        resetScan()
    }

    fun acceptImage(image: ImageView?, acceptButton: ImageButton?) {
        markImageAccepted(image, acceptButton)
    }

    fun markImageAccepted(image: ImageView?, acceptButton: ImageButton?) {
        // Disabled first, so a second tap cannot send the picture twice.
        acceptButton?.isEnabled = false
        runOnUiThread(SaveAndSendRunnable(this))
    }

    fun saveDataAndSend() {
        // With no captured bitmap, or no bytes from it, the scan restarts instead of sending.
        val small = capturedBitmap?.bitmapToByteArray() ?: return resetScan()
        SDKAppData.scanResult?.licenseFrontImage = small
        // pictureData, when set, is the large image; otherwise the small bytes stand in for it.
        DalratixSdk.Instance.setSuccessfulFrontImage(small, pictureData ?: small, autoCapture)
        runOnUiThread(FinishWithResultRunnable(this))
    }

    fun vibrateOnDetection() = com.dalratix.idplus.util.vibrateOnDetection(this)

    override fun onTextScanSuccess(text: Text) {
        textScanning.postValue(true)
    }

    override fun onTextScanFailure(exception: Exception) {
        textProcessed = false
        textScanning.postValue(false)
    }

    override fun onFaceScanSuccess(faces: List<Face>) {
        // Face results are dropped once detectionComplete is true.
        if (!detectionComplete) faceScanning.postValue(true)
    }

    override fun onFaceScanEmpty() {
        // An empty face result counts as a failure of both detectors, so textScanning as well as
        // faceScanning drops to false.
        onFaceScanFailure(Exception())
        onTextScanFailure(Exception())
    }

    override fun onFaceScanFailure(exception: Exception) {
        faceProcessed = false
        faceScanning.postValue(false)
    }

    private fun cancel() {
        // RESULT_CANCELED carries the reason as DocumentScanError JSON under the "error" extra.
        setResult(RESULT_CANCELED, Intent().putExtra("error", DocumentScanError("Scan cancelled by user").toJSON()))
        finish()
    }

    override fun onBackPressed() {
        cancel()
    }

    override fun onDestroy() {
        // Timer, jobs and detectors stop before the camera is destroyed and super runs.
        countdownTimer?.cancel()
        scanContext.cancel()
        dispatcherContext.cancel()
        stopDetectors()
        binding.cameraView.destroy()
        super.onDestroy()
    }
}
