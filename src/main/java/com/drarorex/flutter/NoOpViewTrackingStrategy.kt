/*
 * Satisfies Datadog RUM's ViewTrackingStrategy with a single shared object whose register and
 * unregister calls do nothing.
 */
package com.drarorex.flutter

import android.content.Context

import com.datadog.android.api.feature.FeatureSdkCore
import com.datadog.android.rum.tracking.ViewTrackingStrategy

internal object NoOpViewTrackingStrategy : ViewTrackingStrategy {
    override fun register(sdkCore: FeatureSdkCore, context: Context) {
        // no op
    }

    override fun unregister(context: Context?) {
        // no op
    }
}
