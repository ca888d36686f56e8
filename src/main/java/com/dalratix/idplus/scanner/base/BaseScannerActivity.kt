/*
 * Base for camera scanning screens. It requests the camera permission, attaches the subclass's
 * frame processor to the camera view, and creates or tears down a detection processor as the
 * screen resumes and pauses. Subclasses supply the view setup, the detection processor and the
 * frame processor. onStart and handleResumeBase only go ahead when BaseActivity reports consent.
 * The companion tries to load the native library once per process, and checkAndLogOpenCvFunction
 * later confirms that it actually works.
 */
package com.dalratix.idplus.scanner.base

import android.Manifest
import android.content.Context
import android.os.Build
import android.util.Pair
import android.view.View
import com.fensalor.R
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.otaliastudios.cameraview.CameraView
import com.otaliastudios.cameraview.frame.FrameProcessor
import com.dalratix.idplus.NativeLibLoader
import com.dalratix.idplus.util.MixpanelTrackAPI
import com.dalratix.idplus.util.getCameraRotation
import org.opencv.core.Mat

abstract class BaseScannerActivity : BaseActivity(), MultiplePermissionsListener {
    internal abstract fun initializeView(context: Context)

    internal abstract fun getDetectionProcessor(): VisionImageProcessor

    abstract fun getFrameProcessor(): FrameProcessor

    var detectionProcessor: VisionImageProcessor? = null
    internal var cameraView: CameraView? = null
    /**
     * Set once the permission is granted and initializeView has run, so later grants or resumes do
     * not set the view up again.
     */
    internal var scannerInitialized = false
    var onPreview = false
    internal var edgeIndicator: View? = null

    internal fun checkPermissionForStart() {
        // A non-null builder means a request is already under way, so repeated calls do not stack
        // permission prompts.
        if (permissionBuilder == null) {
            permissionBuilder = Dexter.withActivity(this).withPermissions(
                listOf(
                    Manifest.permission.CAMERA
                )
            ).withListener(this)
            permissionBuilder?.check()
        }
    }

    override fun consentGiven(publicKey: String, postConsentJwt: String?) {
        postConsent(publicKey, postConsentJwt, true)
    }

    fun handleResumeBase() {
        if (BaseActivity.isConsentAvailable()) {
            if (!onPreview) restoreDetectionProcess()
            if (!scannerInitialized) checkPermissionForStart()
        }
    }


    override fun onPause() {
        stopDetectionProcess()
        super.onPause()
    }

    override fun onPermissionRationaleShouldBeShown(
        rationale: MutableList<PermissionRequest>?,
        token: PermissionToken?
    ) {
        token?.continuePermissionRequest()
    }

    class EdgeIndicatorUpdater(
        private val activity: BaseScannerActivity,
        private val visible: Boolean?
    ) : Runnable {
        override fun run() {
            if (activity.edgeIndicator == null) {
                activity.edgeIndicator = activity.findViewById(R.id.edge_detected_indicator)
            }
            // A null visible flag hides the indicator, the same as false.
            activity.edgeIndicator?.visibility = if (visible == true) View.VISIBLE else View.GONE
        }
    }

    override fun onPermissionsChecked(report: MultiplePermissionsReport?) {
        if (report?.areAllPermissionsGranted() == true) {
            // Cleared so that a later checkPermissionForStart can issue a fresh request.
            permissionBuilder = null
            permissionGranted = true
            cameraView?.setLifecycleOwner(this)
            // Clearing first leaves a single frame processor attached even when permissions are
            // checked several times.
            cameraView?.clearFrameProcessors()
            cameraView?.addFrameProcessor(getFrameProcessor())

            if (!scannerInitialized) {
                scannerInitialized = true
                initializeView(this)
            }
        } else {
            // A permanent denial shows an explanation. Otherwise the same request is asked again,
            // which repeats until the user grants it or denies it permanently.
            if (report?.isAnyPermissionPermanentlyDenied == true)
                showNeededPermission()
            else
                permissionBuilder?.check()
        }
    }

    override fun onStart() {
        super.onStart()
        if (BaseActivity.isConsentAvailable()) checkPermissionForStart()
    }

    fun checkAndLogOpenCvFunction(src: String?, mixpanel: MixpanelTrackAPI?) {
        // The check only runs while the library is believed loaded, and nothing here sets a false
        // value back to true.
        if (openCvLoaded) {
            // A native call fails here when the loaded library is not usable
            openCvLoaded = try {
                Mat().release()
                true
            } catch (t: Throwable) {
                false
            }
            if (!openCvLoaded && mixpanel != null)
                mixpanel.trackEventWithAttrs(
                    applicationContext, "Open CV Failed After Load Success", Pair("src", src)
                )
        }
    }

    companion object {
        var openCvLoaded = false

        init {
            // Loading is only attempted on API 28 and later. On older versions openCvLoaded keeps
            // its default false.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                try {
                    NativeLibLoader.load()
                    openCvLoaded = true
                } catch (t: Throwable) {
                    openCvLoaded = false
                }
            }
        }
    }


    fun restoreDetectionProcess() {

        // A fresh processor is created on every restore. This pairs with stopDetectionProcess,
        // which stops and drops the previous processor on pause.
        detectionProcessor = getDetectionProcessor()
        getCameraRotation()
        // Frame processors are only reattached once the camera permission has been granted.
        if (permissionGranted) {
            cameraView?.clearFrameProcessors()
            cameraView?.addFrameProcessor(getFrameProcessor())
        }
    }

    fun stopDetectionProcess() {
        detectionProcessor?.stop()
        detectionProcessor = null
        cameraView?.clearFrameProcessors()
    }
}
