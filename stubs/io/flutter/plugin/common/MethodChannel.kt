// Stand-in for Flutter's io.flutter.plugin.common.MethodChannel: a named channel on a BinaryMessenger.
package io.flutter.plugin.common

/**
 * There is no codec, so calls pass unencoded, unlike Flutter's channel, which encodes them with a
 * MethodCodec.
 */
class MethodChannel(private val messenger: BinaryMessenger, private val name: String) {

    fun interface MethodCallHandler {
        fun onMethodCall(call: MethodCall, result: Result)
    }

    interface Result {
        fun success(result: Any?)
        fun error(errorCode: String, errorMessage: String?, errorDetails: Any?)
        fun notImplemented()
    }

    fun setMethodCallHandler(handler: MethodCallHandler?) {
        messenger.setMessageHandler(name, handler)
    }

    @JvmOverloads
    fun invokeMethod(method: String, arguments: Any?, callback: Result? = null) {
        messenger.send(name, MethodCall(method, arguments), callback)
    }
}
