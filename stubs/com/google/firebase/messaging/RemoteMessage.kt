package com.google.firebase.messaging

/**
 * Stand-in for Firebase Cloud Messaging's message (the push service can't be reached here): the
 * data payload of one push message.
 */
class RemoteMessage(val data: Map<String, String>)
