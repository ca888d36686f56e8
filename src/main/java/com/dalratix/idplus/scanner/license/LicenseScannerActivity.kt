/*
 * Runs the two-sided licence capture in one activity. showSide resets flags and detectors, shows
 * the side's mask text and tab, opens the camera and starts the countdown; on the front a face
 * result, and on the back a non-empty barcode list, calls takePicture. CapturedImageRunnable turns
 * the picture bytes into a cropped preview through the document detector and calls showPreview, or
 * retakePhoto when no document is found. Accepting runs resumeCapture: the front's bytes go to the
 * SDK and the screen moves to the back, and the back's bytes, with the barcode data, go into the
 * public scan result before the activity finishes with RESULT_OK.
 */
package com.dalratix.idplus.scanner.license

import com.dalratix.idplus.scanner.license.documentdetector.DocumentDetector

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
import com.dalratix.idplus.scanner.barcode.BarcodeDetectorProcessor
import com.dalratix.idplus.scanner.base.BaseActivity
import com.dalratix.idplus.scanner.base.BaseScannerActivity
import com.dalratix.idplus.scanner.base.VisionImageProcessor
import com.dalratix.idplus.scanner.face.FaceDetectorProcessor
import com.dalratix.idplus.scanner.text.TextDetectorProcessor
import com.dalratix.idplus.sdk.release.databinding.ActivityLicenseScannerBinding
import com.dalratix.idplus.util.bitmapToByteArray
import com.dalratix.idplus.util.cropNV21WithMask
import com.dalratix.idplus.util.setIsVisible
import com.fensalor.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.face.Face
import com.google.mlkit.vision.face.FaceDetectorOptions
import com.google.mlkit.vision.text.Text
import com.otaliastudios.cameraview.frame.Frame
import com.otaliastudios.cameraview.frame.FrameProcessor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * The licence screen the app starts: the front first (a face on the card takes the picture), then
 * the back (its barcode read takes the picture); both pictures go into the scan result.
 */
class LicenseScannerActivity : BaseScannerActivity(), LicenseScannerContract.View,
    BarcodeDetectorProcessor.BarcodeScannerCallback, TextDetectorProcessor.TextScannerCallback,
    FaceDetectorProcessor.FaceScannerCallback {

    /**
     * Assigned in onCreate; the listeners and runnables given this activity reach the views
     * through it.
     */
    lateinit var binding: ActivityLicenseScannerBinding
    lateinit var presenter: LicenseScannerPresenter
    lateinit var endImagePreview: Scene

    /**
     * These four are set with value, so every writer must be on the main thread; resetCapture
     * returns all of them to false.
     */
    val processingLive = MutableLiveData(false)
    val captureLive = MutableLiveData(false)
    val scanLive = MutableLiveData(false)
    val brightFrameLive = MutableLiveData(false)
    /**
     * Both message streams update the same alert bubble, so the latest one shows.
     */
    val messageLiveData = MutableLiveData<String>()
    val blurMessage = MutableLiveData<String>()

    /**
     * frontMode, isFront and isFaceCheck start true and resumeCapture turns them off together once
     * the front is accepted. frontMode gates face captures (and its negation gates barcode
     * captures), while isFront picks the retake tab and the resumeCapture branch.
     */
    var frontMode = true
    var isFront = true
    var isFaceCheck = true
    var faceDetectionEnabled = true
    /**
     * Nullable, yet only set to true or false here; resetCapture clears all four.
     */
    var frontCaptured: Boolean? = false
    var faceDetected: Boolean? = false
    var faceRetry: Boolean? = false
    var backStarted: Boolean? = false
    /**
     * Set by the no-barcode dismiss button in initializeView.
     */
    var noBarcodeSelected = false
    /**
     * Gates the face and barcode callbacks: resetCapture sets it true, and takePicture and
     * stopCamera set it false, so one scan yields at most one picture.
     */
    var scanActive = false
    @JvmField var autoCapture = true
    var helpShowing = false
    /**
     * While true, a back press only collapses the help sheet.
     */
    var helpExpanded = false
    var cropInProgress = false
    var fallbackShown = false
    var captureCompleted = false
    var waitingToGetPhoto = false
    var isCaptured = false
    var textScanStarted = false
    var faceScanStarted = false

    /**
     * Parent jobs, all cancelled in onDestroy; executeBackProcessing launches under jobContext. As
     * SupervisorJobs, a failing child does not cancel its siblings.
     */
    val jobContext = SupervisorJob()
    val extraContext = SupervisorJob()
    val scopeContext = SupervisorJob()

    internal lateinit var textDetectorProcessor: TextDetectorProcessor
    lateinit var faceDetectorProcessor: FaceDetectorProcessor
    lateinit var barcodeDetectorProcessor: BarcodeDetectorProcessor
    /**
     * Points at the barcode processor after each resetCapture.
     */
    var visionProcessor: VisionImageProcessor? = null
    /**
     * Read by CapturedImageRunnable; while null, no document is found and the photo is retaken.
     */
    var pendingResult: DocumentDetector? = null

    var lastBitmap: Bitmap? = null
    var croppedBitmap: Bitmap? = null
    /**
     * Cropped document picture from CapturedImageRunnable; resumeCapture consumes it and clears
     * it.
     */
    var currentPreview: Bitmap? = null
    var bitmap: Bitmap? = null
    /**
     * Large image; when null, resumeCapture uses the small bytes for both sizes.
     */
    var rawData: ByteArray? = null

    /**
     * autoCaptureTimer and manualCaptureTimer are cancelled by takePicture, stopCamera and
     * onDestroy.
     */
    var autoCaptureTimer: CountDownTimer? = null
    var manualCaptureTimer: CountDownTimer? = null
    var countdownTimer: CountDownTimer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter = LicenseScannerPresenter(this, DalratixSdk.Instance, analytics, Symbol(getConfig(), 1))
        binding = ActivityLicenseScannerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        cameraView = binding.cameraView
        endImagePreview = Scene.getSceneForLayout(binding.previewFrame, R.layout.view_preview_end_image, this)
        // Tab 0 is the front and tab 1 the back, as showSide and retakePhoto use them.
        binding.viewPager.adapter = TabsPagerAdapter(this, supportFragmentManager)
        binding.tabs.setupWithViewPager(binding.viewPager)
        // Kept GONE without consent until handleConsentGiven shows it.
        binding.root.visibility = if (BaseActivity.isConsentAvailable()) View.VISIBLE else View.GONE
        messageLiveData.observe(this) { binding.alertBubble.update(it) }
        blurMessage.observe(this) { binding.alertBubble.update(it) }
    }

    override fun initializeView(context: Context) {
        binding.toolbar.backButton.setOnClickListener { cancel() }
        binding.toolbar.flashIcon.setOnClickListener(LicenseScannerFlashToggleListener(this))
        binding.toolbar.helpIcon.setOnClickListener(LicenseScannerHelpClickListener(this))
        // Dismiss on the no-barcode banner hides it; the back is then scanned without a barcode (BackProcessingTask).
        binding.toolbar.noBarcodeButtonRed.setOnClickListener { noBarcodeSelected = true; binding.toolbar.topbannerNobarcode.setIsVisible(false) }
        binding.helpSheet.stateObserver = LicenseScannerHelpSheetStateListener(this)
        binding.photoManualButton.setOnClickListener(LicenseScannerCaptureClickListener(this))
        binding.cameraView.clearCameraListeners()
        binding.cameraView.addCameraListener(LicenseScannerCameraListener(this))
        setConfigs(binding.cropper, binding.maskView, binding.maskText, binding.toolbar.flashIcon, binding.bottomStatusBar)
        // Both results are always replaced with fresh licence results, so a new scan never keeps
        // an earlier one's images or barcode data.
        SDKAppData.scanResult = ScanResult(ScanResult.DocumentType.LICENSE)
        SDKAppDataPublic.scanResult = ScanResult(ScanResult.DocumentType.LICENSE)
        // The front scan starts on tab 0 once the views are wired.
        showSide(getString(R.string.mask_text_front_dalratix), 0)
    }

    /**
     * A new FrameProcessingHandler on every call, each given this activity.
     */
    override fun getFrameProcessor(): FrameProcessor = FrameProcessingHandler(this)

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
        // Undoes the GONE set in onCreate, then resumes and checks the camera permission.
        binding.root.visibility = View.VISIBLE
        handleResumeBase()
        checkPermissionForStart()
    }

    private fun showSide(maskText: String, tab: Int) {
        binding.maskText.text = maskText
        binding.viewPager.currentItem = tab
        // Flags and detectors reset before the camera reopens, so the new side starts with no
        // capture state left from the last one.
        resetCapture()
        clearPreview()
        binding.cameraView.open()
        startCountdownScan()
    }

    fun executeBackProcessing(frame: Frame) {
        // The crop is cut from the frame's bytes on the calling thread and only the crop goes to
        // the IO coroutine; a null crop launches nothing. The coroutine is a child of jobContext,
        // so onDestroy cancels it.
        val data: ByteArray = frame.getData()
        cropNV21WithMask(data, frame.size.width, frame.size.height, binding.fakeCropperInternal)?.let { crop ->
            CoroutineScope(Dispatchers.Main + jobContext).launch(Dispatchers.IO) {
                BackProcessingTask(crop, this@LicenseScannerActivity).process()
            }
        }
    }

    fun sharpenImage(bitmap: Bitmap): Bitmap = com.dalratix.idplus.util.sharpenImage(this, bitmap)

    /** Every flag and detector back to the start of the current side's scan. */
    fun resetCapture() {
        frontCaptured = false
        faceDetected = false
        faceRetry = false
        backStarted = false
        processingLive.value = false
        captureLive.value = false
        scanLive.value = false
        brightFrameLive.value = false
        waitingToGetPhoto = false
        captureCompleted = false
        cropInProgress = false
        autoCapture = true
        // The old text and face processors are stopped before new text, face and barcode
        // processors replace them.
        stopDetectors()
        textDetectorProcessor = TextDetectorProcessor(binding.maskView, this)
        faceDetectorProcessor = FaceDetectorProcessor(this, resources, FaceDetectorOptions.Builder().build())
        barcodeDetectorProcessor = BarcodeDetectorProcessor(binding.maskView, this)
        visionProcessor = barcodeDetectorProcessor
        // Re-enables the face and barcode callbacks and the manual button.
        scanActive = true
        setCaptureEnabled(true)
    }

    private fun stopDetectors() {
        if (this::textDetectorProcessor.isInitialized) textDetectorProcessor.stop()
        if (this::faceDetectorProcessor.isInitialized) faceDetectorProcessor.stop()
    }

    fun clearPreview() {
        binding.previewFrame.setIsVisible(false)
        binding.previewFrame.removeAllViews()
    }

    fun startCountdownScan() {
        // The capture button and no-barcode banner hide while LicenseScannerStartCountdownRunnable
        // starts the countdown.
        setCaptureButtonVisible(false)
        binding.toolbar.topbannerNobarcode.setIsVisible(false)
        runOnUiThread(LicenseScannerStartCountdownRunnable(this))
    }

    fun showPreview() {
        // bitmap keeps the shown preview, since resumeCapture later clears currentPreview.
        bitmap = currentPreview
        binding.previewFrame.setIsVisible(true)
        runOnUiThread(LicenseScannerShowPreviewRunnable(this))
    }

    fun retakePhoto() {
        currentPreview = null
        // Rescans the same side with the mask text already shown: front on tab 0, back on tab 1.
        showSide(binding.maskText.text.toString(), if (isFront) 0 else 1)
    }

    fun acceptLicenseImage(image: ImageView?, acceptButton: ImageButton?) {
        // Disabled first, so a second tap cannot accept twice.
        acceptButton?.isEnabled = false
        clearPreview()
        resumeCapture()
    }

    /** Keeps the side's picture and goes on to the back, or finishes once the back is in. */
    fun resumeCapture() {
        // Without a preview there is nothing to keep, so the side is scanned again.
        val preview = currentPreview ?: return retakePhoto()
        val small = preview.bitmapToByteArray()
        // rawData, when set, is the large image; otherwise the small bytes stand in for it.
        val large = rawData ?: small
        currentPreview = null
        if (isFront) {
            DalratixSdk.Instance.setSuccessfulFrontImage(small, large, autoCapture)
            // After the front, the flags switch off together so only barcode results can take the
            // back's picture.
            isFront = false
            frontMode = false
            isFaceCheck = false
            showSide(getString(R.string.mask_text_back_dalratix), 1)
        } else {
            // lic_back is 1 for a manual capture and 0 for an automatic one.
            SDKAppDataPublic.scanResult?.captureType?.put("lic_back", if (!autoCapture) 1 else 0)
            SDKAppDataPublic.scanResult?.licenseBackImage = small
            SDKAppDataPublic.scanResult?.licenseBackImageLarge = large
            // Copies the barcode data from the internal result, where onBarcodeScanSuccess stored
            // it, into the public one.
            SDKAppDataPublic.scanResult?.barcodeData = SDKAppData.scanResult?.barcodeData
            setResult(RESULT_OK)
            finish()
        }
    }

    fun setCaptureButtonVisible(visible: Boolean) {
        binding.photoManualButton.setIsVisible(visible)
    }

    fun setCaptureEnabled(enabled: Boolean) {
        binding.photoManualButton.isEnabled = enabled
    }

    fun stopCamera() {
        // Clearing scanActive before closing the camera stops any further callback from taking a
        // picture.
        scanActive = false
        autoCaptureTimer?.cancel()
        manualCaptureTimer?.cancel()
        binding.cameraView.close()
    }

    fun showHelpCollapsed() {
        binding.helpSheet.behavior?.state = BottomSheetBehavior.STATE_COLLAPSED
    }

    private fun takePicture() {
        // scanActive goes false first, so callbacks still queued see it and cannot start a second
        // capture. captureLive uses value, and both callers run on the main thread.
        scanActive = false
        waitingToGetPhoto = true
        captureLive.value = true
        autoCaptureTimer?.cancel()
        manualCaptureTimer?.cancel()
        LicenseScannerCaptureRunnable(this).run()
    }

    /** A face on the front's crop takes the picture. */
    override fun onFaceScanSuccess(faces: List<Face>) {
        // Switches to the main thread, where takePicture's LiveData write is allowed.
        runOnUiThread {
            if (frontMode && scanActive) {
                faceDetected = true
                takePicture()
            }
        }
    }

    override fun onFaceScanEmpty() {
        frontCaptured = false
    }

    override fun onFaceScanFailure(exception: Exception) {
        frontCaptured = false
    }

    override fun onTextScanSuccess(text: Text) {
        textScanStarted = false
    }

    override fun onTextScanFailure(exception: Exception) {
        textScanStarted = false
    }

    /** A barcode read on the back takes the picture. */
    override fun onBarcodeScanSuccess(barcodeList: List<Barcode>, bitmap: Bitmap) {
        runOnUiThread {
            // Needs the back side, an active scan and at least one barcode; otherwise backStarted
            // is cleared so the back scan can go on.
            if (!frontMode && scanActive && barcodeList.isNotEmpty()) {
                SDKAppData.scanResult?.barcodeData = barcodeDataOf(barcodeList)
                processingLive.value = true
                takePicture()
            } else {
                backStarted = false
            }
        }
    }

    override fun onBarcodeScanFailure(e: Exception) {
        backStarted = false
    }

    override fun onBarcodeScanFailed(originalCameraImage: Bitmap) {
        backStarted = false
    }

    override fun onBarcodeScanEmpty() {
        backStarted = false
    }

    private fun cancel() {
        // RESULT_CANCELED carries the reason as DocumentScanError JSON under the "error" extra.
        setResult(RESULT_CANCELED, Intent().putExtra("error", DocumentScanError("Scan cancelled by user").toJSON()))
        finish()
    }

    override fun onBackPressed() {
        // An open help sheet takes the first back press; only the next one cancels the scan.
        if (helpExpanded) {
            helpExpanded = false
            showHelpCollapsed()
        } else {
            cancel()
        }
    }

    override fun onDestroy() {
        // Cancelling jobContext also cancels any running back-processing coroutine; all of it
        // happens before the camera is destroyed and super runs.
        autoCaptureTimer?.cancel()
        manualCaptureTimer?.cancel()
        jobContext.cancel()
        extraContext.cancel()
        scopeContext.cancel()
        stopDetectors()
        binding.cameraView.destroy()
        super.onDestroy()
    }
}
