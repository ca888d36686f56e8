// Stand-in for part of a custom-tabs launcher library (its maker's package; no registry serves it).
package com.ixsavel.android.customtabs.launcher

import android.content.Context
import androidx.browser.customtabs.CustomTabsClient
import androidx.browser.customtabs.CustomTabsIntent

/**
 * Points the intent at the first of [packages] that offers a custom-tabs service (the default
 * browser first unless [ignoreDefault]); else at [fallback], when given.
 */
fun CustomTabsIntent.setCustomTabsPackage(
    context: Context,
    packages: List<String>,
    ignoreDefault: Boolean,
    fallback: String?
): CustomTabsIntent {
    val target = CustomTabsClient.getPackageName(context, packages, ignoreDefault) ?: fallback
    if (target != null) {
        intent.setPackage(target)
    }
    return this
}
