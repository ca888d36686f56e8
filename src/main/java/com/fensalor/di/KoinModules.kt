/*
 * Builds the app's Koin dependency graph as one module, exported through the `modules` list. Most
 * entries are singletons that Koin creates on first lookup and then reuses. Definitions that call
 * get() pull in other registered objects, so the Android context must be registered before
 * anything that needs it is resolved. SecureRandom is the exception: it is a factory.
 */
@file:JvmName("KoinModules")

package com.fensalor.di

import android.content.Context
import androidx.core.app.NotificationManagerCompat
// out until its class is in the build: import com.fensalor.add_goal_webview.AlertHelper
import com.fensalor.common.BetterAndroidSchedulers
import com.fensalor.common.BetterSchedulers
import com.fensalor.common.api.v8.UserRepository
import com.fensalor.common.testTrack.BetterTestTrack
import com.fensalor.common.testTrack.FlutterTestTrack
import com.fensalor.common.testTrack.SharedPreferencesStorageProvider
import com.fensalor.common.testTrack.TestTrack
import com.fensalor.common.util.segment.SegmentTracker
import com.fensalor.flutter.services.FlutterAuthService
import com.fensalor.flutter.services.FlutterDeepLinkingService
import com.fensalor.flutter.services.FlutterHeadersService
import com.fensalor.flutter.services.NativeFeatureManager
import com.fensalor.flutter.services.FlutterTestTrackService
import com.fensalor.flutter.services.FlutterInactivityService
import com.fensalor.flutter.services.FlutterLoggingService
import com.fensalor.flutter.services.FlutterNativeStartupService
import com.fensalor.flutter.services.FlutterPushNotificationsService
import com.fensalor.logging.DatadogLogger
import com.fensalor.logging.DatadogTree
import com.fensalor.logging.Logger
import melletec.analytics.AnalyticsProvider
import melletec.storage.StorageProvider
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.bind
import org.koin.android.error.MissingAndroidContextException
import org.koin.core.module.Module
import org.koin.dsl.module
import timber.log.Timber
import java.security.SecureRandom

private val appModule = module {
    single {
        // The Android context must have been registered with Koin
        val context: Context = try {
            get()
        } catch (e: Exception) {
            // Any failure to resolve Context is rethrown as MissingAndroidContextException,
            // keeping the original error text as its message.
            throw MissingAndroidContextException(e.toString())
        }
        NotificationManagerCompat.from(context)
    }

    single {
        // Resolved from the singleton above, so this service shares the same
        // NotificationManagerCompat as every other consumer.
        val compat: NotificationManagerCompat = get()
        val context: Context = try {
            get()
        } catch (e: Exception) {
            throw MissingAndroidContextException(e.toString())
        }
        FlutterPushNotificationsService(compat, context)
    }

    single { FlutterInactivityService() }

    single { FlutterDeepLinkingService() }

    single { NativeFeatureManager() }

    single { FlutterNativeStartupService() }

    single<Timber.Tree> { DatadogTree(get()) }

    single { FlutterLoggingService() }

    // Factory with a parameter: callers must pass a Context through parametersOf, and each call
    // builds a new AlertHelper.
    // out until its class is in the build: factory { (context: Context) -> AlertHelper(context) }

    single { com.fensalor.common.util.security.SecurityManager() }

    // No parentheses here, so the registered singleton is the existing object itself rather than a
    // new instance.
    single { FlutterAuthService }

    single { FlutterHeadersService }

    single<Logger> { DatadogLogger.instance }

    // A single BetterTestTrack instance answers lookups for its own type, TestTrack and
    // FlutterTestTrack.
    single { BetterTestTrack() } bind TestTrack::class bind FlutterTestTrack::class

    single<StorageProvider> { SharedPreferencesStorageProvider(androidContext()) }

    single<AnalyticsProvider> { SegmentTracker() }

    single { UserRepository() }

    single<BetterSchedulers> { BetterAndroidSchedulers() }

    // Koin resolves each get() from the matching constructor parameter type; the assets come from
    // the registered Android context.
    single { FlutterTestTrackService(get(), get(), get(), androidContext().assets) }

    // As a factory, each injection receives a new SecureRandom.
    factory { SecureRandom() }
}

/**
 * Only appModule is exposed in this list.
 */
val modules: List<Module> = listOf(appModule)
