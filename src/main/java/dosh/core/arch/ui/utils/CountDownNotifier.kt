package dosh.core.arch.ui.utils

import java.util.concurrent.TimeUnit
import org.joda.time.DateTime
import rx.Observable
import rx.Scheduler
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers

/**
 * Calls onReached on the main thread once the clock reaches `at` (at once if it has passed),
 * unless cancelled first.
 */
class CountDownNotifier(
    val at: DateTime,
    private val onReached: () -> Unit,
    scheduler: Scheduler = AndroidSchedulers.mainThread()
) {
    private val subscription: Subscription =
        Observable.timer((at.millis - System.currentTimeMillis()).coerceAtLeast(0), TimeUnit.MILLISECONDS, scheduler)
            .subscribe { onReached() }

    fun cancel() {
        subscription.unsubscribe()
    }

    companion object {
        /** The length of one tick of a countdown shown in this unit, in milliseconds. */
        fun getTicks(unit: TimeUnit): Long = unit.toMillis(1)
    }
}
