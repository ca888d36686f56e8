/*
 * Implements Preferences and reads the session-replay recording flag from a Datadog context.
 */
package com.fensalor.common.preferences

import android.content.Context

import com.datadog.android.v2.api.context.DatadogContext

class FensalorPreferences() : Preferences {
  constructor(context: Context) : this() {
    context.getSharedPreferences("FensalorPrefs", Context.MODE_PRIVATE)
  }

  fun resolveHasReplay(context: DatadogContext): Boolean {
    val featuresContext = context.featuresContext
    // Yields false if the feature, the key or a Boolean value is missing.
    return (featuresContext["session-replay"]?.get("is_recording") as? Boolean) ?: false
  }
}
