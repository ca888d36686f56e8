package com.solsaren.network.threading

import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugins.imagepicker.Messages

import kotlin.jvm.functions.Function1

import rx.functions.Action1

// The captured value is the error callback when used as an Action1, or the image picker API when used as a message handler.
class RxPoweredByThreadRepositoryLambda36(@JvmField val value: Any?) : Action1<Any?>,
    BasicMessageChannel.MessageHandler<Any?> {

    /**
     * A null or non-Throwable argument fails the cast before the error callback runs.
     */
    @Suppress("UNCHECKED_CAST")
    override fun call(obj: Any?) {
        (value as Function1<Throwable, *>).invoke(obj as Throwable)
    }

    override fun onMessage(obj: Any?, reply: BasicMessageChannel.Reply<Any?>) {
        // Both the incoming message and the reply go to the image picker API.
        Messages.ImagePickerApi.`$r8$lambda$CD0TtXcKVB1HAkS_RVtcebRG_wo`(value as Messages.ImagePickerApi, obj, reply)
    }
}
