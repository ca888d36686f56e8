package com.fensalor.common

import android.app.Application
import androidx.lifecycle.ProcessLifecycleOwner
import com.fensalor.common.util.segment.SegmentUtil
import com.fensalor.di.modules
import com.fensalor.flutter.services.FlutterInactivityService
import com.fensalor.flutter.services.NativeFeatureManager
import org.koin.android.ext.android.get
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import timber.log.Timber

/**
 * The program's start: sets up Koin, logging to Flutter and what the services need before the
 * launcher activity (EmbeddedFlutterActivity) runs.
 */
class FensalorApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        instance = this

        startKoin {
            androidContext(this@FensalorApplication)
            modules(modules)
        }

        Timber.plant(get<Timber.Tree>())

        ServerSettings.apply(this, get())
        SegmentUtil.initializeSegment(this)

        // Tells Flutter each time the app comes back to the foreground.
        ProcessLifecycleOwner.get().lifecycle.addObserver(get<FlutterInactivityService>())
        registerActivityLifecycleCallbacks(get<NativeFeatureManager>())
    }

    /**
     * Keeps the id of the user the app last stored, for the next start.
     */
    fun saveUserInfo(userId: Int) {
        getSharedPreferences(USER_INFO, MODE_PRIVATE).edit().putInt("user_id", userId).apply()
    }

    companion object {
        private const val USER_INFO = "user_info"

        @JvmStatic
        lateinit var instance: FensalorApplication
            private set
    }
}
