/*
 * Extension property that returns the nullable Window hosting a view, looked up from its root view
 * through Sentry's WindowSpy.
 */
package com.fensalor.misnap

import android.view.View
import android.view.Window
import io.sentry.android.replay.WindowSpy

val View.phoneWindow: Window?
    get() = WindowSpy.pullWindow(rootView)
