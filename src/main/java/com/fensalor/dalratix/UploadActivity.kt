/*
 * Uploads the document from SDKAppDataPublic.scanResult, with the selfie if one exists, while a
 * looping spinner plays. It then finishes with a result that the plugin reads for request code
 * 500. onCreate chooses a passport or a license upload by document type and passes itself as the
 * callback. Success stores the upload result and returns RESULT_OK. Missing scan data, a
 * public-key error or an upload error returns RESULT_CANCELED with an "errorJson" extra.
 */
package com.fensalor.dalratix

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.fensalor.R
import com.dalratix.idplus.SDKAppDataPublic
import com.dalratix.idplus.error.DocumentUploadError
import com.dalratix.idplus.interfaces.Interfaces.UploadCallback
import com.dalratix.idplus.model.ScanResult
import com.dalratix.idplus.model.UploadResult
import com.dalratix.idplus.upload.ImageUploader
import io.flutter.embedding.android.FlutterActivity

class UploadActivity : FlutterActivity(), UploadCallback {
    private lateinit var progressAnimation: LottieAnimationView
    private lateinit var imageUploader: ImageUploader

    /**
     * The plugin looks for "errorJson" first; a null value makes it fall back to the "error"
     * extra.
     */
    private fun finishWithError(errorJson: String?) {
        val intent = Intent()
        intent.putExtra("errorJson", errorJson)
        setResult(Activity.RESULT_CANCELED, intent)
        finish()
    }

    override fun documentUploadFinished(uploadResult: UploadResult) {
        // Stored before RESULT_OK because the plugin reads uploadResult when request code 500 returns.
        SDKAppDataPublic.uploadResult = uploadResult
        progressAnimation.cancelAnimation()
        setResult(Activity.RESULT_OK)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_dalratix_upload)
        imageUploader = ImageUploader(this)

        // The layout must contain a view with this id, or the assertion throws before any upload
        // starts.
        progressAnimation = findViewById<LottieAnimationView>(R.id.progressAnimation)!!
        progressAnimation.apply {
            setAnimation(R.raw.spinner)
            repeatMode = LottieDrawable.RESTART
            repeatCount = LottieDrawable.INFINITE
            playAnimation()
        }

        val scanResult = SDKAppDataPublic.scanResult
        scanResult?.let {
            // The selfie is optional and is passed on as null when no selfie was captured.
            val selfieImage = SDKAppDataPublic.selfieScanResult?.imageData

            when (it.documentType) {
                // The passport path needs passportImage, and the license path needs both the front
                // and the back image; each is asserted non-null.
                ScanResult.DocumentType.PASSPORT ->
                    imageUploader.uploadPassport(
                        this,
                        it.passportImage!!,
                        selfieImage,
                    )
                ScanResult.DocumentType.LICENSE ->
                    imageUploader.uploadLicense(
                        this,
                        it.licenseFrontImage!!,
                        it.licenseBackImage!!,
                        selfieImage,
                    )
                else -> {} // do nothing
            }
        } ?: finishWithError(null)
    }

    /**
     * Public-key failures and upload failures end the same way, each sending its error serialized
     * by toJSON.
     */
    override fun onDalratixPublicKeyError(e: DocumentUploadError) {
        finishWithError(e.toJSON())
    }

    override fun onDocumentUploadError(e: DocumentUploadError) {
        finishWithError(e.toJSON())
    }
}
