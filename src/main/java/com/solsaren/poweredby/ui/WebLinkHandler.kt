/*
 * Opens a URL in a Custom Tab tinted with the theme's primary colour and reports the launch to
 * analytics only when starting it did not throw.
 */
package com.solsaren.poweredby.ui

import android.content.Context
import android.content.Intent
import android.net.Uri

import androidx.browser.customtabs.CustomTabsIntent

import dosh.cae.analytics.GeneralAnalyticsService
import dosh.core.theme.PoweredByDoshTheme
import dosh.core.utils.noOp

class WebLinkHandler
constructor(
    private val context: Context,
    private val generalAnalyticService: GeneralAnalyticsService
) {

    fun open(url: String) {
        val customTabsIntent = CustomTabsIntent.Builder()
            .apply {
                setToolbarColor(PoweredByDoshTheme.getPoweredByDoshTheme(context).palette.primary.nativeColor)
            }.build()
        val uri = Uri.parse(url)
        customTabsIntent.intent.apply {
            data = uri
            // Starting an activity from the application context requires FLAG_ACTIVITY_NEW_TASK.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        // Any exception from the launch is swallowed, and the analytics call is then skipped.
        try {
            context.applicationContext.startActivity(customTabsIntent.intent)
            generalAnalyticService.onBrowserLaunched(url)
        } catch (ignored: java.lang.Exception) {
            noOp()
        }
    }
}
