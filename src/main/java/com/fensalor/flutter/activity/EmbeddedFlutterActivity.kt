/*
 * Hosts the Flutter UI in an activity and wires it to native services. Configuring the engine
 * starts the method channel services, launch extras and link URIs go to the deep linking service,
 * results from native feature screens go to the native feature manager, and user interaction
 * resets the inactivity timer. A new_engine intent extra picks the stay animation on both sides
 * instead of a slide from or to the bottom.
 */
package com.fensalor.flutter.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.PersistableBundle

import com.fensalor.R
import com.fensalor.flutter.FlutterManager
import com.fensalor.flutter.features.nativeFeature.base.NativeFeature
import com.fensalor.flutter.services.FlutterDeepLinkingService
import com.fensalor.flutter.services.FlutterInactivityService
import com.fensalor.flutter.services.NativeFeatureManager

import io.flutter.embedding.android.FlutterFragmentActivity
import io.flutter.embedding.engine.FlutterEngine

import org.koin.android.ext.android.inject

import timber.log.Timber

open class EmbeddedFlutterActivity : FlutterFragmentActivity() {

    companion object {
        /**
         * Starts this activity on a new engine as the root of a fresh task; the two flags clear
         * the existing task.
         */
        fun getRootStartIntent(starter: Context): Intent {
            return FlutterFragmentActivity
                    .NewEngineIntentBuilder(EmbeddedFlutterActivity::class.java)
                    .build(starter)
                    .putExtra("new_engine", true)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        }
    }

    private val flutterInactivityService: FlutterInactivityService by inject()

    private val deepLinkingService: FlutterDeepLinkingService by inject()

    private val nativeFeatureManager: NativeFeatureManager by inject()

    private var isNewEngine: Boolean = false

    /**
     * The feature's request code comes back to onActivityResult when its screen ends.
     */
    fun startNativeFeatureForResult(feature: NativeFeature<*, *>) {
        startActivityForResult(feature.getStartIntent(this), feature.requestCode)
    }

    // A native feature's screen answers its feature; other results go to the plugins.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // While any native feature is active, every result, whatever its request code, goes to the
        // manager and plugins see none.
        if (nativeFeatureManager.hasActiveNativeFeatures()) {
            nativeFeatureManager.exitFeature(requestCode, resultCode, data)
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    final override fun configureFlutterEngine(flutterEngine: FlutterEngine) {
        super.configureFlutterEngine(flutterEngine)

        // Runs after the superclass has set the engine up, so the services bind to this engine's
        // messenger.
        FlutterManager.init(this, flutterEngine)
    }

    final override fun finish() {
        super.finish()
        if (isNewEngine) {
            overridePendingTransition(R.anim.stay, R.anim.stay)
        } else {
            overridePendingTransition(R.anim.stay, R.anim.slide_out_to_bottom)
        }
    }

    final override fun onCreate(savedInstanceState: Bundle?) {
        // Read before super.onCreate so the transition is set first; a missing extra counts as
        // false.
        isNewEngine = intent.getBooleanExtra("new_engine", false)
        if (isNewEngine) {
            overridePendingTransition(R.anim.stay, R.anim.stay)
        } else {
            overridePendingTransition(R.anim.slide_in_from_bottom, R.anim.stay)
        }

        super.onCreate(savedInstanceState)
        window.statusBarColor = Color.TRANSPARENT

        if (intent.hasExtra("deep_link")) {
            Timber.i("Found deepLink in intent, passing to service")

            val deepLink = intent.getStringExtra("deep_link")!!
            val notificationSource = intent.getStringExtra("notification_source")
                    ?: FlutterDeepLinkingService.NotificationSource.IN_APP.type

            deepLinkingService.handleDeepLink(deepLink, notificationSource)
            // Dropped from the held intent so later reads of it no longer carry the link.
            intent.removeExtra("deep_link")
        } else if (intent.dataString != null) {
            // A URI launch without the extra restarts as a new root carrying the URI as deep_link,
            // which clears this task and is handled by the branch above.
            startActivity(getRootStartIntent(this).putExtra("deep_link", intent.dataString))
        }
    }

    // Passes deep links from intents delivered to the running activity on to the deep linking service
    final override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        if (intent.dataString != null) {
            val deepLink = intent.dataString!!
            val notificationSource = intent.getStringExtra("notification_source")
                    ?: FlutterDeepLinkingService.NotificationSource.IN_APP.type
            deepLinkingService.handleDeepLink(deepLink, notificationSource)
        }
    }

    final override fun onSaveInstanceState(outState: Bundle) {
        outState.putBoolean("new_engine", isNewEngine)
        super.onSaveInstanceState(outState)
    }

    final override fun onUserInteraction() {
        super.onUserInteraction()
        // Reset the timer for inactivity
        flutterInactivityService.onUserInteraction()
    }
}
