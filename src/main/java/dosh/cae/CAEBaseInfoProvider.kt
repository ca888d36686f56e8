/*
 * Holds the metadata attached to analytics for one instance: a random session id, time zone,
 * languages, an app version read fresh on every access, and a foreground id and timestamp. It
 * subscribes to the lifecycle store, and each FOREGROUND state replaces the foreground id and time
 * while the session id stays the same.
 */
package dosh.cae

import android.app.Application
import android.os.LocaleList

import dosh.core.monitors.LifecycleMonitorStore
import dosh.core.utils.DateTimeProvider

import java.util.TimeZone
import java.util.UUID

class CAEBaseInfoProvider(private val application: Application,
                          store: LifecycleMonitorStore) {
    val sessionId = UUID.randomUUID().toString()
    var sdkVersion = "3.0.6"
        private set
    var applicationId = "dosh:00000000-0000-0000-0000-000000000000"
    var foregroundId = UUID.randomUUID().toString()
        private set
    var foregroundTs = DateTimeProvider.currentDateTime.toDate()
        private set

    val appVersion: String?
        get() = application.packageManager.getPackageInfo(application.packageName, 0).versionName

    val timeZone = TimeZone.getDefault().id

    /**
     * The language tags are split on commas into a list, in the order of the adjusted default
     * locale list.
     */
    val languages = LocaleList.getAdjustedDefault().toLanguageTags().split(",")

    init {
        // A new foreground session starts each time the app comes to the foreground
        store.applicationLifecycleState.subscribe { state ->
            if (LifecycleMonitorStore.ApplicationState.FOREGROUND == state) {
                foregroundId = UUID.randomUUID().toString()
                foregroundTs = DateTimeProvider.currentDateTime.toDate()
            }
        }
    }

    fun setSdkVersion() {
        sdkVersion = "3.0.6"
    }

}
