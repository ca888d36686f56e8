package com.solsaren.network.threading

import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugins.sharedpreferences.Messages

import rx.functions.Action1

// Shared callback: Rx failures go to the wrapped function, Flutter messages to the wrapped SharedPreferencesApi.
class RxPoweredByThreadRepositoryLambda57(val target: Any?) : Action1<Any?>, BasicMessageChannel.MessageHandler<Any?> {

    /**
     * Throws ClassCastException unless target is a function taking Throwable. A null o also fails
     * the cast.
     */
    override fun call(o: Any?) {
        val function = target as (Throwable) -> Any?
        val e = o as Throwable
        function.invoke(e)
    }

    override fun onMessage(message: Any?, reply: BasicMessageChannel.Reply<Any?>) {
        // This one instance serves both interfaces, so target must be a SharedPreferencesApi when
        // this path is used.
        Messages.SharedPreferencesApi.`$r8$lambda$9MaUwiD05KresPtD3heRDvsRhaA`(
            target as Messages.SharedPreferencesApi, message, reply
        )
    }
}
