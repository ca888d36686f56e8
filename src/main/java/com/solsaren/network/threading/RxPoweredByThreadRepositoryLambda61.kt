/*
 * Ignores its Boolean input and hands the captured repository, id, list, location and endpoint to
 * requestOfferDetailV2; id and location may be null.
 */
package com.solsaren.network.threading

import com.solsaren.network.Endpoint

import dosh.core.Location

import rx.functions.Func1

class RxPoweredByThreadRepositoryLambda61(
    val repository: RxPoweredByThreadRepository,
    val id: String?,
    val list: List<*>,
    val location: Location?,
    val endpoint: Endpoint
) : Func1<Boolean?, Any?> {

    override fun call(result: Boolean?): Any? {
        return RxPoweredByThreadRepository.requestOfferDetailV2(repository, id, list, location, endpoint)
    }
}
