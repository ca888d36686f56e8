package com.google.firebase.messaging

import android.app.Service
import android.content.Intent
import android.os.IBinder

/**
 * Stand-in for Firebase Cloud Messaging's service (the push service can't be reached here). As
 * FCM does, it hands each intent it is started with to the app: a new registration token (action
 * NEW_TOKEN, extra "token") to onNewToken, any other as a message whose data are the intent's
 * extras to onMessageReceived.
 */
open class FirebaseMessagingService : Service() {
    open fun onMessageReceived(remoteMessage: RemoteMessage) {}

    open fun onNewToken(token: String) {}

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (intent?.action == ACTION_NEW_TOKEN) {
            intent.getStringExtra("token")?.let { onNewToken(it) }
        } else {
            val extras = intent?.extras
            val data = extras?.keySet()?.associateWith { extras.get(it).toString() } ?: emptyMap()
            onMessageReceived(RemoteMessage(data))
        }
        stopSelf(startId)
        return START_NOT_STICKY
    }

    override fun onBind(intent: Intent?): IBinder? = null

    companion object {
        const val ACTION_NEW_TOKEN = "com.google.firebase.messaging.NEW_TOKEN"
    }
}
