/*
 * Maps each Boolean it receives to the repository's offersWidget observable for the stored
 * OffersWidgetQuery, in the Func1 shape that flatMap takes.
 */
package com.solsaren.network.threading

import dosh.schema.model.authed.OffersWidgetQuery

import rx.Observable
import rx.functions.Func1

class OffersWidgetFunc(private val repository: RxPoweredByThreadRepository,
                       private val query: OffersWidgetQuery) : Func1<Boolean, Observable<OffersWidgetQuery.Data>> {
  override fun call(preconditionsMet: Boolean): Observable<OffersWidgetQuery.Data> =
      repository.offersWidget(query)
}
