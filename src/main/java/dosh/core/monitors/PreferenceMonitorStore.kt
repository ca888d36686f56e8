/*
 * Relays changed preference keys to observers; each new subscriber first gets the latest key, and
 * a key repeated back-to-back is passed on once.
 */
package dosh.core.monitors

import rx.Observable
import rx.subjects.BehaviorSubject

class PreferenceMonitorStore {
    private val preferenceChangeKeySubject = BehaviorSubject.create<String>("")
    val preferenceChangedKey: Observable<String>
        get() = preferenceChangeKeySubject.distinctUntilChanged()

    fun onSharedPreferenceChange(key: String?) {
        // Null or empty keys are dropped, so the empty seed is the only blank value observers see.
        if (key.isNullOrEmpty()) return
        preferenceChangeKeySubject.onNext(key)
    }
}
