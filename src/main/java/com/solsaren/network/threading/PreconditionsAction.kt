/*
 * On each call, starts the repository's precondition setup for the stored list and subscribes to
 * it as a Completable, so only completion matters and no emitted values are observed.
 */
package com.solsaren.network.threading

import rx.Subscription
import rx.functions.Action1

class PreconditionsAction(private val repository: RxPoweredByThreadRepository,
                          private val preconditions: List<String>) : Action1<Subscription> {
  override fun call(subscription: Subscription) {
    repository.setUpPreconditionHandler(preconditions).toCompletable().subscribe()
  }
}
