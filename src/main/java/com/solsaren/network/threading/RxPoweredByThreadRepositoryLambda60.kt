package com.solsaren.network.threading

import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugins.urllauncher.Messages

import rx.functions.Action1

// Shared callback: Rx errors go to the wrapped function, Flutter messages to the wrapped UrlLauncherApi.
class RxPoweredByThreadRepositoryLambda60(val target: Any?) : Action1<Any?>, BasicMessageChannel.MessageHandler<Any?> {

    override fun call(o: Any?) {
        // Throws ClassCastException unless target is a function taking Throwable. A null o also
        // fails the cast.
        val function = target as (Throwable) -> Any?
        val e = o as Throwable
        function.invoke(e)
    }

    override fun onMessage(message: Any?, reply: BasicMessageChannel.Reply<Any?>) {
        // This one instance serves both interfaces, so target must be a UrlLauncherApi when this
        // path is used.
        Messages.UrlLauncherApi.`$r8$lambda$kmWr3pBty0pKUnq7fO2pQYCSv8Y`(
            target as Messages.UrlLauncherApi, message, reply
        )
    }
}
