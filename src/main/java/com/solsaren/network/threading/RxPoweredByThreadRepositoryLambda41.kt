/*
 * Func1 adapter that ignores its input and returns activateOfferItem for the captured repository
 * and activation details.
 */
package com.solsaren.network.threading

import dosh.core.model.OfferItemActivationDetails

import rx.functions.Func1

class RxPoweredByThreadRepositoryLambda41(
    @JvmField val repository: RxPoweredByThreadRepository,
    @JvmField val details: OfferItemActivationDetails
) : Func1<Any?, Any?> {

    override fun call(obj: Any?): Any? {
        return RxPoweredByThreadRepository.activateOfferItem(repository, details)
    }
}
