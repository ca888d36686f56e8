package com.solsaren.poweredby.ui.toast

import android.view.View
import android.view.ViewTreeObserver

/**
 * Runs the block on the first pre-draw after the view has a size; removes itself first when
 * removeAfterMeasured is set.
 */
class AfterMeasuredPreDrawListener(
    private val view: View,
    private val removeAfterMeasured: Boolean,
    private val block: () -> Unit
) : ViewTreeObserver.OnPreDrawListener {
    override fun onPreDraw(): Boolean {
        if (view.width > 0 && view.height > 0) {
            if (removeAfterMeasured) view.viewTreeObserver.removeOnPreDrawListener(this)
            block()
        }
        return true
    }
}
