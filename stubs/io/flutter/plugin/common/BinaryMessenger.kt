// Stand-in for the Flutter engine's messenger (io.flutter.plugin.common.BinaryMessenger): the Flutter
// embedding is not served by any registry. Calls travel in-process as MethodCall objects, not bytes.
package io.flutter.plugin.common

interface BinaryMessenger {
    /** Sends a call from the app to the Dart side of [channel]; [callback] gets the Dart side's answer. */
    fun send(channel: String, call: MethodCall, callback: MethodChannel.Result?)

    /** Sets (or with null, clears) the app's handler for calls the Dart side sends to [channel]. */
    fun setMessageHandler(channel: String, handler: MethodChannel.MethodCallHandler?)
}
