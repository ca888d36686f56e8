/*
 * Connects a Flutter method channel to native selfie, passport, license and upload activities, so
 * Dart can start a capture and later receive its outcome. A call from Dart stores its reply handle
 * in pendingResult and launches one activity with a request code. When that activity returns,
 * onActivityResult uses the same code to build a result map and sends it through the stored reply.
 * On success the data comes from shared SDKAppDataPublic fields, not from the returned intent. On
 * failure the intent's "error" string is used, or the "errorJson" string for uploads.
 */
package com.fensalor.dalratix

import android.app.Activity
import android.content.Intent
import androidx.annotation.NonNull
import com.fensalor.dalratix.models.LicenseScanResult
import com.fensalor.dalratix.models.PassportScanResult
import com.fensalor.dalratix.models.SelfieResult
import com.fensalor.dalratix.models.UploadResult
import com.dalratix.idplus.SDKAppDataPublic
import com.dalratix.idplus.scanner.license.LicenseScannerActivity
import com.dalratix.idplus.scanner.passport.PassportScannerActivity
import com.dalratix.idplus.scanner.selfie.SelfieActivity
import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.embedding.engine.plugins.activity.ActivityAware
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugin.common.PluginRegistry

/**
 * Acts at once as channel handler, activity-lifecycle observer and activity-result listener, so a
 * launch and its reply go through the same instance.
 */
class DalratixPlugin :
    FlutterPlugin,
    MethodChannel.MethodCallHandler,
    ActivityAware,
    PluginRegistry.ActivityResultListener {
    /**
     * Created in onAttachedToEngine under the "com.fensalor.dalratix" name, which the Dart side
     * must also use; it is cleared in onDetachedFromEngine.
     */
    private var methodChannel: MethodChannel? = null
    /**
     * Holds the current host activity, used to launch scanners; it is set when the plugin is
     * attached and set to null on every kind of detach, including configuration changes.
     */
    private var activity: Activity? = null
    /**
     * Holds only the latest call's reply handle, and a newer call replaces it, so there is one
     * outstanding request at a time.
     */
    private var pendingResult: MethodChannel.Result? = null

    override fun onAttachedToEngine(
        @NonNull flutterPluginBinding: FlutterPlugin.FlutterPluginBinding,
    ) {
        methodChannel =
            MethodChannel(
                flutterPluginBinding.binaryMessenger,
                "com.fensalor.dalratix",
            )
        methodChannel?.setMethodCallHandler(this)
    }

    override fun onMethodCall(
        call: MethodCall,
        result: MethodChannel.Result,
    ) {
        // Stored before launching because the reply is sent later, in onActivityResult, not within
        // this call.
        pendingResult = result
        // Each method maps to a request code (selfie 400, passport 200, license 300, upload 500)
        // that must match a branch in onActivityResult for the reply to be routed.
        when (call.method) {
            "startSelfieCapture" -> {
                val intent = Intent(activity, SelfieActivity::class.java)
                activity?.startActivityForResult(intent, 400)
            }
            "startPassportCapture" -> {
                val intent = Intent(activity, PassportScannerActivity::class.java)
                activity?.startActivityForResult(intent, 200)
            }
            "startLicenseCapture" -> {
                val intent = Intent(activity, LicenseScannerActivity::class.java)
                activity?.startActivityForResult(intent, 300)
            }
            "startUploadService" -> {
                val intent = Intent(activity, UploadActivity::class.java)
                activity?.startActivityForResult(intent, 500)
            }
            else -> result.notImplemented()
        }
    }

    override fun onAttachedToActivity(
        @NonNull binding: ActivityPluginBinding,
    ) {
        activity = binding.activity
        // Without this registration onActivityResult would never be called for the launched
        // activities.
        binding.addActivityResultListener(this)
    }

    override fun onDetachedFromActivityForConfigChanges() {
        activity = null
    }

    override fun onReattachedToActivityForConfigChanges(
        @NonNull binding: ActivityPluginBinding,
    ) {
        // After a configuration change the new activity gets the same setup, including
        // re-registering the result listener.
        this.onAttachedToActivity(binding)
    }

    override fun onDetachedFromActivity() {
        activity = null
    }

    override fun onDetachedFromEngine(
        @NonNull binding: FlutterPlugin.FlutterPluginBinding,
    ) {
        methodChannel?.setMethodCallHandler(null)
        methodChannel = null
        activity = null
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ): Boolean {
        // Read once for all branches; it is null when the intent is null or has no such extra.
        val error = data?.getStringExtra("error")
        // Returning false for codes this plugin does not own lets other result listeners handle
        // them.
        when (requestCode) {
            200 -> {
                // 200 is for passport capture
                val result =
                    if (resultCode == Activity.RESULT_OK) {
                        // The scanned images are read from the SDK's shared scanResult, not from the
                        // intent. If scanResult is null on RESULT_OK, the reply is the error built from the
                        // "error" extra.
                        SDKAppDataPublic.scanResult?.let {
                            // The non-null assertion requires passportImage to be present whenever
                            // scanResult is set on RESULT_OK; otherwise it throws.
                            PassportScanResult.success(it.passportImage!!)
                        }
                            ?: PassportScanResult.error(error)
                    } else {
                        PassportScanResult.error(error)
                    }

                val pendingResult =
                    pendingResult ?: run {
                        PassportScanResult.error(error)
                        return true
                    }

                // The result is sent to Dart as the map returned by buildMap.
                pendingResult.success(result.buildMap())
                return true
            }
            300 -> {
                // 300 is for license capture
                val result =
                    if (resultCode == Activity.RESULT_OK) {
                        SDKAppDataPublic.scanResult?.let {
                            // Both the front and the back image must be present, or the assertions
                            // throw.
                            LicenseScanResult.success(
                                it.licenseFrontImage!!,
                                it.licenseBackImage!!,
                            )
                        }
                            ?: LicenseScanResult.error(error)
                    } else {
                        LicenseScanResult.error(error)
                    }
                val pendingResult =
                    pendingResult ?: run {
                        LicenseScanResult.error(error)
                        return true
                    }
                pendingResult.success(result.buildMap())
                return true
            }
            400 -> {
                // 400 is for selfie capture
                val result =
                    if (resultCode == Activity.RESULT_OK) {
                        // Selfie data lives in selfieScanResult, separate from the document scan in scanResult.
                        SDKAppDataPublic.selfieScanResult?.let {
                            // imageData is asserted non-null just like the document images.
                            SelfieResult.success(
                                it.imageData!!,
                            )
                        }
                            ?: SelfieResult.error(error)
                    } else {
                        SelfieResult.error(error)
                    }
                val pendingResult =
                    pendingResult ?: run {
                        SelfieResult.error(error)
                        return true
                    }
                pendingResult.success(result.buildMap())
                return true
            }
            500 -> {
                // 500 is for upload result
                val result =
                    if (resultCode == Activity.RESULT_OK) {
                        // uploadResult is filled by UploadActivity.documentUploadFinished before it
                        // sets RESULT_OK.
                        SDKAppDataPublic.uploadResult?.let {
                            // Only uuid and referenceId from the SDK upload result are sent to
                            // Dart.
                            UploadResult.success(
                                it.uuid,
                                it.referenceId,
                            )
                        }
                            ?: UploadResult.error(error)
                    } else {
                        // Prefer the errorJson extra, falling back to error
                        val errorJson = data?.getStringExtra("errorJson")
                        // UploadActivity puts its error only under "errorJson", so when it passes
                        // null the fallback relies on an "error" extra that UploadActivity does
                        // not set.
                        errorJson?.let { UploadResult.error(it) }
                            ?: UploadResult.error(error)
                    }
                val pendingResult =
                    pendingResult ?: run {
                        UploadResult.error(error)
                        return true
                    }
                pendingResult.success(result.buildMap())
                return true
            }
            else -> return false
        }
    }
}
