/*
 * Maps each Boolean it receives to the repository's content feed section observable, built from
 * the endpoint and query given at construction, in the Func1 shape that flatMap takes.
 */
package com.solsaren.network.threading

import com.solsaren.network.Endpoint

import dosh.schema.model.authed.GetContentFeedSectionQuery

import rx.Observable
import rx.functions.Func1

class ContentFeedSectionFunc(private val repository: RxPoweredByThreadRepository,
                             private val endpoint: Endpoint,
                             private val query: GetContentFeedSectionQuery) : Func1<Boolean, Observable<GetContentFeedSectionQuery.Data>> {
  override fun call(preconditionsMet: Boolean): Observable<GetContentFeedSectionQuery.Data> =
      repository.contentFeedSection(endpoint, query)
}
