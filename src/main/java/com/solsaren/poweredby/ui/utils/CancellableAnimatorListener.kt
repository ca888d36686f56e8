/*
 * Filters end callbacks so that subclasses act only on animations that ran to completion.
 */
package com.solsaren.poweredby.ui.utils

import android.animation.Animator

/** Calls [onAnimatorEnd] only when the animation ended without being cancelled. */
abstract class CancellableAnimatorListener : AbstractAnimatorListener() {
    private var cancelled = false

    override fun onAnimationStart(animation: Animator) {
        // Resets the flag so an animator that was cancelled earlier can report a later normal end.
        cancelled = false
    }

    override fun onAnimationCancel(animation: Animator) {
        cancelled = true
    }

    override fun onAnimationEnd(animation: Animator) {
        // Android calls onAnimationEnd after onAnimationCancel as well, so this check is what
        // suppresses the cancelled end.
        if (!cancelled) onAnimatorEnd(animation)
    }

    open fun onAnimatorEnd(animator: Animator) {}
}
