/*
 * Points a Custom Tabs intent at the configured browser packages, and leaves the intent untouched
 * when no packages were given.
 */
package com.ixsavel.android.customtabs.launcher

import android.app.Activity
import androidx.browser.customtabs.CustomTabsIntent

class NonChromeCustomTabs(private val packages: List<String>) {

    fun setCustomTabsPackage(
        customIntent: CustomTabsIntent,
        activity: Activity
    ) {
        if (packages.isNotEmpty()) {
            customIntent.setCustomTabsPackage(activity, packages, false, null)
        }
    }
}
