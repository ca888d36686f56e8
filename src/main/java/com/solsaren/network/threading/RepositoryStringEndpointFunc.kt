/*
 * Maps each Boolean it receives to repository.requestWithString for the stored endpoint and
 * string, and the Observable<*> result leaves the type of emitted items unchecked.
 */
package com.solsaren.network.threading

import com.solsaren.network.Endpoint

import rx.Observable
import rx.functions.Func1

class RepositoryStringEndpointFunc(private val repository: RxPoweredByThreadRepository,
                                   private val string: String,
                                   private val endpoint: Endpoint) : Func1<Boolean, Observable<*>> {
  override fun call(preconditionsMet: Boolean): Observable<*> =
      repository.requestWithString(endpoint, string)
}
