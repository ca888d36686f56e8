/*
 * Runs the back-side licence scan: each camera frame is cropped to the on-screen mask and handed
 * to coroutine processing on the IO dispatcher, while a barcode processor and a three-line MRZ OCR
 * processor report back through callbacks. Barcode results are stored in SDKAppData.scanResult and
 * posted to barcodeScanResultLive, which is combined with cameraReadyLive and observed by
 * PresenterStateObserver. An MRZ read stops barcode scanning, cancels both timers and takes a
 * picture. saveDataAndSend then copies the private result into SDKAppDataPublic.scanResult. The
 * camera session starts only once consent is available and permissionGranted is true, and
 * resetScanning must run before barcodeDetectorProcessor is used.
 */
package com.dalratix.idplus.scanner.license

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.widget.Button
import androidx.lifecycle.MutableLiveData
import androidx.transition.Scene
import com.dalvolia.dlparserkotlin.parsers.DLParser
import com.fensalor.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.mlkit.vision.barcode.common.Barcode
import com.otaliastudios.cameraview.frame.Frame
import com.otaliastudios.cameraview.frame.FrameProcessor
import com.dalratix.idplus.SDKAppData
import com.dalratix.idplus.SDKAppDataPublic
import com.dalratix.idplus.DalratixSdk
import com.dalratix.idplus.error.DocumentScanError
import com.dalratix.idplus.model.BarcodeData
import com.dalratix.idplus.model.MrzData
import com.dalratix.idplus.model.ScanResult
import com.dalratix.idplus.scanner.barcode.BarcodeDetectorProcessor
import com.dalratix.idplus.scanner.base.BaseActivity
import com.dalratix.idplus.scanner.base.BaseScannerActivity
import com.dalratix.idplus.scanner.base.VisionImageProcessor
import com.dalratix.idplus.scanner.license.documentdetector.DocumentDetector
import com.dalratix.idplus.scanner.passport.OcrMrz3LinesDetectorProcessor
import com.dalratix.idplus.sdk.release.databinding.ActivityLicenseBackScannerBinding
import com.dalratix.idplus.settings.SDKSettings
import com.dalratix.idplus.util.getCameraRotation
import com.dalratix.idplus.util.getIso
import com.dalratix.idplus.util.getNames
import com.dalratix.idplus.util.getPublicKey
import com.dalratix.idplus.util.mergeBooleanWithAnd
import com.dalratix.idplus.util.parseDateBarcode
import com.dalratix.idplus.util.setIsVisible
import com.dalratix.idplus.util.toDocumentDateBarcode
import java.io.ByteArrayOutputStream
import com.dalratix.idplus.util.cropNV21WithMask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import com.dalratix.idplus.scanner.Symbol
import kotlinx.coroutines.launch

class LicenseBackScannerActivity : BaseScannerActivity(), BarcodeDetectorProcessor.BarcodeScannerCallback, LicenseBackContract.View {

    /**
     * Parent of every coroutine launched in executeBackProcessing, so cancelling it in onDestroy
     * cancels pending frame work; as a supervisor, one failing child does not cancel its siblings.
     */
    val supervisorJob = SupervisorJob()
    override var isDetecting = true

    /**
     * Set true in onIDMRZSuccess once MRZ data has been stored in SDKAppData.scanResult, and
     * cleared again by resetScanning.
     */
    var mrzRead = false


    /**
     * Null until resetScanning sets it to false; every barcode callback and an MRZ success also
     * set it back to false.
     */
    var barcodeScanPending: Boolean? = null
    /**
     * Posted true only by onBarcodeScanSuccess, and false on empty, failure or reset;
     * initializeView combines it with cameraReadyLive through mergeBooleanWithAnd.
     */
    var barcodeScanResultLive: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Starts false; observed on its own by ReadyStateObserver and also as part of the combined
     * stream.
     */
    var cameraReadyLive: MutableLiveData<Boolean> = MutableLiveData(false)
    var statusMessageLive = MutableLiveData<String>()
    var lastBitmap: Bitmap? = null

    // Auto-capture

    var countdownTimer: CountDownTimer? = null
    /**
     * Cancelled together with countdownTimer on an MRZ success, so no timed capture competes with
     * the picture taken there.
     */
    var autoScanTimer: CountDownTimer? = null
    /**
     * Created in resetScanning; onPause and the no-barcode button check isInitialized before
     * calling stop, whereas onIDMRZSuccess calls stop directly and relies on resetScanning having
     * run.
     */
    lateinit var barcodeDetectorProcessor: BarcodeDetectorProcessor

    /**
     * Created only when the object detector is enabled, and dropped in onPause, so each resumed
     * session builds a fresh instance.
     */
    var documentDetector: DocumentDetector? = null
    /**
     * Cleared by both initCamera and resetScanning, so frame processing is not left blocked after
     * a restart.
     */
    var frameBusy = false
    val frameLock = Any()

    /**
     * Decides onBackPressed: while this is true, back collapses the help sheet instead of
     * cancelling the scan.
     */
    var helpExpanded = false

    lateinit var endImagePreview: Scene
    lateinit var startImagePreview: Scene
    lateinit var extractedInformation: Scene

    lateinit var binding: ActivityLicenseBackScannerBinding
    lateinit var presenter: LicenseBackScannerPresenter


    /**
     * Read in saveDataAndSend to record the "lic_back" capture type.
     */
    var autoCapture = true
    var pictureData: ByteArray? = null
    var largeImageBytes: ByteArray? = null
    /**
     * Compressed to JPEG in saveDataAndSend, whereas largeImageBytes is stored unchanged.
     */
    var backBitmap: Bitmap? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val sdkInstance = DalratixSdk.Instance
        val config = getConfig()
        val configStateWrapper = Symbol(config, 1)
        presenter = LicenseBackScannerPresenter(this, sdkInstance, analytics, configStateWrapper)
        binding = ActivityLicenseBackScannerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The layout stays hidden until consent exists; handleConsentGiven makes it visible later.
        if (BaseActivity.isConsentAvailable()) {
            binding.root.visibility = View.VISIBLE
        } else {
            binding.root.visibility = View.GONE
        }
    }

    override fun initializeView(context: Context) {
        // The public key becomes the event name that the analytics calls below pass along.
        presenter.eventName = getPublicKey(applicationContext)
        binding.toolbar.noBarcodeButtonRed.setOnClickListener(NoBarcodeDismissListener(this))
        binding.helpSheet.stateObserver = LicenseBackHelpSheetObserver(this)
        setupNoBarcodeButton()
        binding.toolbar.backButton.setOnClickListener(CancelDialogListener(this))
        binding.photoManualButton.setOnClickListener(LicenseBackCaptureClickListener(this))
        // Removing earlier listeners before adding one keeps a single camera listener even if
        // initializeView runs more than once.
        binding.cameraView.clearCameraListeners()
        binding.cameraView.addCameraListener(LicenseBackCameraListener(this))
        binding.toolbar.flashIcon.setOnClickListener(FlashToggleListener(this))

        // PresenterStateObserver sees the merged camera-ready and barcode-result value, while
        // ReadyStateObserver sees camera readiness alone.
        cameraReadyLive.mergeBooleanWithAnd(barcodeScanResultLive).observe(this, PresenterStateObserver(this))
        cameraReadyLive.observe(this, ReadyStateObserver(this))


        analytics.trackEvents(this, presenter.eventName, "License Back Scan Initiated")
    }

    override fun getFrameProcessor(): FrameProcessor = BackFrameProcessor(this)

    override fun onResume() {
        super.onResume()
        checkAndLogOpenCvFunction("license_back", analytics)

        // Without consent no camera is opened here; checkSessionAndConsent handles that path
        // instead.
        if (BaseActivity.isConsentAvailable()) {
            handleResumeBase()
            startCameraSession()
        } else {
            checkSessionAndConsent()
        }
    }

    /**
     * Runs the same steps as a consented onResume, and also reveals the layout and calls
     * checkPermissionForStart.
     */
    override fun handleConsentGiven() {
        binding.root.visibility = View.VISIBLE
        handleResumeBase()
        startCameraSession()
        checkPermissionForStart()
    }

    fun initCamera() {
        frameBusy = false
        binding.cameraView.setLifecycleOwner(this)
        // Clearing the processors before adding one keeps exactly one BackFrameProcessor attached,
        // so frames are not processed twice after a restart.
        binding.cameraView.clearFrameProcessors()
        binding.cameraView.addFrameProcessor(BackFrameProcessor(this))
    }

    fun executeBackProcessing(frame: Frame) {
        val data: ByteArray = frame.getData()
        // Crop the preview frame to the on-screen mask before processing
        val croppedBitmap = cropNV21WithMask(data, frame.size.width, frame.size.height, binding.fakeCropperInternal)
        // A null crop means this frame is skipped and nothing is launched.
        if (croppedBitmap != null) {
            // A new scope is built for each frame but shares supervisorJob; the work itself runs
            // on IO, keeping bitmap processing off the main thread.
            CoroutineScope(Dispatchers.Main + supervisorJob).launch(Dispatchers.IO) {
                executeBackProcessingLet(this@LicenseBackScannerActivity, croppedBitmap)
            }
        }
    }

    // Copies the back-side capture into the public scan result
    fun saveDataAndSend() {
        // The bitmap is compressed at quality 100; when backBitmap is null the stored image
        // becomes null. Every write uses a safe call, so it is skipped when the matching
        // scanResult is null.
        SDKAppData.scanResult?.licenseBackImage = backBitmap?.let { bitmap ->
            val stream = ByteArrayOutputStream()
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream)
            stream.toByteArray()
        }
        SDKAppData.scanResult?.licenseBackImageLarge = largeImageBytes
        // The values are read back from SDKAppData so that the public result receives exactly what
        // is stored there, nulls included.
        val backImage = SDKAppData.scanResult?.licenseBackImage
        val backImageLarge = SDKAppData.scanResult?.licenseBackImageLarge
        val barcodeData = SDKAppData.scanResult?.barcodeData
        val mrzData = SDKAppData.scanResult?.idmrzData
        // Capture type for "lic_back" is 1 for manual capture and 0 for automatic capture.
        SDKAppDataPublic.scanResult?.captureType?.put("lic_back", if (!autoCapture) 1 else 0)
        SDKAppDataPublic.scanResult?.licenseBackImage = backImage
        SDKAppDataPublic.scanResult?.licenseBackImageLarge = backImageLarge
        SDKAppDataPublic.scanResult?.setDataExtracted()
        SDKAppDataPublic.scanResult?.barcodeData = barcodeData
        SDKAppDataPublic.scanResult?.idmrzData = mrzData
        // Posted to the UI thread only after every public field has been set.
        runOnUiThread(BackScannerCompletionTask(this))
    }

    override fun onPause() {
        super.onPause()
        // Teardown happens only with consent; otherwise the camera was never opened in onResume.
        if (BaseActivity.isConsentAvailable()) {
            if (presenter.configState.isObjectDetectorEnabled()) {
                documentDetector = null
            }
            if (::barcodeDetectorProcessor.isInitialized) {
                barcodeDetectorProcessor.stop()
            }
            binding.cameraView.close()
        }
    }

    fun startCameraSession() {
        // The whole camera session setup is skipped unless permissionGranted is true.
        if (permissionGranted) {
            getCameraRotation()
            setPhotoButtonVisible(false)
            setOverlayVisible(true)
            binding.previewFrame.setIsVisible(false)
            binding.cameraView.open()
            initImageProcessor()
            if (presenter.configState.isObjectDetectorEnabled()) {
                documentDetector = DocumentDetector(this)
            }
            startCountdownScan()
            startAutoDetection()
            presenter.fireTrackEvent(this, "License Back Scan Initiated")
            binding.maskText.text = getString(R.string.mask_text_back_dalratix)

            readConfig()
            setOverlayVisible(true)

            // Comparing with false means a missing config keeps the flash icon visible; enableHelp
            // below is treated the same way.
            if (SDKAppDataPublic.config?.config?.document?.enableFlashCapture == false) {
                binding.toolbar.flashIcon.setIsVisible(false)
            }

            if (SDKAppDataPublic.config?.config?.document?.enableHelp == false) {
                binding.helpSheet.hideHelp()
                binding.toolbar.helpIcon.visibility = View.GONE
            } else {
                binding.toolbar.helpIcon.setOnClickListener(LicenseBackHelpClickListener(this))
            }

            // The timeout is in seconds and becomes milliseconds, so 15 gives 15000;
            // onlyManualCapture is applied afterwards, so when true it overrides this with 0.
            SDKAppDataPublic.config?.config?.document?.manualTimeout?.let { SDKSettings.readTimeoutMs = (it.toInt() * 1000).toLong() }
            SDKAppDataPublic.config?.config?.document?.onlyManualCapture?.let {
                if (it) SDKSettings.readTimeoutMs = 0
            }
        }
    }

    fun initImageProcessor() {
        setConfigs(binding.cropper, binding.maskView, binding.maskText, binding.toolbar.flashIcon, binding.bottomStatusBar)
        resetScanning()
    }

    fun resetScanning() {
        // postValue delivers false to observers later on the main thread, not immediately.
        barcodeScanPending = false
        frameBusy = false
        barcodeScanResultLive.postValue(false)
        isDetecting = true
        mrzRead = false
        if (SDKAppDataPublic.config?.config?.document?.objectDetectorEnabled == true) {
            documentDetector = DocumentDetector(this)
        }
        barcodeDetectorProcessor = BarcodeDetectorProcessor(binding.maskView, this)
        restoreDetectionProcess()
    }

    override fun getDetectionProcessor() : VisionImageProcessor {
        // An MRZ success stops barcode scanning and cancels both timers before storing the data
        // and taking a picture, so only one capture path finishes; the alert bubble is skipped
        // only when onlyManualCapture is exactly true.
        return OcrMrz3LinesDetectorProcessor(object : OcrMrz3LinesDetectorProcessor.IDMRZCallback {
            override fun onIDMRZReadFrame(fullRead: String) {
            }

            override fun onIDMRZSuccess(converted: MrzData, bitmap: Bitmap) {
                barcodeDetectorProcessor.stop()
                countdownTimer?.cancel()
                autoScanTimer?.cancel()
                mrzRead = true
                barcodeScanPending = false
                if (SDKAppDataPublic.config?.config?.document?.onlyManualCapture != true) binding.alertBubble.update(getString(R.string.license_status_bar_keep_steady_dalratix))
                SDKAppData.scanResult?.idmrzData = converted
                takePicture()
                analytics.trackEvents(this@LicenseBackScannerActivity, presenter.eventName, "MRZ Data Read")
            }

            override fun onIDMRZFailure() {
                // Unlike the success event, this call passes no presenter.eventName.
                analytics.trackEvents(applicationContext, "MRZ Data Failed")
            }

            override fun onFailure(error: Exception) {
            }

        }
        )
    }

    fun setOverlayVisible(visible: Boolean) {
        binding.maskView.setIsVisible(visible)
        binding.maskView.setIsVisible(visible)
        binding.cropper.setIsVisible(visible)
        binding.bottomStatusBar.setIsVisible(visible)
        binding.captureAnimationView.setIsVisible(visible)
        binding.powerByDalratixConstraint.setIsVisible(visible)
        // Defaults to false when no config is present, so the crop frame views stay hidden unless
        // showCropper is explicitly true.
        val showCropper = SDKAppDataPublic.config?.config?.document?.showCropper ?: false
        binding.fakeCropperInternal.setIsVisible(visible && showCropper)
        binding.frameBottom.setIsVisible(visible && showCropper)
        binding.frameLeft.setIsVisible(visible && showCropper)
        binding.frameRight.setIsVisible(visible && showCropper)
        binding.frameTop.setIsVisible(visible && showCropper)
        // The help sheet is toggled only when enableHelp is exactly true; a null or false config
        // leaves it as it is.
        if (SDKAppDataPublic.config?.config?.document?.enableHelp == true) {
            if (visible) binding.helpSheet.showHelp() else binding.helpSheet.hideHelp()
        }
    }

    fun setPhotoButtonVisible(visible: Boolean) {
        binding.photoManualButton.setIsVisible(visible)
    }

    fun setupNoBarcodeButton() {
        // The safe call leaves the button without a listener if the help content has no such view.
        // The handler finishes with RESULT_OK after clearing barcode and MRZ data, and leaves the
        // stored images untouched.
        binding.helpSheet.binding.helpContentContainer.findViewById<Button>(R.id.noBarcodeButton)?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                presenter.scanDone = true
                SDKAppDataPublic.scanResult?.setDataExtracted()
                SDKAppDataPublic.scanResult?.barcodeData = null
                SDKAppDataPublic.scanResult?.idmrzData = null
                if (presenter.configState.isObjectDetectorEnabled()) documentDetector = null
                if (::barcodeDetectorProcessor.isInitialized) barcodeDetectorProcessor.stop()
                setResult(RESULT_OK, intent)
                finish()
            }
        })
    }

    fun startAutoDetection() {
        initCamera()
        // The private result is always replaced, while the public one is created only when absent,
        // so values already in it survive.
        SDKAppData.scanResult = ScanResult(ScanResult.DocumentType.LICENSE)
        SDKAppDataPublic.scanResult ?: run {
            SDKAppDataPublic.scanResult = ScanResult(ScanResult.DocumentType.LICENSE)
        }
    }

    fun startCountdownScan() {
        setPhotoButtonVisible(false)
        binding.toolbar.topbannerNobarcode.setIsVisible(false)
        // StartCountdownScanRunnable runs on the UI thread after the manual button and the
        // no-barcode banner are hidden.
        runOnUiThread(StartCountdownScanRunnable(this))
    }

    fun takePicture() {
        // The help sheet is hidden before the capture is posted to the UI thread.
        binding.helpSheet.hideHelp()
        runOnUiThread(object : Runnable {
            override fun run() {
                binding.cameraView.takePicture()
            }
        })
    }

    override fun onBackPressed() {
        // With help expanded, back only collapses the sheet, and only when help is enabled;
        // otherwise the activity is cancelled with a JSON error under the "error" extra.
        if (helpExpanded) {
            if (SDKAppDataPublic.config?.config?.document?.enableHelp == true) showHelpCollapsed()
        } else {
            val intent = Intent().apply { putExtra("error", DocumentScanError("Scan cancelled by user").toJSON()) }
            setResult(RESULT_CANCELED, intent)
            super.onBackPressed()
        }
    }

    fun showHelpCollapsed() {
        if (SDKAppDataPublic.config?.config?.document?.enableHelp == true) {
            binding.helpSheet.behavior?.state = BottomSheetBehavior.STATE_COLLAPSED
        }
    }

    override fun onBarcodeScanSuccess(barcodeList: List<Barcode>, rotatedBitmap: Bitmap) {
        // barcodeData can be null when no barcode has a handled type; true is still posted, and
        // any stored barcode data is overwritten with null.
        val barcodeData = barcodeDataOf(barcodeList)
        if (barcodeData != null) {
            analytics.trackEvents(this, presenter.eventName, "Barcode Data Read")
        }
        SDKAppData.scanResult?.barcodeData = barcodeData
        barcodeScanPending = false
        barcodeScanResultLive.postValue(true)
    }

    override fun onBarcodeScanFailed(rotatedBitmap: Bitmap) {
        // Both branches delegate to onBarcodeScanEmpty, so a failed decode is reported as an empty
        // result.
        if (barcodeScanResultLive.value == true) {
            onBarcodeScanEmpty()
        } else onBarcodeScanEmpty()
    }

    override fun onBarcodeScanEmpty() {
        barcodeScanPending = false
        presenter.fireTrackEvent(this, "Barcode Data Empty")
        barcodeScanResultLive.postValue(false)
    }

    /**
     * Resets the same state as an empty result but fires no analytics event.
     */
    override fun onBarcodeScanFailure(error: Exception) {
        barcodeScanPending = false
        barcodeScanResultLive.postValue(false)
    }

    override fun onDestroy() {
        // The camera is destroyed and the pending frame coroutines are cancelled before
        // super.onDestroy.
        binding.cameraView.destroy()
        supervisorJob.cancel()
        super.onDestroy()
    }
}

/** The licence data of the barcodes read: driver-licence fields, or the AAMVA text parsed. */
internal fun barcodeDataOf(barcodeList: List<Barcode>): BarcodeData? {
    // Each handled barcode overwrites this value, so the last driver-licence or text barcode in
    // the list wins; other types are ignored, and an empty list returns null.
    var barcodeData: BarcodeData? = null
    for (barcode in barcodeList) {
        when (barcode.valueType) {
            Barcode.TYPE_DRIVER_LICENSE -> {
                barcode.rawValue
                val firstName = barcode.driverLicense?.firstName
                val lastName = barcode.driverLicense?.lastName
                val addressStreet = barcode.driverLicense?.addressStreet
                val addressCity = barcode.driverLicense?.addressCity
                val addressState = barcode.driverLicense?.addressState
                val addressCountry = barcode.driverLicense?.issuingCountry?.getIso()
                // Only digits are kept, so "12345-6789" becomes "123456789".
                val addressPostalCode = barcode.driverLicense?.addressZip?.filter { c -> c.isDigit() }
                val idBarcodeDOB = barcode.driverLicense?.birthDate?.parseDateBarcode()
                val idBarcodeExp = barcode.driverLicense?.expiryDate?.parseDateBarcode()
                val idBarcodeIss = barcode.driverLicense?.issueDate?.parseDateBarcode()
                val idBarcodeLicenseNumber = barcode.driverLicense?.licenseNumber
                barcodeData = BarcodeData(
                    firstName = firstName,
                    surName = lastName,
                    address = addressStreet,
                    city = addressCity,
                    state = addressState,
                    country = addressCountry,
                    postalCode = addressPostalCode,
                    DOB = idBarcodeDOB,
                    expirationDate = idBarcodeExp,
                    issueDate = idBarcodeIss,
                    documentNumber = idBarcodeLicenseNumber
                )
            }
            Barcode.TYPE_TEXT -> {
                // A null rawValue leaves any earlier result unchanged.
                barcode.rawValue?.let {
                    val pdf417Parser = DLParser(it)
                    val dlData = pdf417Parser.parse()
                    val fullName = dlData.firstName?.split(" ")
                    // When firstName equals lastName, firstName is treated as a full name split on
                    // spaces: for "ANNA MARIE SMITH" the surname is "SMITH" and getNames supplies
                    // the first name. If both are null they are equal, fullName is null and the
                    // surname is null too.
                    val barcodeFirstName =
                    if (dlData.firstName == dlData.lastName)
                        getNames(fullName, dlData)
                    else dlData.firstName
                    val barcodeSurName = if (dlData.firstName == dlData.lastName)
                        fullName?.last()
                    else dlData.lastName
                    val barcodeAddress = dlData.streetAddress
                    val barcodeCity = dlData.city
                    val barcodeState = dlData.state
                    // The country's raw value goes through getIso, as issuingCountry does in the
                    // driver-licence branch.
                    val barcodeCountry = dlData.country?.rawValue?.getIso()
                    val barcodePostal = dlData.postalCode?.filter { cc -> cc.isDigit() }
                    val idBarcodeDOB = dlData.birthdate?.toDocumentDateBarcode()
                    val idBarcodeExp = dlData.expirationDate?.toDocumentDateBarcode()
                    val idBarcodeIss = dlData.issuedDate?.toDocumentDateBarcode()
                    val idBarcodeLicenseNumber = dlData.licenseNumber
                    barcodeData = BarcodeData(
                        firstName = barcodeFirstName,
                        surName = barcodeSurName,
                        address = barcodeAddress,
                        city = barcodeCity,
                        state = barcodeState,
                        country = barcodeCountry,
                        postalCode = barcodePostal,
                        DOB = idBarcodeDOB,
                        expirationDate = idBarcodeExp,
                        issueDate = idBarcodeIss,
                        documentNumber = idBarcodeLicenseNumber
                    )
                }
            }
        }
    }
    return barcodeData
}
