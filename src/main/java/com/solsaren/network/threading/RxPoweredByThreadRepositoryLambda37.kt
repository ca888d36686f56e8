/*
 * Adapts a repository call to RxJava's Func1: each call ignores the incoming item and runs
 * fetchNextContentFeedPage with the stored repository, endpoint and query.
 */
package com.solsaren.network.threading

import com.solsaren.network.Endpoint

import dosh.schema.model.authed.GetContentFeedNextPageQuery

import rx.functions.Func1

class RxPoweredByThreadRepositoryLambda37(
    @JvmField val repository: RxPoweredByThreadRepository,
    @JvmField val endpoint: Endpoint,
    @JvmField val query: GetContentFeedNextPageQuery
) : Func1<Any?, Any?> {

    override fun call(obj: Any?): Any? {
        return RxPoweredByThreadRepository.fetchNextContentFeedPage(repository, endpoint, query)
    }
}
