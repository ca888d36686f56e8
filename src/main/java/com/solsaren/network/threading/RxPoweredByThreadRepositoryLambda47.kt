/*
 * Func1 adapter that ignores its input and returns activateWelcomeOffer, called with the captured
 * repository and the welcome offer mutation.
 */
package com.solsaren.network.threading

import dosh.schema.model.authed.ActivateWelcomeOfferMutation

import rx.functions.Func1

class RxPoweredByThreadRepositoryLambda47(
    @JvmField val repository: RxPoweredByThreadRepository,
    @JvmField val mutation: ActivateWelcomeOfferMutation
) : Func1<Any?, Any?> {

    override fun call(obj: Any?): Any? {
        return RxPoweredByThreadRepository.activateWelcomeOffer(repository, mutation)
    }
}
