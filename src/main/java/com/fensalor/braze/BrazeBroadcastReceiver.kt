/*
 * Handles Braze push broadcasts by their action. On receipt, it logs a custom event with the
 * campaign name, but only when the payload's "extra" bundle carries is_server_event. On open, it
 * tags the extra bundle with the push source and hands the intent to Braze's routing. Deleted and
 * other actions are only logged.
 */
package com.fensalor.braze

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.fensalor.flutter.services.FlutterDeepLinkingService
import com.braze.Braze
import com.braze.models.outgoing.BrazeProperties
import com.braze.push.BrazeNotificationUtils
import timber.log.Timber

class BrazeBroadcastReceiver : BroadcastReceiver() {

  override fun onReceive(context: Context, intent: Intent) {
    when (val action = intent.action) {
      "com.braze.push.intent.NOTIFICATION_RECEIVED" -> {
        Timber.d("Received Braze push notification.")
        val extraBundle = intent.extras?.getBundle("extra")
        // A missing extra bundle or a missing is_server_event key skips the custom event.
        if (extraBundle != null && extraBundle.containsKey("is_server_event")) {
          // Log Braze Server Event - IAM Impression with Tag
          val properties = BrazeProperties().apply {
            addProperty("campaign_name", extraBundle.getString("campaign_name"))
          }
          Braze.getInstance(context).logCustomEvent("in_app_message_event", properties)
        }
      }

      "com.braze.push.intent.NOTIFICATION_OPENED" -> {
        // Marks the notification as coming from a push before routing the user.
        val extras = intent.getBundleExtra("extra") ?: Bundle()
        extras.putString(
          "notification_source",
          FlutterDeepLinkingService.NotificationSource.PUSH_NOTIFICATION.type
        )
        // The bundle is put back because a fresh Bundle, made when none existed, is not yet in the
        // intent, and routing must receive the tagged extra.
        intent.putExtra("extra", extras)

        BrazeNotificationUtils.routeUserWithNotificationOpenedIntent(context, intent)
      }

      "com.braze.push.intent.NOTIFICATION_DELETED" -> {
        Timber.d("Received Braze push notification deleted intent.")
      }

      else -> {
        Timber.d("Ignoring intent with unsupported action %s", action)
      }
    }
  }
}
