// Stand-in for Flutter's io.flutter.embedding.engine.dart.DartExecutor. There is no Dart VM: the Dart
// side is whatever [dartSide] is set to (the start runner plays it from a script). Calls from the app
// reach [dartSide]; the Dart side's calls reach the handler the app set on the channel, through [call].
package io.flutter.embedding.engine.dart

import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

class DartExecutor : BinaryMessenger {

    /** The Dart side of every engine: gets each call the app sends over a channel. */
    fun interface DartSide {
        fun onMethodCall(channel: String, call: MethodCall, result: MethodChannel.Result?)
    }

    private val handlers = HashMap<String, MethodChannel.MethodCallHandler>()

    val binaryMessenger: BinaryMessenger get() = this

    override fun send(channel: String, call: MethodCall, callback: MethodChannel.Result?) {
        // With no Dart side listening, Flutter answers as for a channel nobody handles.
        dartSide?.onMethodCall(channel, call, callback) ?: callback?.notImplemented()
    }

    override fun setMessageHandler(channel: String, handler: MethodChannel.MethodCallHandler?) {
        if (handler == null) handlers.remove(channel) else handlers[channel] = handler
    }

    /**
     * A call from the Dart side to [channel]; a channel with no handler answers notImplemented, and a
     * handler that throws answers an error, as Flutter's MethodChannel does.
     */
    fun call(channel: String, call: MethodCall, result: MethodChannel.Result) {
        val handler = handlers[channel] ?: return result.notImplemented()
        try {
            handler.onMethodCall(call, result)
        } catch (e: RuntimeException) {
            result.error("error", e.message, null)
        }
    }

    companion object {
        @JvmStatic
        var dartSide: DartSide? = null
    }
}
