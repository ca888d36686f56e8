/*
 * A replacement span that reserves width pixels of horizontal space in a line of text and draws
 * nothing there.
 */
package com.solsaren.poweredby.ui.common

import android.graphics.Canvas
import android.graphics.Paint
import android.text.style.ReplacementSpan

/**
 * Replaces its text with an empty gap [width] pixels wide.
 */
class SpaceSpan(private val width: Int) : ReplacementSpan() {

    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int = width

    /**
     * Drawing nothing leaves the gap empty while getSize still reserves its width.
     */
    override fun draw(
        canvas: Canvas,
        text: CharSequence?,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint,
    ) = Unit
}
