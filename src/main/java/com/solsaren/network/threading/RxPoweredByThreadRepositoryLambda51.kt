package com.solsaren.network.threading

import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard

import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugins.pathprovider.Messages

import kotlin.jvm.functions.Function1

import rx.functions.Action1

// The captured value is the error callback, the metrics store or the path provider API, depending on which interface is used.
class RxPoweredByThreadRepositoryLambda51(@JvmField val value: Any?) : Action1<Any?>,
    SynchronizationGuard.CriticalSection<Any?>, BasicMessageChannel.MessageHandler<Any?> {

    /**
     * A null or non-Throwable argument fails the cast before the error callback runs.
     */
    @Suppress("UNCHECKED_CAST")
    override fun call(obj: Any?) {
        (value as Function1<Throwable, *>).invoke(obj as Throwable)
    }

    override fun execute(): Any? {
        // The loaded client metrics become the critical section's result.
        return (value as ClientHealthMetricsStore).loadClientMetrics()
    }

    override fun onMessage(obj: Any?, reply: BasicMessageChannel.Reply<Any?>) {
        // The incoming message is dropped; only the reply reaches the path provider API.
        Messages.PathProviderApi.`$r8$lambda$EysbrLShseNBhimherCP96AAb_U`(value as Messages.PathProviderApi, reply)
    }
}
