package com.solsaren.network.threading

import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard

import dosh.schema.model.authed.PingQuery

import rx.functions.Func1

// As a critical section the two captured values are an Uploader and a Map instead of a repository and a query.
class RxPoweredByThreadRepositoryLambda49(
    @JvmField val repository: Any?,
    @JvmField val query: Any?
) : SynchronizationGuard.CriticalSection<Any?>, Func1<Any?, Any?> {

    /**
     * As a Func1, the argument is ignored and the repository pings with the captured query.
     */
    override fun call(obj: Any?): Any? {
        return RxPoweredByThreadRepository.pingAfterCheck(repository as RxPoweredByThreadRepository, query as PingQuery)
    }

    override fun execute(): Any? {
        // Always returns null, so the critical section yields no result.
        Uploader.`$r8$lambda$QyGlpZyKXzF9C8IVSfWhdLJUpfE`(repository as Uploader, query as Map<*, *>)
        return null
    }
}
