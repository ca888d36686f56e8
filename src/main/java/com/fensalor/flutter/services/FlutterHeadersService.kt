/*
 * Receives two identifiers from Flutter over "com.fensalor.flutter.headers" and keeps them in
 * appsFlyerUID and advertisingIdentifierUUID. Native code can read these fields, but only handle
 * can set them. Each field starts as an empty string and changes only when a non-null value
 * arrives.
 */
package com.fensalor.flutter.services

import android.annotation.SuppressLint
import com.fensalor.flutter.FlutterMethodChannelService
import io.flutter.plugin.common.MethodCall
import io.reactivex.Single
import kotlin.NoWhenBranchMatchedException

@SuppressLint("CheckResult")
object FlutterHeadersService : FlutterMethodChannelService() {
    override val name: String = "com.fensalor.flutter.headers"

    sealed class Method {
        data class SetAppsFlyerUID(val id: String?) : Method()
        data class SetAdvertisingIdentifierUUID(val id: String?) : Method()
    }

    override fun handle(method: Any?): Single<*> {
        method as Method
        return when (method) {
            is Method.SetAppsFlyerUID -> {
                // A null id keeps the previous value, yet the call still replies true.
                method.id?.let {
                    appsFlyerUID = it
                }
                Single.just(true)
            }
            is Method.SetAdvertisingIdentifierUUID -> {
                method.id?.let {
                    advertisingIdentifierUUID = it
                }
                Single.just(true)
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    override fun getMethodFrom(flutterMethodCall: MethodCall): Any? {
        return when (flutterMethodCall.method) {
            "setAppsFlyerUID" -> Method.SetAppsFlyerUID(flutterMethodCall.arguments as String?)
            "setAdvertisingIdentifierUUID" -> Method.SetAdvertisingIdentifierUUID(flutterMethodCall.arguments as String?)
            else -> null
        }
    }

    /**
     * These are written only inside handle, which is why the setters are private.
     */
    var appsFlyerUID: String = ""
        private set
    var advertisingIdentifierUUID: String = ""
        private set
}
