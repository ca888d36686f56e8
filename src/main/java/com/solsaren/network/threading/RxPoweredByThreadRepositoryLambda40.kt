/*
 * Wraps offer activation as a Func1: the incoming item is ignored, and activateProductOffer runs
 * with the captured repository and mutation.
 */
package com.solsaren.network.threading

import dosh.schema.model.authed.ActivateProductOfferMutation

import rx.functions.Func1

class RxPoweredByThreadRepositoryLambda40(
    @JvmField val repository: RxPoweredByThreadRepository,
    @JvmField val mutation: ActivateProductOfferMutation
) : Func1<Any?, Any?> {

    override fun call(obj: Any?): Any? {
        return RxPoweredByThreadRepository.activateProductOffer(repository, mutation)
    }
}
