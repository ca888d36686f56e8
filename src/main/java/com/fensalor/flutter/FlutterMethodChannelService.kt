package com.fensalor.flutter

import android.os.Handler
import android.os.Looper

import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.reactivex.Single
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * Restrictions:
 *
 * 1. all arguments MUST be encodable as one of the following:
 *    null, Boolean, Number, String, HashMap<String, Any>,
 *    ArrayList<Object>, byte[], int[], long[], or double[]
 *    see https://api.flutter.dev/javadoc/io/flutter/plugin/common/StandardMessageCodec.html
 * 2. If your handle method will return a value, it MUST extend what you expect to receive back from Flutter.
 *    This can also be NullableMethodCallResult to stub a null result.
 *
 *    The handle() signature can also be typed to Any, and can also return a Single<Any>
 * **/

abstract class FlutterMethodChannelService {

    open fun start(binaryMessenger: BinaryMessenger) {

        channel = MethodChannel(binaryMessenger, name)

        channel.setMethodCallHandler { call, result ->
            val input = getMethodFrom(call)

            if (input == null) {
                result.notImplemented()
                return@setMethodCallHandler
            }

            handle(input)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : SingleObserver<Any> {
                        override fun onSuccess(output: Any) {
                            if (output is NullableMethodCallResult) {
                                result.success(null)
                            } else {
                                result.success(output)
                            }
                        }

                        override fun onError(e: Throwable) {
                            result.error(name, e.localizedMessage, e)
                        }

                        override fun onSubscribe(d: Disposable) { }
                    })
        }
    }

    abstract val name: String
    abstract fun getMethodFrom(call: MethodCall): Any?
    abstract fun handle(input: Any?): Single<*>

    private lateinit var channel: MethodChannel

    protected fun isChannelReadyForSend() = this::channel.isInitialized

    protected fun invokeMethod(args: List<*>?, methodName: String) {
        if (isChannelReadyForSend()) {
            Handler(Looper.getMainLooper()).post {
                channel.invokeMethod(methodName, args, null)
            }
        }
    }
}
