/*
 * Routes a Flutter key-event channel reply to the keyboard. It reads from the reply whether the
 * key was handled and passes that flag to the callback held by the target. The target is stored
 * untyped and cast on each reply.
 */
package com.solsaren.network.threading

import io.flutter.embedding.android.KeyChannelResponder
import io.flutter.embedding.android.KeyboardManager
import io.flutter.embedding.engine.systemchannels.KeyEventChannel
import io.flutter.plugin.common.BasicMessageChannel
import io.sentry.`EnvelopeSender$$ExternalSyntheticLambda0`
import org.json.JSONException
import org.json.JSONObject

class EducationalAlertReply(private val target: Any) : BasicMessageChannel.Reply<Any?> {
    override fun reply(reply: Any?) {

        val handler = target as KeyEventChannel.EventResponseHandler
        var handled = false
        try {
            // The reply is a JSON object carrying a "handled" flag.
            handled = reply?.let {
                (it as JSONObject).getBoolean("handled")
            } ?: false
        } catch (ex: JSONException) {
            // A null reply, a missing "handled" field or a non-boolean value leaves the flag
            // false, so the key counts as unhandled.
            ex.toString()
        }
        KeyChannelResponder.`$r8$lambda$2j1oQDNrug8exq2tp8d8ktXWyJI`(
            (handler as `EnvelopeSender$$ExternalSyntheticLambda0`).`f$0` as KeyboardManager.Responder.OnKeyEventHandledCallback,
            handled
        )
    }
}
