/*
 * Func1 adapter that ignores the incoming item and returns fetchAccountSummary, called with the
 * captured repository and the account summary query.
 */
package com.solsaren.network.threading

import dosh.schema.model.authed.GetAccountSummaryQuery

import rx.functions.Func1

class RxPoweredByThreadRepositoryLambda54(
    @JvmField val repository: RxPoweredByThreadRepository,
    @JvmField val query: GetAccountSummaryQuery
) : Func1<Any?, Any?> {

    override fun call(obj: Any?): Any? {
        return RxPoweredByThreadRepository.fetchAccountSummary(repository, query)
    }
}
