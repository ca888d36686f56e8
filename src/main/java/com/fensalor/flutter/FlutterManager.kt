/*
 * Starts the native side of the app's Flutter method channels. The object resolves most services
 * from Koin once, on first access, and keeps those instances; init adds a license service built
 * from the given context and starts each one on the engine's binary messenger. Because start
 * replaces a service's channel, a later init call points the shared services at the newest engine.
 */
package com.fensalor.flutter

import android.content.Context

import com.fensalor.flutter.services.FlutterAuthService
import com.fensalor.flutter.services.FlutterDataMutationService
import com.fensalor.flutter.services.FlutterDeepLinkingService
import com.fensalor.flutter.services.FlutterHeadersService
import com.fensalor.flutter.services.FlutterTestTrackService
import com.fensalor.flutter.services.NativeFeatureManager
import com.fensalor.flutter.services.FlutterInactivityService
import com.fensalor.flutter.services.FlutterLoggingService
import com.fensalor.flutter.services.FlutterNativeStartupService
import com.fensalor.flutter.services.FlutterOssLicensesService
import com.fensalor.flutter.services.FlutterPushNotificationsService

import io.flutter.embedding.engine.FlutterEngine

import org.koin.core.KoinComponent
import org.koin.core.get

import timber.log.Timber

object FlutterManager : KoinComponent {

    /**
     * Resolved through Koin when the object is first accessed, so Koin must be started by then;
     * array order is start order.
     */
    private val services: Array<FlutterMethodChannelService> = arrayOf(
            get<FlutterLoggingService>(),
            get<FlutterNativeStartupService>(),
            get<FlutterPushNotificationsService>(),
            get<FlutterInactivityService>(),
            get<FlutterDeepLinkingService>(),
            get<FlutterAuthService>(),
            get<FlutterHeadersService>(),
            FlutterDataMutationService,
            get<FlutterTestTrackService>(),
            get<NativeFeatureManager>()
    )

    @JvmStatic
    fun init(context: Context, flutterEngine: FlutterEngine) {
        (services + FlutterOssLicensesService(context))
                .forEach {
                    it.start(
                            binaryMessenger = flutterEngine.dartExecutor.binaryMessenger
                    )
                }

        Timber.i("FlutterManager: Started services on $flutterEngine")
    }
}
