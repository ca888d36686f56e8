package com.solsaren.network.threading

import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugins.sharedpreferences.Messages

import rx.functions.Action1

// Shared callback: Rx results go to the wrapped function, Flutter messages to the wrapped SharedPreferencesApi.
class RxPoweredByThreadRepositoryLambda59(val target: Any?) : Action1<Any?>, BasicMessageChannel.MessageHandler<Any?> {

    override fun call(o: Any?) {
        // Throws ClassCastException unless target is a function taking Boolean. A null o fails the
        // cast.
        val function = target as (Boolean) -> Any?
        val b = o as Boolean
        function.invoke(b)
    }

    override fun onMessage(message: Any?, reply: BasicMessageChannel.Reply<Any?>) {
        // This one instance serves both interfaces, so target must be a SharedPreferencesApi when
        // this path is used.
        Messages.SharedPreferencesApi.`$r8$lambda$AUGWNxtf5ypfKnWOkHdybAzWQMI`(
            target as Messages.SharedPreferencesApi, message, reply
        )
    }
}
