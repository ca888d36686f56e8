/*
 * Maps each Boolean it receives to the repository's dismiss observable for the stored
 * DismissContentFeedItemMutation, so a chain can flatMap into the dismissal request.
 */
package com.solsaren.network.threading

import dosh.schema.model.authed.DismissContentFeedItemMutation

import rx.Observable
import rx.functions.Func1

class DismissContentFeedItemFunc(private val repository: RxPoweredByThreadRepository,
                                 private val mutation: DismissContentFeedItemMutation) : Func1<Boolean, Observable<DismissContentFeedItemMutation.Data>> {
  override fun call(preconditionsMet: Boolean): Observable<DismissContentFeedItemMutation.Data> =
      repository.dismiss(mutation)
}
