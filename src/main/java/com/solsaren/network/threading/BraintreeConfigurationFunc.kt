/*
 * Maps each Boolean it receives to the repository's Braintree configuration observable for the
 * query fixed at construction, in the Func1 shape that flatMap takes.
 */
package com.solsaren.network.threading

import dosh.schema.model.authed.BraintreeConfigurationQuery

import rx.Observable
import rx.functions.Func1

class BraintreeConfigurationFunc(private val repository: RxPoweredByThreadRepository,
                                 private val query: BraintreeConfigurationQuery) : Func1<Boolean, Observable<BraintreeConfigurationQuery.Data>> {
  override fun call(preconditionsMet: Boolean): Observable<BraintreeConfigurationQuery.Data> =
      repository.braintree(query)
}
