package com.solsaren.poweredby.ui.feed

/**
 * Asks the host for push permission from the feed. The SDK's feed hands none to FeedViewModel;
 * clear drops whatever request is pending.
 */
interface FeedPushPermissionHelper {
    fun clear()

    /** The callback runs once the user has enabled push permission. */
    fun setPermissionEnabledCallback(callback: () -> Unit)
}
