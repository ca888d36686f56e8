/*
 * Discards its Boolean input and returns the result of requestSetCardName called with the captured
 * repository and mutation.
 */
package com.solsaren.network.threading

import dosh.schema.model.authed.SetCardNameMutation

import rx.functions.Func1

class RxPoweredByThreadRepositoryLambda7(
    val repository: RxPoweredByThreadRepository,
    val mutation: SetCardNameMutation
) : Func1<Boolean?, Any?> {

    override fun call(result: Boolean?): Any? {
        return RxPoweredByThreadRepository.requestSetCardName(repository, mutation)
    }
}
