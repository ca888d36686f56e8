/*
 * Partial base for repositories that implement BaseThreadRepository on top of ApolloUtility;
 * subclasses supply the remaining operations. Its companion offers a one-shot countdown built from
 * an RxJava timer on the computation scheduler. The timer delivers on the Android main thread and
 * sends any errors to PoweredByFeedErrorAction.
 */
package com.solsaren.network.threading

import com.solsaren.network.apollo.ApolloUtility
import com.solsaren.poweredby.ui.PoweredByFeedErrorAction
import dosh.core.Location
import rx.Observable
import rx.Scheduler
import rx.android.schedulers.AndroidSchedulers
import rx.internal.operators.OnSubscribeTimerOnce
import rx.schedulers.Schedulers
import java.util.concurrent.TimeUnit

abstract class RxBaseThreadRepository(utility: RxApolloUtility, private val apolloUtility: ApolloUtility, restApiScheduler: Scheduler) :
    BaseThreadRepository {

    companion object {
        /**
         * Runs [onFinish] on the main thread after 30 seconds; the returned function cancels the countdown.
         */
        @JvmStatic
        fun completionLambdaCountdown(onFinish: () -> Unit): () -> Unit {
            val timer =
                Observable.create(
                    OnSubscribeTimerOnce(
                        30,
                        TimeUnit.SECONDS, Schedulers.computation()
                    )
                )
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        {
                            onFinish()
                        },
                        PoweredByFeedErrorAction()
                    )
            // Calling this more than once does no harm, because unsubscribing an already finished
            // or cancelled subscription does nothing.
            return {
                timer.unsubscribe()
            }
        }
    }

    /**
     * Only forwards a known location to apolloUtility; this implementation never invokes success or
     * failure.
     */
    override fun onLocationChanged(location: Location?, success: (String) -> Unit, failure: (Throwable) -> Unit) {
        location?.let(apolloUtility::onLocationChanged)
    }
}
