/*
 * Ignores its Boolean input and returns requestSlideToRevealActivateOffer's result for the
 * captured repository, endpoint and mutation, passed in the constructor's order.
 */
package com.solsaren.network.threading

import com.solsaren.network.Endpoint

import dosh.schema.model.authed.ActivateSlideToRevealOfferMutation

import rx.functions.Func1

class RxPoweredByThreadRepositoryLambda9(
    val repository: RxPoweredByThreadRepository,
    val endpoint: Endpoint,
    val mutation: ActivateSlideToRevealOfferMutation
) : Func1<Boolean?, Any?> {

    override fun call(result: Boolean?): Any? {
        return RxPoweredByThreadRepository.requestSlideToRevealActivateOffer(repository, endpoint, mutation)
    }
}
