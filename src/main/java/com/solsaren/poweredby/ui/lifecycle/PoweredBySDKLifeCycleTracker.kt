/*
 * Registers itself for every activity's lifecycle on creation. onLaunch records the experience and
 * reports the launch, and the destruction of a finishing feed activity reports the dismissal for
 * that experience. The stored experience links the two calls.
 */
package com.solsaren.poweredby.ui.lifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.solsaren.poweredby.deeplink.DoshDeepLink
import com.solsaren.poweredby.ui.PoweredByFeedActivity
import dosh.cae.CAEAnalyticsService

/**
 * Reports the SDK's launches, and its dismissal when the launched feed activity finishes.
 */
class PoweredBySDKLifeCycleTracker(
    private val application: Application,
    private val caeAnalyticsService: CAEAnalyticsService
) : Application.ActivityLifecycleCallbacks {

    /**
     * Set by onLaunch and cleared once a dismissal is reported, so each launch yields at most one
     * dismissal.
     */
    private var experience: String? = null

    init {
        application.registerActivityLifecycleCallbacks(this)
    }

    fun onLaunch(experience: String, link: DoshDeepLink? = null) {
        this.experience = experience
        caeAnalyticsService.trackSDKLaunch(application, experience, link?.uri?.toString())
    }

    override fun onActivityDestroyed(activity: Activity) {
        val launched = experience
        // isFinishing excludes destruction for a configuration change, so rotating the feed does
        // not count as a dismissal.
        if (activity is PoweredByFeedActivity && activity.isFinishing && launched != null) {
            experience = null
            caeAnalyticsService.trackSDKDismiss(launched)
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit
    override fun onActivityStarted(activity: Activity) = Unit
    override fun onActivityResumed(activity: Activity) = Unit
    override fun onActivityPaused(activity: Activity) = Unit
    override fun onActivityStopped(activity: Activity) = Unit
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit
}
