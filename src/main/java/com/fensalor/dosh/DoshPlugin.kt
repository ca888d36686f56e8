/*
 * Connects a Flutter method channel to the Dosh object. "start" turns the argument map into a
 * StartPayload and opens the rewards UI, "logout" clears the user, and any other method gets
 * notImplemented. The application context is captured on attach and cleared on detach, so start
 * only works between those two callbacks.
 */
package com.fensalor.dosh

import android.content.Context
import android.os.Handler
import android.os.Looper

import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.embedding.engine.plugins.FlutterPlugin.FlutterPluginBinding
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugin.common.MethodChannel.MethodCallHandler
import io.flutter.plugin.common.MethodChannel.Result

class DoshPlugin : FlutterPlugin, MethodCallHandler {

    private lateinit var channel: MethodChannel
    private var applicationContext: Context? = null

    override fun onAttachedToEngine(flutterPluginBinding: FlutterPluginBinding) {
        channel =
            MethodChannel(flutterPluginBinding.binaryMessenger, "com.fensalor.flutter.dosh_plugin")
        channel.setMethodCallHandler(this)
        applicationContext = flutterPluginBinding.applicationContext
    }

    override fun onDetachedFromEngine(binding: FlutterPluginBinding) {
        channel.setMethodCallHandler(null)
        applicationContext = null
    }

    override fun onMethodCall(call: MethodCall, result: Result) {
        when (call.method) {
            "start" -> {
                // The map is encoded to JSON and parsed again, so Gson fills StartPayload by
                // matching the keys authToken, applicationId and isLocationEnabled.
                val arguments = call.arguments as Map<*, *>
                val payloadJson = Dosh.gson.toJson(arguments)
                val payload = Dosh.gson.fromJson(payloadJson, Dosh.StartPayload::class.java)
                Dosh.start(payload, applicationContext!!)
                // The reply is posted to the main thread 600 ms later, so the Dart caller's future
                // completes only after that delay, not right after start returns.
                Handler(Looper.getMainLooper()).postDelayed({
                    result.success(null)
                }, 600)
            }
            "logout" -> {
                Dosh.logout()
                result.success(null)
            }
            else -> {
                result.notImplemented()
            }
        }
    }
}
