/*
 * Adapts an RxJava Subscription so that cancel unsubscribes it.
 */
package com.solsaren.network.threading

import rx.Subscription

class RxCancelableRequest(private val subscription: Subscription) : CancelableRequest {
    override fun cancel() {
        subscription.unsubscribe()
    }
}
