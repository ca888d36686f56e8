/*
 * Stores incoming events and sends them through at most one pending scheduled flush at a time,
 * retrying with a growing delay when a flush reports retryable errors. addEvent saves the event
 * and, once the save succeeds, asks for a flush. scheduleNextFlush does nothing while
 * currentCAEScheduledFlush is set, and the result callback clears that slot when the flush
 * finishes. Going to background cancels the pending flush, starts an immediate one and stops
 * retries. Returning to foreground resets the retry counter and schedules a normal flush.
 */
package dosh.cae

import com.google.gson.Gson
import dosh.cae.event.CAEBaseEvent
import dosh.cae.storage.CAEStorage
import dosh.core.log.DoshLogger
import dosh.core.monitors.LifecycleMonitorStore
import dosh.core.utils.noOp
import okhttp3.OkHttpClient
import rx.Scheduler
import rx.internal.schedulers.EventLoopsScheduler
import kotlin.math.pow
import kotlin.math.roundToInt

/**
 * Base of the retry backoff: the delay is 4 raised to the retry counter, so counter 1 gives 4, 2
 * gives 16 and 3 gives 64.
 */
private const val RETRY_TIME_FACTOR = 4.0
private const val INITIAL_DELAY = 5
/**
 * Upper bound for the retry counter, so the longest delay is 4^8 = 65536.
 */
private const val MAX_RETRY = 8

class CAEDispatcher(
    lifecycleMonitorStore: LifecycleMonitorStore,
    internal val gson: Gson,
    private val caeStorage: CAEStorage,
    private val computationScheduler: EventLoopsScheduler,
    private val ioScheduler: EventLoopsScheduler,
    private val mainScheduler: Scheduler,
    okHttpClient: OkHttpClient,
    url: String
) {
    private val caeScheduledFlushFactory: (CAEStorage, CAESender, Int, Scheduler, Scheduler, Scheduler, (CAEFlushResult) -> Unit) -> CAEScheduledFlush =
        ::CAEScheduledFlush
    /**
     * The single pending flush; while it is non-null, scheduleNextFlush creates nothing new.
     */
    private var currentCAEScheduledFlush: CAEScheduledFlush? = null
    private val caeSender: CAESender by lazy { CAESender(gson, okHttpClient, url) }
    private var background = false
    private var retryCounter = 0
    /**
     * Clears the slot first so that the rescheduling below, and later addEvent calls, can create a
     * new flush.
     */
    private val caeFlushResultFunction: (CAEFlushResult) -> Unit = {
        currentCAEScheduledFlush = null
        when (it) {
            CAEFlushResult.SUCCESS -> {
                retryCounter = 0
            }
            CAEFlushResult.NON_RETRIEVABLE_ERRORS -> {
                noOp()
            }
            CAEFlushResult.RETRIEVABLE_ERRORS -> {
                // In background a retryable failure is not rescheduled; the next FOREGROUND event
                // resets the counter and schedules again.
                if (!background) {
                    retryCounter = (retryCounter + 1).coerceAtMost(MAX_RETRY)
                    scheduleNextFlush()
                }
            }
            CAEFlushResult.CANCELLED -> noOp()
            else -> {}
        }
    }

    init {
        lifecycleMonitorStore.applicationLifecycleState
            .subscribe(
                {
                    try {
                        when (it) {
                            LifecycleMonitorStore.ApplicationState.BACKGROUND -> {
                                // The slot is cleared only when cancel returns true; otherwise the
                                // old flush stays in place and the immediate flush below is
                                // skipped.
                                currentCAEScheduledFlush?.cancel().let { wasCancelled ->
                                    if (wasCancelled == true) currentCAEScheduledFlush = null
                                }
                                scheduleNextFlush(true)
                                background = true
                            }
                            LifecycleMonitorStore.ApplicationState.FOREGROUND -> {
                                background = false
                                retryCounter = 0
                                scheduleNextFlush()
                            }
                            else -> {
                                noOp()
                            }
                        }
                    } catch (e: Exception) {
                        noOp()
                    }
                },
                { noOp() }
            )
    }

    /**
     * Schedules the next flush, right away when [immediately] is true, otherwise after a delay
     * that grows with the retry counter.
     */
    private fun scheduleNextFlush(immediately: Boolean = false) {
        // Returns without doing anything while a flush is pending, so repeated addEvent calls
        // never stack flushes.
        currentCAEScheduledFlush ?: run {
            val delay =
                if (immediately) {
                    0
                } else {
                    when {
                        // A counter of 0 uses the fixed initial delay of 5; a counter of 2 gives
                        // 4^2 = 16.
                        retryCounter == 0 -> INITIAL_DELAY
                        else -> RETRY_TIME_FACTOR.pow(retryCounter.toDouble()).roundToInt()
                    }
                }
            currentCAEScheduledFlush = caeScheduledFlushFactory(
                caeStorage,
                caeSender,
                delay,
                computationScheduler,
                ioScheduler,
                mainScheduler,
                caeFlushResultFunction
            ).also {
                it.start()
            }
        }
    }

    fun addEvent(event: CAEBaseEvent) {
        // A flush is requested only after the save succeeds; a failed save is only logged.
        caeStorage.saveCAEEvent(
            event,
            { scheduleNextFlush() },
            {
                DoshLogger.e(
                    "CAEDispatcher",
                    "An error has occurred storing a cae event",
                    it
                )
            }
        )
    }
}
