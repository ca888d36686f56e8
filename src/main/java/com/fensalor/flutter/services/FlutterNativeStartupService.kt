/*
 * Receives Flutter's completeNativeStartup call and passes it on as the launch-complete signal
 * that lets the deep-link and logging services release what they have held back. Any other method
 * name maps to null.
 */
package com.fensalor.flutter.services

import com.fensalor.flutter.FlutterMethodChannelService
import io.flutter.plugin.common.MethodCall
import io.reactivex.Single
import org.koin.java.KoinJavaComponent.inject

class FlutterNativeStartupService : FlutterMethodChannelService() {

    /**
     * Resolved lazily through Koin on first access, so these are whatever instances the container
     * provides for each class.
     */
    private val deepLinkService: FlutterDeepLinkingService by inject(
        FlutterDeepLinkingService::class.java)

    private val loggingService: FlutterLoggingService by inject(
        FlutterLoggingService::class.java)

    sealed class Method {
        object CompleteNativeStartup : Method()
    }

    override val name: String = "com.fensalor.flutter.native-startup"

    override fun getMethodFrom(flutterMethodCall: MethodCall): Method? {
        return when (flutterMethodCall.method) {
            "completeNativeStartup" -> Method.CompleteNativeStartup
            else -> null
        }
    }

    override fun handle(method: Any?): Single<Any> {
        method as Method

        when (method) {
            is Method.CompleteNativeStartup -> {
                deepLinkService.flutterLaunchComplete()
                loggingService.flutterLaunchComplete()
            }
        }

        return Single.just(true)
    }
}
