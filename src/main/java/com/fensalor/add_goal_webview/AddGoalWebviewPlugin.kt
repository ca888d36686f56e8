/*
 * Connects the Flutter channel add_goal_webview to AddGoalActivity. An addGoal call carries a JSON
 * string of AddGoalInputs. It stores the caller's Result and launches the activity with request
 * code 21. The matching onActivityResult answers that Result with JSON-encoded AddGoalOutputs. The
 * activity field follows the attach and detach callbacks, so calls made while no activity is
 * attached get an "Invalid request" error.
 */
package com.fensalor.add_goal_webview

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
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

class AddGoalWebviewPlugin : FlutterPlugin, MethodCallHandler, ActivityAware,
  PluginRegistry.ActivityResultListener {
  /** The MethodChannel that will handle the communication between Flutter and native Android
   *
   * This local reference serves to register the plugin with the Flutter Engine and unregister it
   * when the Flutter Engine is detached from the Activity */
  private lateinit var channel: MethodChannel

  private var activity: Activity? = null
  /**
   * Result of the latest addGoal call, kept until onActivityResult answers it.
   */
  private var pendingResult: Result? = null

  override fun onAttachedToEngine(flutterPluginBinding: FlutterPlugin.FlutterPluginBinding) {
    channel = MethodChannel(flutterPluginBinding.binaryMessenger, "add_goal_webview")
    channel.setMethodCallHandler(this)
  }

  override fun onAttachedToActivity(binding: ActivityPluginBinding) {
    this.activity = binding.activity
    binding.addActivityResultListener(this)
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?): Boolean {
    val result = pendingResult

    // Code 21 matches the startActivityForResult call in onMethodCall. Returning false for other
    // codes leaves them to other listeners.
    if (requestCode == 21 && result != null) {
      if (resultCode == Activity.RESULT_OK) {
        // If the goalId extra is missing, getLongExtra gives 0 rather than null.
        val outputs = AddGoalOutputs(goalId = intent?.getLongExtra("goalId", 0))
        result.success(Json.encodeToString(outputs))
      } else if (resultCode == Activity.RESULT_CANCELED) {
        val outputs = AddGoalOutputs(goalId = null)
        result.success(Json.encodeToString(outputs))
      } else {
        result.error("1", "Unexpected resultCode $resultCode", null)
      }

      return true
    }

    return false
  }

  override fun onMethodCall(call: MethodCall, pendingResult: Result) {
    if (call.method == "addGoal") {
      val activity = this.activity
      val input = call.arguments as? String

      if (input != null && activity != null) {
        // Stored before the launch, because the answer arrives later through onActivityResult.
        this.pendingResult = pendingResult

        val inputs = Json.decodeFromString<AddGoalInputs>(input)
        val initialUrl = inputs.initialUrl
        val authToken = inputs.authToken
        val userAgentHeader = inputs.userAgentHeader

        val intent = Intent(activity, AddGoalActivity::class.java)
        intent.putExtra("initial_url", initialUrl)
        intent.putExtra("auth_token", authToken)
        intent.putExtra("user_agent_header", userAgentHeader)

        activity.startActivityForResult(intent, 21)
      } else {
        pendingResult.error("1", "Invalid request", call.arguments)
      }
    } else {
      pendingResult.notImplemented()
    }
  }

  override fun onDetachedFromEngine(binding: FlutterPlugin.FlutterPluginBinding) {
    channel.setMethodCallHandler(null)
  }

  override fun onReattachedToActivityForConfigChanges(binding: ActivityPluginBinding) {
    this.activity = binding.activity
    // The new binding needs the result listener registered again, or results from a relaunched
    // screen would not reach this plugin.
    binding.addActivityResultListener(this)
  }

  override fun onDetachedFromActivity() {
    // Until an activity is attached again, addGoal calls answer with "Invalid request".
    this.activity = null
  }

  override fun onDetachedFromActivityForConfigChanges() {
    this.activity = null
  }
}
