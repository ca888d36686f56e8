package com.solsaren.network.threading

import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugins.urllauncher.Messages

import rx.functions.Action1

// Shared callback: Rx results go to the wrapped function, Flutter messages to the wrapped UrlLauncherApi.
class RxPoweredByThreadRepositoryLambda62(val target: Any?) : Action1<Any?>, BasicMessageChannel.MessageHandler<Any?> {

    override fun call(o: Any?) {
        // Unlike the other casts here, a null o is accepted and passed on as a null list.
        val function = target as (List<*>?) -> Any?
        val list = o as List<*>?
        function.invoke(list)
    }

    override fun onMessage(message: Any?, reply: BasicMessageChannel.Reply<Any?>) {
        // Requires target to be a UrlLauncherApi.
        Messages.UrlLauncherApi.`$r8$lambda$RLWYk5XGJSuUm_s9EJQimKBtuU8`(
            target as Messages.UrlLauncherApi, message, reply
        )
    }
}
