/*
 * For each Long it receives, sets up the precondition handler for the stored list again and emits
 * its Boolean outcome through an Observable.
 */
package com.solsaren.network.threading

import rx.Observable
import rx.functions.Func1

class PreconditionsFunc(private val repository: RxPoweredByThreadRepository,
                        private val preconditions: List<String>) : Func1<Long, Observable<Boolean>> {
  override fun call(tick: Long): Observable<Boolean> = repository.setUpPreconditionHandler(preconditions).toObservable()
}
