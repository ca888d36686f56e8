/*
 * Maps each Boolean it receives to the repository's observable for the next page of a content feed
 * section, using the endpoint and query fixed at construction, in the Func1 shape that flatMap
 * takes.
 */
package com.solsaren.network.threading

import com.solsaren.network.Endpoint

import dosh.schema.model.authed.GetContentFeedSectionNextPageQuery

import rx.Observable
import rx.functions.Func1

class ContentFeedSectionNextPageFunc(private val repository: RxPoweredByThreadRepository,
                                     private val endpoint: Endpoint,
                                     private val query: GetContentFeedSectionNextPageQuery) : Func1<Boolean, Observable<GetContentFeedSectionNextPageQuery.Data>> {
  override fun call(preconditionsMet: Boolean): Observable<GetContentFeedSectionNextPageQuery.Data> =
      repository.contentFeedSectionNextPage(endpoint, query)
}
