/*
 * Discards its Boolean input and returns whatever requestCardLinkConfiguration produces for the
 * captured repository and card link configuration query.
 */
package com.solsaren.network.threading

import dosh.schema.model.authed.GetCardLinkConfigurationQuery

import rx.functions.Func1

class RxPoweredByThreadRepositoryLambda64(
    val repository: RxPoweredByThreadRepository,
    val query: GetCardLinkConfigurationQuery
) : Func1<Boolean?, Any?> {

    override fun call(result: Boolean?): Any? {
        return RxPoweredByThreadRepository.requestCardLinkConfiguration(repository, query)
    }
}
