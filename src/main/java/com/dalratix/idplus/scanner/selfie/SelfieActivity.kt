/*
 * Runs the selfie capture. getFrameProcessor and startDetector install a SelfieFrameProcessor for
 * the camera frames, and the face LiveData values hold what is found; the faceFound observer
 * derives the oval, lighting and steadiness values. A true value reaching FaceReadyObserver while
 * detection is enabled posts autoCaptureRunnable, and the manual button runs the same
 * SelfieCaptureTask directly; captureFinished lets only the first of them run.
 * PictureCameraListener stops detection and counts faces in the picture, then either passes the
 * selfie to the presenter or shows a message and restarts. All delayed work goes through one
 * main-thread handler so onDestroy can cancel it together.
 */
package com.dalratix.idplus.scanner.selfie

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.dalratix.idplus.DalratixSdk
import com.dalratix.idplus.error.DocumentScanError
import com.dalratix.idplus.model.SelfieScanResult
import com.dalratix.idplus.scanner.Symbol
import com.dalratix.idplus.scanner.base.BaseActivity
import com.dalratix.idplus.scanner.base.BaseScannerActivity
import com.dalratix.idplus.scanner.base.VisionImageProcessor
import com.dalratix.idplus.scanner.face.FaceContourDetectorProcessor
import com.dalratix.idplus.sdk.release.databinding.ActivitySelfieDetectorBinding
import com.dalratix.idplus.settings.SDKSettings
import com.dalratix.idplus.util.setIsVisible
import com.dalratix.idplus.view.ColorfulSnackbar
import com.dalratix.idplus.view.HelpBottomSheet
import com.fensalor.R
import com.google.mlkit.vision.face.Face
import com.otaliastudios.cameraview.CameraListener
import com.otaliastudios.cameraview.PictureResult
import com.otaliastudios.cameraview.frame.FrameProcessor
import kotlin.math.abs

/**
 * The selfie screen: camera frames go to the face detector; once a face is in the oval, frontal,
 * steady and well lit (or 4 s after the start) a snapshot is taken, its faces are counted, and the
 * accepted picture is the selfie result.
 */
class SelfieActivity : BaseScannerActivity(), FaceContourDetectorProcessor.FaceScannerCallback,
    SelfiePresenterContract.View {

    lateinit var binding: ActivitySelfieDetectorBinding
    lateinit var presenter: SelfiePresenter

    /**
     * Because the handler runs on the main looper, posted runnables touch views on the UI thread.
     */
    val handler = Handler(Looper.getMainLooper())
    internal var snackbar: ColorfulSnackbar? = null
    val hideRunnable = Runnable { snackbar?.snackbar?.dismiss() }
    /**
     * The captureFinished check turns a second post, or a post that follows a manual capture, into
     * a no-op.
     */
    val autoCaptureRunnable = Runnable {
        if (!captureFinished) {
            captureFinished = true
            SelfieCaptureTask(this).run()
        }
    }
    private val manualButtonRunnable = Runnable { binding.photoManualButton.setIsVisible(true) }

    var visionProcessor: FaceContourDetectorProcessor? = null
    /**
     * Cleared by every faceFound update and by initializeDetector.
     */
    var frameBusy = false
    /**
     * False while the help sheet is open and after stopDetection.
     */
    var captureEnabled = false
    var isKeepQuiet = true
    var detectionEnabled = false
    var captureFinished = false
    /**
     * True only for a capture from the button. It marks the result as not automatic, and retry
     * resets it.
     */
    var manualCapture = false

    /**
     * faceValid drives faceFrontal; faceFound drives faceInOval, lightingOk and faceSteady. All of
     * them start false.
     */
    val faceValid = MutableLiveData(false)
    val eyesClosed = MutableLiveData(false)
    val livenessConfirmed = MutableLiveData(false)
    val faceFound = MutableLiveData(false)
    val faceInOval = MutableLiveData(false)
    val faceFrontal = MutableLiveData(false)
    val faceSteady = MutableLiveData(false)
    val lightingOk = MutableLiveData(false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter = SelfiePresenter(this, DalratixSdk.Instance, analytics, Symbol(getConfig(), 1))
        binding = ActivitySelfieDetectorBinding.inflate(layoutInflater)
        setContentView(binding.root)
        cameraView = binding.cameraView
        binding.root.visibility = if (BaseActivity.isConsentAvailable()) View.VISIBLE else View.GONE
        // Each detector answer frees the frame slot; a face seen in two answers in a row is steady.
        faceFound.observe(this) { found ->
            faceSteady.value = found && faceInOval.value == true
            faceInOval.value = found
            lightingOk.value = found
            frameBusy = false
        }
        faceValid.observe(this) { faceFrontal.value = it }
    }

    override fun initializeView(context: Context) {
        presenter.startFaceScan(SelfieScanResult())
    }

    override fun getFrameProcessor(): FrameProcessor = SelfieFrameProcessor(this)

    override fun getDetectionProcessor(): VisionImageProcessor =
        FaceContourDetectorProcessor(binding.maskView, this, resources)

    override fun onResume() {
        super.onResume()
        if (BaseActivity.isConsentAvailable()) {
            handleResumeBase()
            binding.cameraView.open()
        } else {
            checkSessionAndConsent()
        }
    }

    override fun handleConsentGiven() {
        binding.root.visibility = View.VISIBLE
        handleResumeBase()
        binding.cameraView.open()
        checkPermissionForStart()
    }

    fun initializeDetector() {
        frameBusy = false
        captureEnabled = true
        // Through the observer, false here also clears faceInOval, lightingOk and faceSteady, so
        // steadiness is counted afresh.
        faceFound.value = false
        binding.photoManualButton.setIsVisible(false)
        binding.previewFrame.setIsVisible(false)
        binding.cameraView.open()
    }

    fun startDetector() {
        // Clearing the processors first leaves exactly one SelfieFrameProcessor installed, so no
        // frame is handled twice.
        visionProcessor?.isShutdown?.set(false)
        binding.cameraView.clearFrameProcessors()
        binding.cameraView.addFrameProcessor(SelfieFrameProcessor(this))
    }

    /** The manual button shows once the selfie's manual timeout has passed. */
    fun startCountdownScan() {
        // Removing the pending show first keeps only one queued when the countdown restarts. The
        // delay is SDKSettings.writeTimeoutMs.
        handler.removeCallbacks(manualButtonRunnable)
        handler.postDelayed(manualButtonRunnable, SDKSettings.writeTimeoutMs)
    }

    fun sendFaceResult() {
        setResult(RESULT_OK)
        finish()
    }

    private fun stopDetection() {
        // Closes each route to another capture shown here: the frame gate, pending auto-capture
        // and manual-button posts, the processor and the frame feed.
        captureEnabled = false
        detectionEnabled = false
        handler.removeCallbacks(autoCaptureRunnable)
        handler.removeCallbacks(manualButtonRunnable)
        visionProcessor?.isShutdown?.set(true)
        binding.cameraView.clearFrameProcessors()
    }

    private fun cancel() {
        setResult(RESULT_CANCELED, Intent().putExtra("error", DocumentScanError("Scan cancelled by user").toJSON()))
        finish()
    }

    override fun onBackPressed() {
        cancel()
    }

    override fun onDestroy() {
        // A null token removes every callback and message on the handler, including pending
        // snackbar hides.
        handler.removeCallbacksAndMessages(null)
        visionProcessor?.stop()
        binding.cameraView.destroy()
        super.onDestroy()
    }

    class HelpStateObserver(private val activity: SelfieActivity) : HelpBottomSheet.HelpSheetStateObserver {
        override fun onStateChanged(selected: Boolean) {
            // Frames wait while the help is open.
            activity.captureEnabled = !selected
        }
    }

    class BackClickListener(private val activity: SelfieActivity) : View.OnClickListener {
        override fun onClick(v: View?) {
            activity.cancel()
        }
    }

    class ManualCaptureClickListener(private val activity: SelfieActivity) : View.OnClickListener {
        override fun onClick(v: View?) {
            activity.manualCapture = true
            // Marking the capture finished keeps a later auto-capture post from taking a second
            // picture.
            activity.captureFinished = true
            SelfieCaptureTask(activity).run()
        }
    }

    class FaceReadyObserver(private val activity: SelfieActivity) : Observer<Boolean> {
        override fun onChanged(value: Boolean) {
            if (value && activity.detectionEnabled) {
                // Each true value replaces any pending auto-capture, so repeated readiness queues
                // at most one.
                activity.handler.removeCallbacks(activity.autoCaptureRunnable)
                activity.handler.post(activity.autoCaptureRunnable)
            }
        }
    }

    /** The snapshot is accepted when it holds a face; else the scan starts again. */
    class PictureCameraListener(private val activity: SelfieActivity) : CameraListener() {
        override fun onPictureTaken(result: PictureResult) {
            activity.stopDetection()
            val image = result.data
            // The second argument tells whether the capture was automatic, the inverse of
            // manualCapture.
            val selfie = SelfieScanResult(image, !activity.manualCapture)
            // The first lambda gets the face count and the second a counting failure; the return
            // value says whether counting started at all.
            val started = FaceContourDetectorProcessor.countFaces(image, { faces ->
                activity.runOnUiThread {
                    // Zero faces, a failed count and a count that never started all end in the
                    // same retry message.
                    if (faces > 0) {
                        activity.presenter.onImageAccepted(activity, selfie, activity.manualCapture)
                    } else {
                        activity.retry(activity.getString(R.string.selfie_no_face_dalratix))
                    }
                }
            }, { activity.runOnUiThread { activity.retry(activity.getString(R.string.selfie_no_face_dalratix)) } })
            if (!started) activity.retry(activity.getString(R.string.selfie_no_face_dalratix))
        }
    }

    private fun retry(message: String) {
        snackbar = ColorfulSnackbar(binding.scannerView, message).also { it.snackbar.show() }
        // hideRunnable dismisses the snackbar after 3000 ms.
        handler.postDelayed(hideRunnable, 3000)
        manualCapture = false
        // manualCapture is cleared before the scan restarts with an empty result, so the next
        // capture is automatic unless the button is pressed again.
        presenter.reStartFaceScan(this, SelfieScanResult())
    }

    companion object {
        /**
         * This limit applies to both yaw (headEulerAngleY) and tilt (headEulerAngleZ), in degrees.
         * Yaw 10 with tilt −8 passes; yaw 15 or tilt −13 fails.
         */
        private const val MAX_TURN_DEGREES = 12f

        /** A face counts when it looks at the camera: no more than a slight turn or tilt. */
        fun isFaceValid(face: Face): Boolean =
            abs(face.headEulerAngleY) <= MAX_TURN_DEGREES && abs(face.headEulerAngleZ) <= MAX_TURN_DEGREES
    }
}
