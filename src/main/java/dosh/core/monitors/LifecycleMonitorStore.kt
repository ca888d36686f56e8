package dosh.core.monitors

import rx.Observable
import rx.subjects.BehaviorSubject

/**
 * Tells whether the app is in the foreground or the background. ApplicationLifeCycleObserver
 * reports each change; late subscribers get the last state.
 */
class LifecycleMonitorStore {
    enum class ApplicationState { FOREGROUND, BACKGROUND }

    private val applicationLifecycleStateSubject = BehaviorSubject.create<ApplicationState>()
    val applicationLifecycleState: Observable<ApplicationState>
        get() = applicationLifecycleStateSubject.distinctUntilChanged()

    fun onApplicationStateChanged(state: ApplicationState) {
        applicationLifecycleStateSubject.onNext(state)
    }
}
