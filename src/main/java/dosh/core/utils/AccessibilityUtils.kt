package dosh.core.utils

import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityNodeInfo

import com.fensalor.R

/** Moves the accessibility focus to this view, as when a state (error, empty list) takes the screen. */
fun View.focusForAccessibility() {
    performAccessibilityAction(AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null)
    sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
}

/** Tells the screen reader that this view's content is loading. */
fun View.notifyContentLoading() = announceForAccessibility(context.getString(R.string.dosh_accessibility_content_loading))

/** Tells the screen reader that this view's content has loaded. */
fun View.notifyContentLoaded() = announceForAccessibility(context.getString(R.string.dosh_accessibility_content_loaded))

/** Announces the screen that is now shown, by its title. */
fun View.notifyScreen(title: String?) {
    if (!title.isNullOrEmpty()) {
        announceForAccessibility(title)
    }
}
