/*
 * Runs the passport capture. Each camera frame is cropped to the on-screen page mask and handed to
 * the detection processor, which answers through the MRZCallback methods. This happens only while
 * no picture is locked and no earlier frame is still being read. A read MRZ is stored in the
 * shared scan result and triggers one picture; the manual button triggers the same picture without
 * a read. PictureListener crops the JPEG to the same mask, hands the whole and cropped images to
 * the SDK and finishes with RESULT_OK, or reports a failure.
 */
package com.dalratix.idplus.scanner.passport

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import androidx.transition.Scene
import com.dalratix.idplus.DalratixSdk
import com.dalratix.idplus.SDKAppData
import com.dalratix.idplus.SDKAppDataPublic
import com.dalratix.idplus.error.DocumentScanError
import com.dalratix.idplus.model.MrzData
import com.dalratix.idplus.model.ScanResult
import com.dalratix.idplus.scanner.Symbol
import com.dalratix.idplus.scanner.base.BaseActivity
import com.dalratix.idplus.scanner.base.BaseScannerActivity
import com.dalratix.idplus.scanner.base.VisionImageProcessor
import com.dalratix.idplus.sdk.release.databinding.ActivityPasscodeScannerBinding
import com.dalratix.idplus.settings.SDKSettings
import com.dalratix.idplus.util.bitmapToByteArray
import com.dalratix.idplus.util.cropJPEGImageAutoRotate
import com.dalratix.idplus.util.cropNV21WithMask
import com.dalratix.idplus.util.getPictureRotation
import com.dalratix.idplus.util.setIsVisible
import com.fensalor.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.otaliastudios.cameraview.CameraListener
import com.otaliastudios.cameraview.PictureResult
import com.otaliastudios.cameraview.frame.FrameProcessor

/**
 * The passport screen: frames cropped to the page's frame go to the MRZ reader; a read MRZ takes
 * the picture, else the manual button shows after the passport's manual timeout. The picture,
 * whole and cropped to the page, is the passport image of the scan result.
 */
class PassportScannerActivity : BaseScannerActivity(), PassportScannerContract.View,
    OcrMrzDetectorProcessor.MRZCallback {

    lateinit var binding: ActivityPasscodeScannerBinding
    lateinit var presenter: PassportScannerPresenter

    /**
     * This is set once a picture is requested. From then on frames are skipped, MRZ reads take no
     * more pictures, and the countdown no longer shows the manual button.
     */
    var captureLocked = false
    /**
     * True while one frame is with the detector. A failed read, a detector error or a null crop
     * clears it.
     */
    var frameProcessing = false
    var startImageScene: Scene? = null
    /**
     * Passed to the SDK with the picture; the manual button sets it false before capturing.
     */
    var autoCapture = true
    var countdownTimer: CountDownTimer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter = PassportScannerPresenter(this, DalratixSdk.Instance, analytics, Symbol(getConfig(), 1))
        binding = ActivityPasscodeScannerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        cameraView = binding.cameraView
        startImageScene = Scene.getSceneForLayout(binding.previewFrame, R.layout.view_preview_start_image, this)
        // The screen stays hidden until consent is available; handleConsentGiven makes it visible.
        binding.root.visibility = if (BaseActivity.isConsentAvailable()) View.VISIBLE else View.GONE
    }

    override fun initializeView(context: Context) {
        binding.toolbar.backButton.setOnClickListener { cancel() }
        binding.photoManualButton.setOnClickListener {
            autoCapture = false
            takePicture()
        }
        binding.cameraView.clearCameraListeners()
        binding.cameraView.addCameraListener(PictureListener(this))
        // Starts the presenter with a new passport ScanResult.
        presenter.retakeImage(this, ScanResult(ScanResult.DocumentType.PASSPORT))
    }

    override fun getDetectionProcessor(): VisionImageProcessor = OcrMrzDetectorProcessor(this)

    override fun getFrameProcessor(): FrameProcessor = FrameProcessor { frame ->
        if (!captureLocked && !frameProcessing) {
            val processor = detectionProcessor ?: return@FrameProcessor
            // The slot is claimed before cropping, so frames that arrive meanwhile are dropped
            // rather than queued.
            frameProcessing = true
            val page = cropNV21WithMask(frame.getData(), frame.size.width, frame.size.height, binding.internalMask)
            // A null crop frees the slot at once. Otherwise a failed read or a detector error
            // frees it, and a read MRZ leads to a locked capture instead.
            if (page != null) processor.process(page) else frameProcessing = false
        }
    }

    override fun onResume() {
        super.onResume()
        // Without consent, the session and consent check runs first; handleConsentGiven then
        // finishes the resume and asks for camera permission.
        if (BaseActivity.isConsentAvailable()) {
            handleResumeBase()
        } else {
            checkSessionAndConsent()
        }
    }

    override fun handleConsentGiven() {
        binding.root.visibility = View.VISIBLE
        handleResumeBase()
        checkPermissionForStart()
    }

    fun setOverlayVisible(visible: Boolean) {
        binding.cropper.setIsVisible(visible)
        binding.bottomStatusBar.setIsVisible(visible)
        binding.powerByDalratixConstraint.setIsVisible(visible)
    }

    fun setManualButtonVisible(visible: Boolean) {
        binding.photoManualButton.setIsVisible(visible)
    }

    private fun takePicture() {
        // The lock is set before anything else, so a second MRZ read or a late countdown finish
        // cannot start another picture.
        captureLocked = true
        countdownTimer?.cancel()
        binding.helpSheet.hideHelp()
        binding.cameraView.takePicture()
    }

    override fun onMrzDetected(image: Bitmap, mrzData: MrzData) {
        // The flag check and the capture are posted to the UI thread, where takePicture's view and
        // camera calls belong.
        runOnUiThread {
            SDKAppData.scanResult?.mrzData = mrzData
            if (!captureLocked) takePicture()
        }
    }

    override fun onTextRead(fullRead: String) {
    }

    override fun onMrzFailed() {
        frameProcessing = false
    }

    override fun onDetectionError() {
        frameProcessing = false
    }

    private fun cancel() {
        setResult(RESULT_CANCELED, Intent().putExtra("error", DocumentScanError("Scan cancelled by user").toJSON()))
        finish()
    }

    override fun onBackPressed() {
        cancel()
    }

    override fun onDestroy() {
        countdownTimer?.cancel()
        binding.cameraView.destroy()
        super.onDestroy()
    }

    /** The whole picture is the large image, the page inside the frame the passport image. */
    class PictureListener(private val activity: PassportScannerActivity) : CameraListener() {
        override fun onPictureTaken(result: PictureResult) {
            // Closing the camera first stops more frames from reaching the detector while the JPEG
            // is handled.
            activity.binding.cameraView.close()
            val large = result.data
            // The JPEG is cropped to the same mask as the frames, using the rotation read from the
            // JPEG itself.
            val page = large.cropJPEGImageAutoRotate(activity.binding.internalMask, true, true, large.getPictureRotation(), false)
            if (page == null) {
                activity.handleFailure("passport", activity.analytics)
                return
            }
            // This copies the MRZ stored by onMrzDetected to the public result; after a manual
            // capture with no read, the copied value may be null.
            SDKAppDataPublic.scanResult?.mrzData = SDKAppData.scanResult?.mrzData
            DalratixSdk.Instance.setPassportImage(large, page.bitmapToByteArray(), activity.autoCapture)
            activity.setResult(RESULT_OK)
            activity.finish()
        }
    }

    class HelpExpandClickListener(private val activity: PassportScannerActivity) : View.OnClickListener {
        override fun onClick(v: View?) {
            activity.binding.helpSheet.behavior?.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    /** Shows the manual button once the passport's manual timeout has passed with no MRZ read. */
    class StartCountdownScanRunnable(private val activity: PassportScannerActivity) : Runnable {
        override fun run() {
            activity.countdownTimer?.cancel()
            // Any running timer is cancelled first so that only one countdown exists. It ticks
            // each second but acts only when it finishes, after SDKSettings.connectTimeoutMs.
            activity.countdownTimer = object : CountDownTimer(SDKSettings.connectTimeoutMs, 1000) {
                override fun onTick(millisUntilFinished: Long) {}
                override fun onFinish() {
                    // If a picture was already requested, the manual button and the bubble stay
                    // hidden.
                    if (!activity.captureLocked) {
                        activity.setManualButtonVisible(true)
                        activity.runOnUiThread(PassportAlertRunnable(activity, activity.getString(R.string.bubble_manual_capture_dalratix)))
                    }
                }
            }.start()
        }
    }
}
