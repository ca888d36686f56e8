/*
 * Bridges push-notification setup between Flutter and native code. Flutter can ask whether
 * notifications are enabled, request a Firebase messaging token, or hand over a token for Braze.
 * Tokens obtained natively travel back to Flutter through handleNewToken, so Flutter decides what
 * to do with them.
 */
package com.fensalor.flutter.services

import android.content.Context
import androidx.core.app.NotificationManagerCompat
import com.fensalor.flutter.FlutterMethodChannelService
import com.braze.Braze
import com.google.firebase.messaging.FirebaseMessaging
import io.flutter.plugin.common.MethodCall
import io.reactivex.Single
import timber.log.Timber

class FlutterPushNotificationsService(
    private val notificationManager: NotificationManagerCompat,
    private val context: Context
) : FlutterMethodChannelService() {

    sealed class Method {
        class InitBraze(val token: String) : Method()
        object GetIsPushNotificationsEnabled : Method()
        object RegisterPushNotifications : Method()
    }

    override val name: String = "com.fensalor.flutter.push-notifications"

    override fun getMethodFrom(flutterMethodCall: MethodCall): Method? {
        // For initBraze the argument must be a non-null String; the force-unwrap and cast throw
        // otherwise.
        return when (flutterMethodCall.method) {
            "getIsPushNotificationsEnabled" -> Method.GetIsPushNotificationsEnabled
            "registerPushNotifications" -> Method.RegisterPushNotifications
            "initBraze" -> Method.InitBraze(flutterMethodCall.arguments!! as String)
            else -> null
        }
    }

    override fun handle(method: Any?): Single<Any> {
        method as Method

        return when (method) {
            Method.GetIsPushNotificationsEnabled -> {
                Single.just(notificationManager.areNotificationsEnabled())
            }
            Method.RegisterPushNotifications -> {
                // The Single succeeds with true as soon as the token task completes, whether or
                // not a token was obtained; the token itself arrives later via handleNewToken.
                Single.create { emitter ->
                    FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
                        emitter.onSuccess(true)

                        if (!task.isSuccessful) {
                            Timber.w(task.exception)
                        } else {
                            handleNewToken(task.result)
                        }
                    }
                }
            }
            is Method.InitBraze -> {
                val token = method.token
                Timber.d("registering push token with braze")
                Braze.getInstance(context).registeredPushToken = token
                Single.just(true)
            }
        }
    }

    fun handleNewToken(token: String) {
        // Sends a one-element list wrapping the token and a fixed provider value of gcm.
        invokeMethod(listOf(mapOf(
            "token" to token,
            "provider" to "gcm"
        )), "handleNewToken")
    }
}
