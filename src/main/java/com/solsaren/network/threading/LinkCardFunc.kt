/*
 * Maps each Boolean it receives to the repository's linkCard observable for the LinkCardMutation
 * fixed at construction, in the Func1 shape that flatMap takes.
 */
package com.solsaren.network.threading

import dosh.schema.model.authed.LinkCardMutation

import rx.Observable
import rx.functions.Func1

class LinkCardFunc(private val repository: RxPoweredByThreadRepository,
                   private val mutation: LinkCardMutation) : Func1<Boolean, Observable<LinkCardMutation.Data>> {
  override fun call(preconditionsMet: Boolean): Observable<LinkCardMutation.Data> =
      repository.linkCard(mutation)
}
