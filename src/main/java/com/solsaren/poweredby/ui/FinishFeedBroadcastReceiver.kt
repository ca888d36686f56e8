/*
 * Finishes a PoweredByFeedActivity when it receives an intent carrying the finish action. The
 * companion builds both the sending intent and the registration filter from one action string, so
 * the two always match.
 */
package com.solsaren.poweredby.ui

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import java.lang.ref.WeakReference

class FinishFeedBroadcastReceiver(activity: PoweredByFeedActivity) : BroadcastReceiver() {
    /**
     * Held weakly, so the receiver does not keep the activity alive; once it is collected,
     * broadcasts are ignored.
     */
    private val weakActivity = WeakReference(activity)
    override fun onReceive(context: Context, intent: Intent) {
        val activity = weakActivity.get()
        if (activity != null) {
            val action = intent.action
            if (action != null && action == ACTION_FINISH_FEED) {
                activity.finish()
            }
        }
    }

    companion object {
        private const val ACTION_FINISH_FEED = "com.solsaren.poweredby.ui.ACTION_FINISH_FEED"

        fun buildFinishIntent(): Intent {
            val intent = Intent()
            intent.action = ACTION_FINISH_FEED
            return intent
        }

        fun buildIntentFilter(): IntentFilter {
            val intentFilter = IntentFilter()
            intentFilter.addAction(ACTION_FINISH_FEED)
            return intentFilter
        }
    }
}
