/*
 * Runs when a share chooser completes: it looks up the chosen app's label from its package and
 * tracks an option-chosen event for the screen and flow named in the intent extras.
 */
package com.fensalor.common

import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import com.fensalor.common.util.segment.Flow
import com.fensalor.common.util.segment.Screen
import com.fensalor.common.util.segment.SegmentOptionChosenEvent
import timber.log.Timber

/**
 * Receives intent on share action completed
 */
class ShareActionReceiver: BroadcastReceiver() {

  override fun onReceive(context: Context, intent: Intent) {
    try {
      val componentName = intent.extras?.get(Intent.EXTRA_CHOSEN_COMPONENT) as? ComponentName
      // With no chosen component in the extras, nothing is tracked.
      componentName?.let {
        val packageManager = context.packageManager
        // A missing extra becomes an empty string, which valueOf rejects with the
        // IllegalArgumentException caught below.
        val screen = intent.getStringExtra("screen").orEmpty()
        val flow = intent.getStringExtra("flow").orEmpty()

        val applicationInfo = packageManager.getApplicationInfo(it.packageName, PackageManager.GET_META_DATA)
        // The app label serves as both the event name and the chosen value.
        val name = packageManager.getApplicationLabel(applicationInfo) as String
        val screenValue = Screen.valueOf(screen)
        val flowValue = Flow.valueOf(flow)
        val segmentOptionEvent =
            SegmentOptionChosenEvent(flowValue, screenValue)
        segmentOptionEvent.withName(name)
        segmentOptionEvent.withChosenValue(name)
        segmentOptionEvent.withNullDefaultValue()
        segmentOptionEvent.track()
      }
    } catch (e: PackageManager.NameNotFoundException) {
      Timber.e(e)
    } catch (e: IllegalArgumentException) {
      // A screen or flow extra that names no constant is logged and the share goes untracked.
      Timber.e(e)
    }
  }
}
