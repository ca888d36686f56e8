/*
 * Handles a "start" channel call that opens DepositCheckCameraActivity for the front or back of a
 * check and replies with the captured image bytes. onMethodCall stores the Result in
 * pendingResult, encodes the job settings as JSON in an intent extra and starts the activity with
 * request code 91. onActivityResult is registered as a listener when the plugin attaches to an
 * activity. It matches that request code and completes the stored Result with a map holding
 * imageBytes. A second start before a reply replaces the stored Result.
 */
package com.fensalor.misnap

import android.app.Activity
import android.content.Intent
import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.embedding.engine.plugins.activity.ActivityAware
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugin.common.MethodChannel.MethodCallHandler
import io.flutter.plugin.common.MethodChannel.Result
import io.flutter.plugin.common.PluginRegistry
import org.json.JSONException
import org.json.JSONObject

class MisnapPlugin : FlutterPlugin, MethodCallHandler, ActivityAware, PluginRegistry.ActivityResultListener {
    private var methodChannel: MethodChannel? = null
    private var activity: Activity? = null

    /**
     * Holds the result of the latest start call that opened the camera and is answered in
     * onActivityResult.
     */
    private lateinit var pendingResult: Result

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?): Boolean {
        // Returning false for other request codes lets other listeners handle their own results.
        if (requestCode != 91) {
            return false
        }

        // The call completes whether or not an intent is returned. imageBytes is null when no
        // intent or no picture extra is returned.
        if (null != intent) {
            val imageBytes = intent.getByteArrayExtra("com.lanlazo.misnap.PICTURE")
            pendingResult.success(mapOf("imageBytes" to imageBytes))
            return true
        }

        pendingResult.success(mapOf("imageBytes" to null))
        return true
    }

    override fun onAttachedToEngine(binding: FlutterPlugin.FlutterPluginBinding) {
        methodChannel = MethodChannel(binding.binaryMessenger, "com.fensalor.misnap")
        methodChannel?.setMethodCallHandler(this)
    }

    override fun onDetachedFromEngine(binding: FlutterPlugin.FlutterPluginBinding) {
        methodChannel?.setMethodCallHandler(null)
        methodChannel = null
        activity = null
    }

    override fun onAttachedToActivity(binding: ActivityPluginBinding) {
        activity = binding.activity
        // The listener is registered on every attach, including a reattach after a configuration
        // change.
        binding.addActivityResultListener(this)
    }

    override fun onDetachedFromActivity() {
        activity = null
    }

    override fun onDetachedFromActivityForConfigChanges() {
        activity = null
    }

    override fun onReattachedToActivityForConfigChanges(binding: ActivityPluginBinding) {
        onAttachedToActivity(binding)
    }

    override fun onMethodCall(call: MethodCall, result: Result) {
        if (call.method == "start") {
            // Both guards return before pendingResult is assigned, so the stored Result changes
            // only when an activity is actually started.
            val imageType = call.argument<Any>("imageType") as? String ?: return
            val activity = activity ?: return
            pendingResult = result

            val intent = Intent(activity, DepositCheckCameraActivity::class.java)

            val jobSettings = JSONObject()
            try {
                // Any value other than exactly "Front" maps to CheckBack, for example "front" or
                // "Back".
                val docType = if (imageType == "Front") "CheckFront" else "CheckBack"
                jobSettings.put("MiSnapDocumentType", docType)
                if (docType == "CheckFront") {
                    // config.geo is set only for the front of the check.
                    jobSettings.put("config.geo", 0)
                }
                jobSettings.put("MiSnapCaptureMode", 2)
                jobSettings.put("MiSnapOrientation", 0)
                jobSettings.put("MiSnapFocusMode", 3)
            } catch (e: JSONException) {
                e.printStackTrace()
            }

            intent.putExtra("misnap.lanlazo.com.JobSettings", jobSettings.toString())

            // The request code must match the check in onActivityResult, or the reply never
            // reaches pendingResult.
            activity.startActivityForResult(intent, 91)
        } else {
            result.notImplemented()
        }
    }
}
