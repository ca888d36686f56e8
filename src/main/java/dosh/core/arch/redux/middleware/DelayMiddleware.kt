/*
 * Runs delayed actions held in the app state's delay timeline, using a single timer aimed at the
 * timeline's first entry. After each action passes down the chain, Schedule and CancelByGroupId
 * actions make it compare that entry with what it has pending and re-arm the timer when needed.
 * When the timer fires, each due entry is marked dispatched and its action is dispatched, then the
 * next entry is scheduled. The three fields hold the pending time, its entries and its
 * subscription, and are reset together.
 */
package dosh.core.arch.redux.middleware

import dosh.core.arch.redux.translator.DelayTranslator
import dosh.core.log.DoshLogger
import dosh.core.redux.action.DelayAction
import dosh.core.redux.appstate.BaseAppState
import dosh.core.redux.appstate.DelayActionEntry
import dosh.core.utils.DateTimeProvider
import org.joda.time.DateTime
import org.joda.time.Duration
import org.rekotlin.Action
import rx.Scheduler
import rx.Single
import rx.Subscription
import java.util.concurrent.TimeUnit

class DelayMiddleware(private val computationScheduler: Scheduler,
                      private val mainScheduler: Scheduler,
                      private val delayTranslator: DelayTranslator) : Middleware<BaseAppState> {

    /**
     * Time of the pending dispatch; null when none is pending, which makes the next Schedule
     * always re-arm.
     */
    private var currentScheduledDispatchDateTime: DateTime? = null
    /**
     * Entries captured when the timer was armed; onActionsCancelled compares them with the
     * timeline's first entry to see whether a cancel removed or changed them.
     */
    private var currentDelayActionEntriesToDispatch: List<DelayActionEntry>? = null
    private var currentScheduledDispatchSubscription: Subscription? = null

    /**
     * Unsubscribing stops a pending delayed Single so its entries are not dispatched later.
     */
    private fun clearAndCancelCurrentDispatch() {
        currentScheduledDispatchSubscription?.unsubscribe()
        currentScheduledDispatchDateTime = null
        currentDelayActionEntriesToDispatch = null
    }

    private fun dispatchAndReschedule(dispatchFunction: (Action) -> Unit,
                                      stateFunction: (() -> BaseAppState?),
                                      delayActionEntries: List<DelayActionEntry>) {
        // Clearing first leaves no pending time recorded while the entries below are dispatched,
        // so a Schedule dispatched by them is handled as if nothing were pending.
        clearAndCancelCurrentDispatch()
        // A copy: each OnDelayActionDispatched removes its entry from the list in the state.
        delayActionEntries.toList().forEach {
            // Each entry is marked dispatched before its delayed action runs.
            dispatchFunction.invoke(DelayAction.OnDelayActionDispatched(it))
            dispatchFunction.invoke(it.actionToDelay)
        }
        // Re-reads the state, now without the dispatched entries, to arm the timer for the
        // following timeline key.
        scheduleDispatch(dispatchFunction, stateFunction)
    }

    internal fun onActionScheduled(action: DelayAction.Schedule,
                                   dispatchFunction: (Action) -> Unit,
                                   stateFunction: (() -> BaseAppState?)) {
        val existingDispatchTime = currentScheduledDispatchDateTime
        // Re-arms only for an earlier time: with 10:05 pending, a new 10:02 moves the timer to the
        // timeline's first key, while a new 10:08 leaves it, and that entry is picked up by the
        // reschedule after 10:05 fires.
        if (existingDispatchTime == null || existingDispatchTime.isAfter(action.dispatchDateTime)) {
            clearAndCancelCurrentDispatch()
            scheduleDispatch(dispatchFunction, stateFunction)
        }
    }

    internal fun onActionsCancelled(dispatchFunction: (Action) -> Unit,
                                    stateFunction: (() -> BaseAppState?)) {
        // Null state or null scheduler state does nothing; an empty timeline cancels the pending
        // timer, and a first entry whose entries differ from those armed re-arms for it.
        stateFunction.invoke()?.let { appState ->
            delayTranslator.getSchedulerAppState(appState)?.let { scheduler ->
                scheduler.timelineDelayActions?.firstEntry()?.let { delayActions ->
                    if (currentDelayActionEntriesToDispatch != delayActions.value) {
                        clearAndCancelCurrentDispatch()
                        scheduleDispatch(dispatchFunction, stateFunction)
                    }
                } ?: clearAndCancelCurrentDispatch()
            }
        }
    }

    private fun scheduleDispatch(dispatchFunction: (Action) -> Unit,
                                 stateFunction: (() -> BaseAppState?)) {
        stateFunction.invoke()?.let { appState ->
            delayTranslator.getSchedulerAppState(appState)?.let { scheduler ->
                scheduler.timelineDelayActions?.firstEntry()?.let { delayActions ->
                    val nextTimelineKey = delayActions.key
                    val nextTimelineActions = delayActions.value
                    val now = DateTimeProvider.currentDateTime
                    // Negative when the key is already past; a key two seconds ago gives -2000 ms.
                    val duration = Duration(now, nextTimelineKey)
                    currentScheduledDispatchDateTime = nextTimelineKey
                    currentDelayActionEntriesToDispatch = nextTimelineActions
                    // Past or current keys dispatch at once, and dispatchAndReschedule loops
                    // through scheduleDispatch until the first key lies in the future.
                    if (duration.millis > 0) {
                        // Waits on the computation scheduler, then switches to the main scheduler
                        // so dispatching happens there.
                        currentScheduledDispatchSubscription = Single
                                .just(nextTimelineActions)
                                .delay(duration.millis, TimeUnit.MILLISECONDS, computationScheduler)
                                .observeOn(mainScheduler)
                                .subscribe({ delayedActions ->
                                    dispatchAndReschedule(dispatchFunction, stateFunction, delayedActions)
                                }, {
                                    // Errors are only logged.
                                    DoshLogger.e("An error has occurred while scheduling the next dispatch actions")
                                })
                    } else {
                        dispatchAndReschedule(dispatchFunction, stateFunction, nextTimelineActions)
                    }
                }
            }
        }
    }

    override fun invoke(dispatchFunction: (Action) -> Unit,
                        stateFunction: (() -> BaseAppState?)): (next: MiddlewareGetAction<BaseAppState>) -> MiddlewareDispatchAction<BaseAppState> {
        return { next: MiddlewareGetAction<BaseAppState> ->
            { action: Action ->
                next(action)
                if (action is DelayAction.Schedule) {
                    onActionScheduled(action, dispatchFunction, stateFunction)
                } else if (action is DelayAction.CancelByGroupId) {
                    onActionsCancelled(dispatchFunction, stateFunction)
                }
            }
        }
    }
}
