package com.google.firebase.messaging

import com.google.android.gms.tasks.Task
import java.util.UUID

/**
 * Stand-in for Firebase Cloud Messaging's client (the push service can't be reached here). It
 * hands out one registration token per process, as FCM does until the token is rotated.
 */
class FirebaseMessaging private constructor() {
    val token: Task<String>
        get() = Task.forResult(registrationToken)

    private val registrationToken = "fcm-" + UUID.randomUUID()

    companion object {
        private val shared by lazy { FirebaseMessaging() }

        @JvmStatic
        fun getInstance(): FirebaseMessaging = shared
    }
}
