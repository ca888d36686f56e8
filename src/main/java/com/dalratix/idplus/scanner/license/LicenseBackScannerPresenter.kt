/*
 * Handles the moment a license back scan succeeds, by driving the scanner activity that `view` is
 * cast to. `doDisplay` takes one of two paths depending on the loaded config. If
 * `showConfirmationScreen` is true, it stops detection, builds the preview scenes and, after half
 * a second, animates the end preview and wires its retake and accept buttons. Otherwise it tracks
 * the success, stops detection, logs image info and posts a `SaveRunnable` one second later. In
 * both cases `isDetecting` is set at the end.
 */
package com.dalratix.idplus.scanner.license

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.ImageButton
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.transition.Scene

import com.fensalor.R
import com.dalratix.idplus.SDKAppDataPublic
import com.dalratix.idplus.DalratixSdk
import com.dalratix.idplus.util.MixpanelTrackAPI
import com.dalratix.idplus.util.setIsVisible

import com.dalratix.idplus.scanner.Symbol

class LicenseBackScannerPresenter(
    val view: LicenseBackContract.View,
    private val scanResponse: DalratixSdk.Instance,
    private val tracker: MixpanelTrackAPI,
    val configState: Symbol
) {


    var scanDone: Boolean = false
    var eventName: String = ""

    fun doDisplay(context: LicenseBackScannerActivity) {
        val confFile = SDKAppDataPublic.config
        // Comparing with `== true` sends a null config, document or flag to the else branch, so
        // the no-confirmation path is the default.
        if(confFile?.config?.document?.showConfirmationScreen == true) {
            (view as LicenseBackScannerActivity).apply{
                frameBusy = true
                onPreview=true
                // Both processors are stopped first so no further frames are analysed while the
                // preview is on screen.
                barcodeDetectorProcessor.stop()
                detectionProcessor?.stop()
                startImagePreview = Scene.getSceneForLayout(binding.previewFrame, R.layout.view_preview_start_image, this)
                endImagePreview = Scene.getSceneForLayout(binding.previewFrame, R.layout.view_preview_end_image, this)
                extractedInformation = Scene.getSceneForLayout(binding.previewFrame, R.layout.view_preview_extracted_information, this)
                setOverlayVisible(false)
                binding.previewFrame.setIsVisible(true)
                binding.helpSheet.hideHelp()
                val previewLayout = findViewById<ConstraintLayout>(R.id.view_preview_start_image)
                val imageView = previewLayout?.findViewById<ImageView>(R.id.preview_image)
                imageView?.setImageBitmap(backBitmap)
                // The start-scene image gets the bitmap but stays hidden.
                imageView?.visibility = View.GONE
                // `Handler()` with no argument binds to the calling thread's looper, so this
                // method must run on a thread that has one.
                Handler().postDelayed({
                    (view as LicenseBackScannerActivity).runOnUiThread {
                        LicenseTransitionHelper.animateScene(endImagePreview)
                        val previewContainer = findViewById<ConstraintLayout>(R.id.view_preview_end_image)
                        val previewImage = previewContainer?.findViewById<ImageView>(R.id.preview_image)
                        previewImage?.let {
                            // The image stays hidden when the popout animation starts, and
                            // `PreviewAnimationListener` is handed the image.
                            previewImage.visibility = View.GONE
                            previewImage.setImageBitmap(backBitmap)
                            previewImage.animation =
                                AnimationUtils.loadAnimation(applicationContext, R.anim.popout_dalratix)
                            previewImage.animation?.setAnimationListener(
                                PreviewAnimationListener(previewImage)
                            )
                            previewImage.animation?.start()
                        }
                        val retakeImage = previewContainer?.findViewById<ImageButton>(R.id.retakeImage)
                        // The retake and accept listeners get the activity and the preview image,
                        // and accept also gets its own button.
                        retakeImage?.setOnClickListener(
                            PreviewCancelClickListener(this, previewImage)
                        )
                        val acceptImage = previewContainer?.findViewById<ImageButton>(R.id.acceptImage)
                        acceptImage?.setOnClickListener(
                            PreviewSuccessClickListener(
                                this, previewImage,
                                acceptImage
                            )
                        )
                    }
                }, 500)
            }
        } else {
            fireTrackEvent(context, "License Back Scan Successful")
            (view as LicenseBackScannerActivity).apply {
                barcodeDetectorProcessor.stop()
                detectionProcessor?.stop()
                analytics.trackEventWithImageInfo(this, "Capture Phase Image Info",
                    "lic_back", enabled, capturedImages, "success")
                // Saving is delayed 1000 ms on the main looper, after the processors are already
                // stopped.
                Handler(Looper.getMainLooper()).postDelayed(SaveRunnable(this), 1000L)
            }
        }
        // This runs straight away on both paths, before either delayed callback fires.
        view.isDetecting = true
    }

    fun fireTrackEvent(context: Context, event: String) {
        // `eventName` is passed as the first argument and stays empty unless a caller sets it.
        tracker.trackEvents(context, eventName, event)
    }

}
