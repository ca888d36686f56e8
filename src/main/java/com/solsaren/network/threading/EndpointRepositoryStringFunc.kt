/*
 * Maps each Boolean it receives to repository.requestWithText for the stored endpoint and text,
 * and the Observable<*> result leaves the type of emitted items unchecked.
 */
package com.solsaren.network.threading

import com.solsaren.network.Endpoint

import rx.Observable
import rx.functions.Func1

class EndpointRepositoryStringFunc(private val endpoint: Endpoint,
                                   private val repository: RxPoweredByThreadRepository,
                                   private val text: String) : Func1<Boolean, Observable<*>> {
  override fun call(preconditionsMet: Boolean): Observable<*> =
      repository.requestWithText(endpoint, text)
}
