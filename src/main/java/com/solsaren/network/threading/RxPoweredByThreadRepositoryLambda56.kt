package com.solsaren.network.threading

import dosh.core.model.AccountTransactionInfo

import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugins.sharedpreferences.Messages

import kotlin.jvm.functions.Function1

import rx.functions.Action1

// The captured value is the success callback when used as an Action1, or the shared preferences API when used as a message handler.
class RxPoweredByThreadRepositoryLambda56(@JvmField val value: Any?) : Action1<Any?>,
    BasicMessageChannel.MessageHandler<Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun call(obj: Any?) {
        (value as Function1<AccountTransactionInfo, *>).invoke(obj as AccountTransactionInfo)
    }

    override fun onMessage(obj: Any?, reply: BasicMessageChannel.Reply<Any?>) {
        // Both the incoming message and the reply go to the shared preferences API.
        Messages.SharedPreferencesApi.`$r8$lambda$ONkvvqgG7exs1tfGdJLVl3LQN7s`(value as Messages.SharedPreferencesApi, obj, reply)
    }
}
