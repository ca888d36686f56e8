/*
 * Connects a Flutter method channel to the SigmaDevice SDK. A "fingerprint" call passes the SDK
 * key as its only argument and starts SDK initialisation against the current activity. An
 * InitHandler then answers the call when the SDK reports back. The activity lifecycle callbacks
 * keep the activity field up to date, and calls that arrive while it is null are rejected. The
 * SDK's error outcome and its session outcome both reach Dart as a successful map, so callers must
 * check the error key.
 */
package com.fensalor.flutter_dalratix_sigma_device

import android.app.Activity
import com.dalratix.idplus.device.SigmaDevice
import com.dalratix.idplus.device.SigmaDeviceOptions
import com.dalratix.idplus.device.callback.SigmaDeviceCallback
import com.dalratix.idplus.device.error.SigmaDeviceError
import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.embedding.engine.plugins.activity.ActivityAware
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugin.common.MethodChannel.MethodCallHandler
import io.flutter.plugin.common.MethodChannel.Result

class FlutterDalratixSigmaDevicePlugin: FlutterPlugin, MethodCallHandler, ActivityAware {
  private lateinit var channel : MethodChannel
  /**
   * Null from detach until the next attach or reattach, including during configuration changes.
   */
  private var activity: Activity? = null

  override fun onAttachedToActivity(binding: ActivityPluginBinding) {
    this.activity = binding.activity
  }

  override fun onAttachedToEngine(flutterPluginBinding: FlutterPlugin.FlutterPluginBinding) {
    channel = MethodChannel(flutterPluginBinding.binaryMessenger, "com.fensalor.flutter_dalratix_sigma_device")
    channel.setMethodCallHandler(this)
  }

  override fun onDetachedFromActivity() {
    this.activity = null
  }

  override fun onDetachedFromActivityForConfigChanges() {
    this.activity = null
  }

  override fun onDetachedFromEngine(binding: FlutterPlugin.FlutterPluginBinding) {
    channel.setMethodCallHandler(null)
  }

  override fun onMethodCall(call: MethodCall, result: Result) {
    if (call.method == "fingerprint") {
      // A non-string argument casts to null and is reported the same way as a missing key.
      val sdkKey = call.arguments as? String;
      if(sdkKey.isNullOrEmpty()) {
        result.error("DalratixSigmaDevice", "public sdk key not provided", null);
        return;
      }
      if(activity == null) {
        result.error("DalratixSigmaDevice", "activity is null", null);
        return;
      }
      // The call is not answered here. Each call gets its own InitHandler, which answers the call
      // later, so separate calls keep separate results.
      SigmaDevice.initializeSDK(
          activity!!,
          sdkKey,
          SigmaDeviceOptions(true, null),
          InitHandler(result))
    } else {
      result.notImplemented()
    }
  }

  override fun onReattachedToActivityForConfigChanges(binding: ActivityPluginBinding) {
    onAttachedToActivity(binding);
  }

  /**
   * SDK failures are delivered through success and not through result.error, for example
   * {deviceId: null, error: message}.
   */
  inner class InitHandler(private val result: Result): SigmaDeviceCallback {
    override fun onError(errorType: SigmaDeviceError, message: String) {
      result.success(DalratixSigmaDeviceResult(error = message).flutterResult);
    }

    /**
     * The session token is returned under the deviceId key.
     */
    override fun onSessionCreated(sessionToken: String) {
      result.success(DalratixSigmaDeviceResult(deviceId = sessionToken).flutterResult);
    }
  }
}
