package com.solsaren.network.threading

import dosh.schema.model.authed.PingQuery

import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugins.pathprovider.Messages

import kotlin.jvm.functions.Function1

import rx.functions.Action1

// The captured value is the success callback when used as an Action1, or the path provider API when used as a message handler.
class RxPoweredByThreadRepositoryLambda50(@JvmField val value: Any?) : Action1<Any?>,
    BasicMessageChannel.MessageHandler<Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun call(obj: Any?) {
        // A null ping value makes !! throw, and the callback is never invoked.
        val data = obj as PingQuery.Data
        (value as Function1<PingResponse, *>).invoke(PingResponse(data.ping()!!))
    }

    override fun onMessage(obj: Any?, reply: BasicMessageChannel.Reply<Any?>) {
        // The message is ignored; only the reply reaches the path provider API.
        Messages.PathProviderApi.`$r8$lambda$jLxxpVWzcvNcoqHsY6NLb6D5Xv8`(value as Messages.PathProviderApi, reply)
    }
}
