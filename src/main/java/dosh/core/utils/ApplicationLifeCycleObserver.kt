package dosh.core.utils

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import dosh.core.monitors.LifecycleMonitorStore

/**
 * Reports the app's process going to the foreground (first activity started) and to the
 * background (last activity stopped) to [monitor].
 */
class ApplicationLifeCycleObserver(private val monitor: LifecycleMonitorStore) : DefaultLifecycleObserver {

    fun register() {
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    override fun onStart(owner: LifecycleOwner) {
        monitor.onApplicationStateChanged(LifecycleMonitorStore.ApplicationState.FOREGROUND)
    }

    override fun onStop(owner: LifecycleOwner) {
        monitor.onApplicationStateChanged(LifecycleMonitorStore.ApplicationState.BACKGROUND)
    }
}
