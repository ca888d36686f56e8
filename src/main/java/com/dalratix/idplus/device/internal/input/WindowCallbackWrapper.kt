/*
 * Replaces a window's callback so that touch and key events can be observed before the original
 * callback sees them. Touch events go to touchEventCallback and key events to the
 * KeyPressForwarder, then each method delegates to wrappedCallback. When that is null, boolean
 * methods return false, nullable methods return null and void methods do nothing. Action mode
 * start and finish update the flags on the shared ActionModeTracker before delegating, and this
 * class only ever sets actionModeChanged to true, never back to false.
 */
package com.dalratix.idplus.device.internal.input

import android.view.ActionMode
import android.view.KeyEvent
import android.view.Menu
import android.view.MenuItem
import android.view.MotionEvent
import android.view.SearchEvent
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.accessibility.AccessibilityEvent
import com.dalratix.idplus.device.internal.input.manager.monitor.ActionModeTracker
import java.util.Objects

/**
 * Wraps a [Window.Callback]: touch events go to [touchEventCallback], key events to
 * [keyEventCallback] and action mode changes to [actionModeCallback] before delegating.
 */
class WindowCallbackWrapper(
    val wrappedCallback: Window.Callback?,
    val touchEventCallback: TouchEventCallback,
    val keyEventCallback: KeyPressForwarder,
    val actionModeCallback: ActionModeTracker
) : Window.Callback {

    /**
     * The forwarder runs first, so if it throws, the wrapped callback never gets the event.
     */
    override fun dispatchKeyEvent(ev: KeyEvent?): Boolean {
        Objects.toString(ev)
        keyEventCallback.invoke(ev)
        // With no wrapped callback the key event is reported as not handled.
        return wrappedCallback?.dispatchKeyEvent(ev) ?: false
    }

    /**
     * Shortcut key events are delegated only and never reach keyEventCallback.
     */
    override fun dispatchKeyShortcutEvent(event: KeyEvent?): Boolean {
        return wrappedCallback?.dispatchKeyShortcutEvent(event) ?: false
    }

    override fun dispatchTouchEvent(evt: MotionEvent?): Boolean {
        Objects.toString(evt)
        // Touch events are observed whether or not the wrapped callback later consumes them.
        touchEventCallback.invoke(evt)
        return wrappedCallback?.dispatchTouchEvent(evt) ?: false
    }

    /**
     * Trackball and generic motion events are passed through without being observed.
     */
    override fun dispatchTrackballEvent(event: MotionEvent?): Boolean {
        return wrappedCallback?.dispatchTrackballEvent(event) ?: false
    }

    override fun dispatchGenericMotionEvent(event: MotionEvent?): Boolean {
        return wrappedCallback?.dispatchGenericMotionEvent(event) ?: false
    }

    override fun dispatchPopulateAccessibilityEvent(event: AccessibilityEvent?): Boolean {
        return wrappedCallback?.dispatchPopulateAccessibilityEvent(event) ?: false
    }

    override fun onCreatePanelView(featureId: Int): View? {
        return wrappedCallback?.onCreatePanelView(featureId)
    }

    override fun onCreatePanelMenu(featureId: Int, menu: Menu): Boolean {
        return wrappedCallback?.onCreatePanelMenu(featureId, menu) ?: false
    }

    override fun onPreparePanel(featureId: Int, view: View?, menu: Menu): Boolean {
        return wrappedCallback?.onPreparePanel(featureId, view, menu) ?: false
    }

    override fun onMenuOpened(featureId: Int, menu: Menu): Boolean {
        return wrappedCallback?.onMenuOpened(featureId, menu) ?: false
    }

    override fun onMenuItemSelected(featureId: Int, item: MenuItem): Boolean {
        return wrappedCallback?.onMenuItemSelected(featureId, item) ?: false
    }

    override fun onWindowAttributesChanged(attrs: WindowManager.LayoutParams?) {
        wrappedCallback?.onWindowAttributesChanged(attrs)
    }

    override fun onContentChanged() {
        wrappedCallback?.onContentChanged()
    }

    /**
     * Window focus changes are delegated only; this class reports nothing for them.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        wrappedCallback?.onWindowFocusChanged(hasFocus)
    }

    override fun onAttachedToWindow() {
        wrappedCallback?.onAttachedToWindow()
    }

    override fun onDetachedFromWindow() {
        wrappedCallback?.onDetachedFromWindow()
    }

    override fun onPanelClosed(featureId: Int, menu: Menu) {
        wrappedCallback?.onPanelClosed(featureId, menu)
    }

    override fun onSearchRequested(): Boolean {
        return wrappedCallback?.onSearchRequested() ?: false
    }

    override fun onSearchRequested(searchEvent: SearchEvent?): Boolean {
        return wrappedCallback?.onSearchRequested(searchEvent) ?: false
    }

    /**
     * Whatever ActionMode the wrapped callback returns is passed back as is, or null if there is
     * none.
     */
    override fun onWindowStartingActionMode(callback: ActionMode.Callback?): ActionMode? {
        return wrappedCallback?.onWindowStartingActionMode(callback)
    }

    override fun onWindowStartingActionMode(callback: ActionMode.Callback?, type: Int): ActionMode? {
        return wrappedCallback?.onWindowStartingActionMode(callback, type)
    }

    override fun onActionModeStarted(mode: ActionMode?) {
        // Record a transition into action mode only when it was not active yet
        if (!actionModeCallback.isActionModeActive) {
            // Example: two starts with no finish between them raise actionModeChanged once,
            // because the second sees isActionModeActive true and skips.
            actionModeCallback.actionModeChanged = true
            actionModeCallback.isActionModeActive = true
        }
        wrappedCallback?.onActionModeStarted(mode)
    }

    override fun onActionModeFinished(mode: ActionMode?) {
        // Record a transition out of action mode only when it was active
        if (actionModeCallback.isActionModeActive) {
            // A finish with no matching start changes no flag, so unmatched finishes never raise
            // actionModeChanged.
            actionModeCallback.actionModeChanged = true
            actionModeCallback.isActionModeActive = false
        }
        wrappedCallback?.onActionModeFinished(mode)
    }
}
