/*
 * Func1 adapter whose call ignores the incoming item and returns fetchContentFeedScreen for the
 * captured repository, endpoint and screen query, so each emission triggers its own call.
 */
package com.solsaren.network.threading

import com.solsaren.network.Endpoint

import dosh.schema.model.authed.GetContentFeedScreenQuery

import rx.functions.Func1

class RxPoweredByThreadRepositoryLambda43(
    @JvmField val repository: RxPoweredByThreadRepository,
    @JvmField val endpoint: Endpoint,
    @JvmField val query: GetContentFeedScreenQuery
) : Func1<Any?, Any?> {

    override fun call(obj: Any?): Any? {
        return RxPoweredByThreadRepository.fetchContentFeedScreen(repository, endpoint, query)
    }
}
