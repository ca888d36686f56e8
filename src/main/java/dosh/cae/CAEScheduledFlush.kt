/*
 * Sends every stored batch once, after an optional delay, and reports one overall outcome through
 * resultFunction. start() moves the flush from IDLE to WAITING and builds a single Rx chain: a
 * timer, a switch to RUNNING, a read of all batches, then one send per batch, each followed by a
 * storage delete or update. The per-batch results are collected and reduced to a CAEFlushResult,
 * which is delivered on mainScheduler before the state becomes FINISHED. cancel() works only
 * before the chain reaches RUNNING, and shares the state field with that chain under a lock on
 * this instance.
 */
package dosh.cae

import dosh.cae.CAERequestResult.NonRetrievableError
import dosh.cae.CAERequestResult.RetrievableError
import dosh.cae.CAERequestResult.Success
import dosh.cae.storage.CAEStorage
import dosh.core.utils.noOp
import java.util.concurrent.TimeUnit
import rx.Completable
import rx.Observable
import rx.Scheduler
import rx.Single
import rx.Subscription

/**
 * | IDLE ----------> WAITING -------------> RUNNING -------------> FINISHED |
 * | -- cancel() ---> CANCELLED <--- cancel() ------/                        |
 * |                                                                         |
 */
internal class CAEScheduledFlush(
        private val caeStorage: CAEStorage,
        private val caeSender: CAESender,
        private val startDelay: Int,
        private val computationScheduler: Scheduler,
        private val ioScheduler: Scheduler,
        private val mainScheduler: Scheduler,
        private val resultFunction: (CAEFlushResult) -> Unit) {

    /**
     * Volatile because the state is written and read on the timer, io and main scheduler threads
     * as well as the caller's thread.
     */
    @Volatile
    private var state = CAEScheduledFlushState.IDLE
    /**
     * Kept so that cancel() can drop the pending timer while the flush is still WAITING.
     */
    private var flushSubscription: Subscription? = null

    /**
     * Returns false only while RUNNING, because batches are already in flight. In the IDLE,
     * WAITING and CANCELLED states it reports CANCELLED through resultFunction. FINISHED returns
     * true without a callback.
     */
    fun cancel(): Boolean {
        return synchronized(this) { when (state) {
            CAEScheduledFlushState.IDLE -> {
                state = CAEScheduledFlushState.CANCELLED
                resultFunction(CAEFlushResult.CANCELLED)
                true
            }
            CAEScheduledFlushState.WAITING -> {
                if (flushSubscription != null) {
                    flushSubscription?.unsubscribe()
                }
                state = CAEScheduledFlushState.CANCELLED
                resultFunction(CAEFlushResult.CANCELLED)
                true
            }
            CAEScheduledFlushState.RUNNING -> false
            CAEScheduledFlushState.FINISHED -> true
            else -> {
                state = CAEScheduledFlushState.CANCELLED
                resultFunction(CAEFlushResult.CANCELLED)
                true
            }
        } }
    }

    @Throws(IllegalStateException::class)
    fun start() {
        // A flush runs at most once, so calls in any state but IDLE return without effect.
        if (state != CAEScheduledFlushState.IDLE) {
            return
        }

        state = CAEScheduledFlushState.WAITING

        // startDelay is in seconds, and zero or a negative value starts at once, e.g. 0 emits
        // immediately while 5 waits five seconds on computationScheduler.
        val startTimer = if (startDelay > 0) {
            Observable.timer(startDelay.toLong(), TimeUnit.SECONDS, computationScheduler)
        } else {
            Observable.just(0)
        }

        flushSubscription = startTimer.doOnNext {
            // The WAITING-to-RUNNING switch holds the same lock as cancel(), so a flush is either
            // cancelled or running, never both.
            synchronized(this) {
                if (state == CAEScheduledFlushState.WAITING) {
                    state = CAEScheduledFlushState.RUNNING
                }
            }
        }.filter {
            state == CAEScheduledFlushState.RUNNING
        }.flatMap {
            Single.fromCallable {
                caeStorage.batches
            }.toObservable()
        }.flatMapIterable { it }
                .flatMap { caeBatch ->
            Single.fromCallable {
                caeSender.send(caeBatch)
            }.onErrorReturn {
                // An exception thrown by send, such as an IOException, is treated as a retrievable
                // failure.
                RetrievableError
            }.flatMap {
                when (it) {
                    is Success, is NonRetrievableError -> {
                        Completable.fromCallable {
                            caeStorage.delete(caeBatch)
                        }
                    }
                    is RetrievableError -> {
                        // The batch's retry count rises and its in-flight flag clears, so
                        // isRetrievable decides between keeping it for a later flush and dropping
                        // it.
                        caeBatch.retryCounter += 1
                        caeBatch.inFlight = false

                        if (caeBatch.isRetrievable) {
                            Completable.fromCallable {
                                caeStorage.update(caeBatch)
                            }
                        } else {
                            Completable.fromCallable {
                                caeStorage.delete(caeBatch)
                            }
                        }
                    }
                }.toSingle { it }
            }.onErrorReturn {
                // A failing storage delete or update turns that batch's result into a
                // non-retrievable error.
                NonRetrievableError(it)
            }.toObservable()
        }.toList()
                .map { requestsResult ->
                    var requestClientErrors = false
                    var requestServerErrors = false
                    requestsResult.forEach { requestResult ->
                        when (requestResult) {
                            is RetrievableError -> requestServerErrors = true
                            is NonRetrievableError -> requestClientErrors = true
                            else -> noOp()
                        }
                    }

                    when {
                        // Server errors take priority, e.g. results [Success, NonRetrievableError,
                        // RetrievableError] give RETRIEVABLE_ERRORS.
                        requestServerErrors -> CAEFlushResult.RETRIEVABLE_ERRORS
                        requestClientErrors -> CAEFlushResult.NON_RETRIEVABLE_ERRORS
                        else -> CAEFlushResult.SUCCESS
                    }
                }.subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe({
                    resultFunction(it)
                    state = CAEScheduledFlushState.FINISHED
                }, {
                    // Any error reaching the subscriber, such as reading the batches failing, is
                    // reported as NON_RETRIEVABLE_ERRORS.
                    resultFunction(CAEFlushResult.NON_RETRIEVABLE_ERRORS)
                    state = CAEScheduledFlushState.FINISHED
                })
    }

    private enum class CAEScheduledFlushState {
        IDLE, WAITING, RUNNING, FINISHED, CANCELLED
    }
}
