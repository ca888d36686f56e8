/*
 * Connects a Flutter method channel to the Link SDK. A "start" call with a token string does three
 * things: it installs a listener that forwards each Link event to Dart as "event", stores the
 * call's Result, and opens Link from the attached activity. Activity results reach the Link result
 * handler through onActivityResult, and that handler answers the stored Result with a PlaidResult
 * map. Lifecycle callbacks keep the channel and activity references current.
 */
package com.fensalor.plaid_flutter

import android.app.Activity
import android.content.Intent
import com.fensalor.plaid_flutter.models.PlaidEventMetadata
import com.fensalor.plaid_flutter.models.PlaidResult
import com.pelleza.link.Plaid
import com.pelleza.link.configuration.LinkTokenConfiguration
import com.pelleza.link.linkTokenConfiguration
import com.pelleza.link.result.LinkResultHandler
import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.embedding.engine.plugins.activity.ActivityAware
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugin.common.MethodChannel.MethodCallHandler
import io.flutter.plugin.common.MethodChannel.Result
import io.flutter.plugin.common.PluginRegistry

class PlaidFlutterPlugin: FlutterPlugin, MethodCallHandler, ActivityAware, PluginRegistry.ActivityResultListener {
  private var methodChannel: MethodChannel? = null
  private var activity: Activity? = null
  /**
   * Holds the Result of the most recent start call that opened Link; the Link result handler
   * answers this one, so each such launch replaces it.
   */
  private lateinit var pendingResult: Result
  /**
   * Built at construction; its lambdas read pendingResult only when Link reports back, so the
   * unset lateinit field is not touched here.
   */
  private val linkResultHandler = createLinkResultHandler()

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
    // Until a start call has opened Link the field is unset and reading it would throw, so the
    // result is left for other listeners by returning false.
    if (!this::pendingResult.isInitialized) return false
    return linkResultHandler.onActivityResult(requestCode, resultCode, data)
  }

  override fun onAttachedToActivity(binding: ActivityPluginBinding) {
    activity = binding.activity
    binding.addActivityResultListener(this)
  }

  override fun onAttachedToEngine(flutterPluginBinding: FlutterPlugin.FlutterPluginBinding) {
    methodChannel = MethodChannel(flutterPluginBinding.binaryMessenger, "com.fensalor.plaid_flutter")
    methodChannel?.setMethodCallHandler(this@PlaidFlutterPlugin)
  }

  override fun onDetachedFromActivity() {
    activity = null
  }

  override fun onDetachedFromActivityForConfigChanges() {
    onDetachedFromActivity()
  }

  override fun onDetachedFromEngine(binding: FlutterPlugin.FlutterPluginBinding) {
    methodChannel?.setMethodCallHandler(null)
    methodChannel = null
    activity = null
  }
  /**
   * The parameter shadows the field; the field is only assigned once an activity is available.
   */
  override fun onMethodCall(call: MethodCall, pendingResult: Result) {
    when (call.method) {
      "start" -> {
        // Arguments that are null or not a String get an error reply, and Link is not opened.
        val plaidToken: String = call.arguments as? String ?: run {
          pendingResult.error("Parameter Error", "Invalid linkToken passed into Plaid start", null)
          return
        }

        // Prepare event listener
        Plaid.setLinkEventListener { event ->
          methodChannel?.invokeMethod("event", PlaidEventMetadata(event).getFlutterResult(), null)
        }

        // Create and launch LinkTokenConfiguration
        val linkTokenConfiguration: LinkTokenConfiguration = linkTokenConfiguration {
          this.token = plaidToken
        }

        // With no attached activity the caller gets an error and the field keeps any earlier
        // Result.
        activity?.let { activity ->
          // Stored before opening so that later Link callbacks can answer this call.
          this.pendingResult = pendingResult
          val linkHandler = Plaid.create(activity.application, linkTokenConfiguration)
          linkHandler.open(activity)
        } ?: pendingResult.error("Launch Plaid error", "Activity was null", null)
      }
      else -> {
        pendingResult.notImplemented()
      }
    }
  }

  // Handle success and error from the link sdk
  private fun createLinkResultHandler(): LinkResultHandler {
    // Success and exit both reply through success, never error; Dart tells them apart by which map
    // values are non-null.
    return LinkResultHandler(
      onSuccess = { success -> pendingResult.success(PlaidResult(success).getFlutterResult()) },
      onExit = { exit -> pendingResult.success(PlaidResult(exit).getFlutterResult()) }
    )
  }

  override fun onReattachedToActivityForConfigChanges(binding: ActivityPluginBinding) {
    onAttachedToActivity(binding)
  }
}
