/*
 * Span that sets its text size in pixels.
 */
package com.solsaren.poweredby.ui.utils

import android.text.TextPaint
import android.text.style.MetricAffectingSpan

/**
 * Draws its text at [textSize] pixels.
 */
class CustomTextSizeSpan(private val textSize: Float) : MetricAffectingSpan() {

    override fun updateDrawState(paint: TextPaint) {
        paint.textSize = textSize
    }

    /**
     * Setting the size for measuring as well makes layout reserve room for it, not only drawing.
     */
    override fun updateMeasureState(paint: TextPaint) {
        paint.textSize = textSize
    }
}
