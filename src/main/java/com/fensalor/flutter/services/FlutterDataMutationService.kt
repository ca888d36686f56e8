/*
 * Serves the "com.fensalor.flutter.data-mutation" channel only to push calls to Flutter.
 * triggerDataMutation sends "triggerDataMutation" with null arguments and does not wait for a
 * reply.
 */
package com.fensalor.flutter.services

import android.annotation.SuppressLint
import com.fensalor.flutter.FlutterMethodChannelService
import io.flutter.plugin.common.MethodCall
import io.reactivex.Single

@SuppressLint("CheckResult")
object FlutterDataMutationService: FlutterMethodChannelService() {
    override val name: String = "com.fensalor.flutter.data-mutation"

    @JvmStatic
    fun triggerDataMutation() {
        invokeMethod(null, "triggerDataMutation")
    }

    /**
     * Method has no subclasses, and getMethodFrom returns null for every call name. handle answers
     * any Method it receives with an "Unimplemented" error.
     */
    sealed class Method

    override fun handle(method: Any?): Single<*> {
        method as Method
        return when (method) {
            else -> Single.error<Any>(Exception("Unimplemented"))
        }
    }

    override fun getMethodFrom(flutterMethodCall: MethodCall): Any? {
        return when (flutterMethodCall.method) {
            else -> null
        }
    }
}
