/*
 * Bridges a Flutter method channel to AdaActivity. A "start" call builds MetaData from the call's
 * arguments, launches the activity for a result, and holds on to the channel result. When
 * onActivityResult later sees request code 345, it answers that result with null. The current
 * Activity is tracked through the ActivityAware callbacks and is null while the plugin is
 * detached.
 */
package com.fensalor.ada

import android.app.Activity
import android.content.Intent
import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.embedding.engine.plugins.activity.ActivityAware
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugin.common.PluginRegistry

class AdaPlugin: FlutterPlugin, MethodChannel.MethodCallHandler, ActivityAware, PluginRegistry.ActivityResultListener {

  private lateinit var channel : MethodChannel
  /**
   * Result of the most recent start call, answered when AdaActivity returns.
   */
  private lateinit var pendingResult: MethodChannel.Result
  private var activity: Activity? = null

  override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?): Boolean {
    // 345 is the same request code that onMethodCall passes to startActivityForResult; results
    // with other codes leave pendingResult untouched.
    if(requestCode == 345) {
      pendingResult.success(null)
    }

    return true
  }

  override fun onAttachedToActivity(binding: ActivityPluginBinding) {
    activity = binding.activity
    binding.addActivityResultListener(this)
  }

  override fun onAttachedToEngine(flutterPluginBinding: FlutterPlugin.FlutterPluginBinding) {
    channel = MethodChannel(flutterPluginBinding.binaryMessenger, "com.fensalor.flutter.ada_plugin")
    channel.setMethodCallHandler(this)
  }

  override fun onDetachedFromActivity() {
    activity = null
  }

  override fun onDetachedFromActivityForConfigChanges() {
    activity = null
  }

  override fun onDetachedFromEngine(binding: FlutterPlugin.FlutterPluginBinding) {
    channel.setMethodCallHandler(null)
  }

  override fun onMethodCall(call: MethodCall, result: MethodChannel.Result) {
    if (call.method == "start") {
      // This throws if no activity is attached. pendingResult is set before the launch so that the
      // result listener has something to answer.
      val act = this.activity!!
      pendingResult = result
      // Missing or null arguments become empty strings, so MetaData always receives non-null
      // values.
      val data = MetaData(
        preferredName = call.argument<String>("preferredName") ?: "",
        email = call.argument<String>("email") ?: "",
        segmentVisitorId = call.argument<String>("segmentVisitorId") ?: ""
      )

      val intent = Intent(act, AdaActivity::class.java)
        .putExtra("meta_data", data)

      act.startActivityForResult(intent, 345)
    } else {
      result.notImplemented()
    }
  }

  override fun onReattachedToActivityForConfigChanges(binding: ActivityPluginBinding) {
    onAttachedToActivity(binding)
  }
}
