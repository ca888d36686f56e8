package com.solsaren.poweredby.ui.utils

import android.animation.Animator
import android.view.View
import android.view.ViewTreeObserver
import java.lang.ref.WeakReference

/**
 * Keeps the animators and pre-draw listeners a screen started, so that they can all be stopped
 * when it goes away.
 */
class PendingTaskManager {
    private val animators = mutableListOf<Animator>()
    private val preDrawListeners = mutableListOf<Pair<WeakReference<View>, ViewTreeObserver.OnPreDrawListener>>()

    fun addPendingAnimator(animator: Animator) {
        animators.add(animator)
    }

    fun addPendingPreDrawListener(view: View, listener: ViewTreeObserver.OnPreDrawListener) {
        preDrawListeners.add(WeakReference(view) to listener)
    }

    fun cancelPendingTasks() {
        animators.toList().forEach { it.cancel() }
        animators.clear()
        preDrawListeners.forEach { (view, listener) -> view.get()?.viewTreeObserver?.removeOnPreDrawListener(listener) }
        preDrawListeners.clear()
    }
}
