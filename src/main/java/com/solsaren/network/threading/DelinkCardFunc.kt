/*
 * Maps each Boolean it receives to the repository's delink observable for the DelinkCardMutation
 * held since construction, in the Func1 shape that flatMap takes.
 */
package com.solsaren.network.threading

import dosh.schema.model.authed.DelinkCardMutation

import rx.Observable
import rx.functions.Func1

class DelinkCardFunc(private val repository: RxPoweredByThreadRepository,
                     private val mutation: DelinkCardMutation) : Func1<Boolean, Observable<DelinkCardMutation.Data>> {
  override fun call(preconditionsMet: Boolean): Observable<DelinkCardMutation.Data> =
      repository.delink(mutation)
}
