package com.solsaren.network.threading

import dosh.core.model.Section

import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugins.pathprovider.Messages

import kotlin.jvm.functions.Function1

import rx.functions.Action1

// The captured value is the success callback when used as an Action1, or the path provider API when used as a message handler.
class RxPoweredByThreadRepositoryLambda48(@JvmField val value: Any?) : Action1<Any?>,
    BasicMessageChannel.MessageHandler<Any?> {

    /**
     * A null or non-Section argument fails the cast before the success callback runs.
     */
    @Suppress("UNCHECKED_CAST")
    override fun call(obj: Any?) {
        (value as Function1<Section, *>).invoke(obj as Section)
    }

    override fun onMessage(obj: Any?, reply: BasicMessageChannel.Reply<Any?>) {
        // Only the reply is passed on; the incoming message goes nowhere.
        Messages.PathProviderApi.`$r8$lambda$kono2EFt2JjcpSM0sePNeFQCr8Y`(value as Messages.PathProviderApi, reply)
    }
}
