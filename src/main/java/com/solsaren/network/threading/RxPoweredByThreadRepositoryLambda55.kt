package com.solsaren.network.threading

import dosh.schema.model.authed.GetAccountSummaryQuery

import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugins.sharedpreferences.Messages

import rx.functions.Func1

// The captured value is the repository when used as a Func1, or the shared preferences API when used as a message handler.
class RxPoweredByThreadRepositoryLambda55(@JvmField val value: Any?) : Func1<Any?, Any?>,
    BasicMessageChannel.MessageHandler<Any?> {

    override fun call(obj: Any?): Any? {
        // The argument must be account summary data, which the captured repository maps.
        return RxPoweredByThreadRepository.mapAccountSummary(value as RxPoweredByThreadRepository, obj as GetAccountSummaryQuery.Data)
    }

    override fun onMessage(obj: Any?, reply: BasicMessageChannel.Reply<Any?>) {
        // Both the incoming message and the reply go to the shared preferences API.
        Messages.SharedPreferencesApi.`$r8$lambda$rBKFjN3x_EK7QjZoEpP8nVbGsgc`(value as Messages.SharedPreferencesApi, obj, reply)
    }
}
