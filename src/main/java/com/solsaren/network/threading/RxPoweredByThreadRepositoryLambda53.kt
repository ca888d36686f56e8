/*
 * Serves three callback interfaces from one stored value, and each method casts it to the type its
 * interface expects, so only the method that matches the value's real type runs without a
 * ClassCastException.
 */
package com.solsaren.network.threading

import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard

import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugins.sharedpreferences.Messages

import kotlin.jvm.functions.Function1

import rx.functions.Action1

// The captured value is the error callback, the work initializer or the shared preferences API, depending on which interface is used.
class RxPoweredByThreadRepositoryLambda53(@JvmField val value: Any?) : Action1<Any?>,
    SynchronizationGuard.CriticalSection<Any?>, BasicMessageChannel.MessageHandler<Any?> {

    /**
     * Reports the emitted item as a Throwable to the captured Kotlin function.
     */
    @Suppress("UNCHECKED_CAST")
    override fun call(obj: Any?) {
        (value as Function1<Throwable, *>).invoke(obj as Throwable)
    }

    /**
     * Runs a static WorkInitializer helper on the captured instance and returns null, because a
     * critical section must produce a result.
     */
    override fun execute(): Any? {
        WorkInitializer.`$r8$lambda$9qDRtwUbk8Lu0d_4AfNJqExglzE`(value as WorkInitializer)
        return null
    }

    /**
     * Hands the incoming message and its reply to a static SharedPreferencesApi helper.
     */
    override fun onMessage(obj: Any?, reply: BasicMessageChannel.Reply<Any?>) {
        Messages.SharedPreferencesApi.`$r8$lambda$1Nfq8VzmFmxWQjxdDivrNL1MOKQ`(value as Messages.SharedPreferencesApi, obj, reply)
    }
}
