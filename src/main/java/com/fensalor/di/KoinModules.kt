@file:JvmName("KoinModules")

package com.fensalor.di

import android.content.Context
import androidx.core.app.NotificationManagerCompat
// out until its class is in the build: import com.fensalor.add_goal_webview.AlertHelper
import com.fensalor.flutter.services.FlutterDeepLinkingService
import com.fensalor.flutter.services.FlutterInactivityService
import com.fensalor.flutter.services.FlutterLoggingService
import com.fensalor.flutter.services.FlutterNativeStartupService
import com.fensalor.flutter.services.FlutterPushNotificationsService
import com.fensalor.logging.DatadogTree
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
            // Any failure to resolve Context is reported as a missing Android context, whatever
            // the original exception was.
            throw MissingAndroidContextException(e.toString())
        }
        NotificationManagerCompat.from(context)
    }

    single {
        // Same single instance built above, so both share one NotificationManagerCompat.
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

    single { FlutterNativeStartupService() }

    // Registered as Timber.Tree, so consumers ask for the interface type.
    single<Timber.Tree> { DatadogTree(get()) }

    single { FlutterLoggingService() }

    // Factory with a parameter: callers must pass a Context through parametersOf, and each call
    // builds a new AlertHelper.
    // out until its class is in the build: factory { (context: Context) -> AlertHelper(context) }

    // out until its class is in the build: single { com.fensalor.common.util.security.SecurityManager() }

    // New SecureRandom for each injection.
    factory { SecureRandom() }
}

val modules: List<Module> = listOf(appModule)
