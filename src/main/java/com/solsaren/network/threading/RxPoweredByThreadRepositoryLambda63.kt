package com.solsaren.network.threading

import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugins.urllauncher.Messages

import rx.functions.Action1

// Shared callback: Rx errors go to the wrapped function, Flutter messages to the wrapped UrlLauncherApi.
class RxPoweredByThreadRepositoryLambda63(val target: Any?) : Action1<Any?>, BasicMessageChannel.MessageHandler<Any?> {

    override fun call(o: Any?) {
        // Throws ClassCastException unless target is a function taking Throwable.
        val function = target as (Throwable) -> Any?
        val e = o as Throwable
        function.invoke(e)
    }

    override fun onMessage(message: Any?, reply: BasicMessageChannel.Reply<Any?>) {
        // Unlike the other handlers, this one does not forward message, only the API and reply.
        Messages.UrlLauncherApi.`$r8$lambda$T8KcyrHTiWZNgNybeaUIKVI4l28`(target as Messages.UrlLauncherApi, reply)
    }
}
