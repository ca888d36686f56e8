/*
 * Ignores its Boolean input and forwards the captured repository, list and endpoint to
 * requestTimelineV2, returning that call's result.
 */
package com.solsaren.network.threading

import com.solsaren.network.Endpoint

import rx.functions.Func1

class RxPoweredByThreadRepositoryLambda58(
    val repository: RxPoweredByThreadRepository,
    list: ArrayList<*>,
    val endpoint: Endpoint
) : Func1<Boolean?, Any?> {
    val list: List<*> = list

    override fun call(result: Boolean?): Any? {
        return RxPoweredByThreadRepository.requestTimelineV2(repository, list, endpoint)
    }
}
