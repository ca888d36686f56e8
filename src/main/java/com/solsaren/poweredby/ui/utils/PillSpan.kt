package com.solsaren.poweredby.ui.utils

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Typeface
import android.text.style.ReplacementSpan

import com.solsaren.poweredby.ui.common.extensions.getDp

/**
 * A ReplacementSpan that draws text inside a pill shape (rounded rectangle).
 */
class PillSpan(
    private val marginStart: Int,
    private val pillColor: Int,
    private val pillCornerRadius: Float,
    private val textColor: Int,
    private val typeface: Typeface,
    private val textSize: Float,
    private val letterSpacing: Float
) : ReplacementSpan() {

    /**
     * Padding is applied on each side, so the pill is wider than the text by 2 * paddingHorizontal
     * and taller than its font height by 2 * paddingVertical.
     */
    private val paddingHorizontal = getDp(6) // 6dp padding left/right
    private val paddingVertical = getDp(4) // 4dp padding top/bottom
    /**
     * Reused by draw and getSize so that drawing does not allocate a new Rect or RectF each time.
     */
    private val textBounds = Rect()
    private val pillRectF = RectF()


    override fun draw(
        canvas: Canvas,
        text: CharSequence,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint
    ) {
        // Applies the same typeface, size and spacing as getSize, so the drawn text matches the
        // width measured for it.
        paint.typeface = typeface
        paint.textSize = textSize
        paint.letterSpacing = letterSpacing

        paint.getTextBounds(text.toString(), start, end, textBounds)
        val fontMetrics = paint.fontMetricsInt
        val availableHeight = bottom - top
        
        val pillWidth = textBounds.width() + 2 * paddingHorizontal
        
        // Calculate height based on font metrics (ascent/descent)
        val textHeight = fontMetrics.descent - fontMetrics.ascent
        // For example, ascent -30 and descent 8 give textHeight 38, and the pill is 38 + 2 *
        // paddingVertical tall.
        val pillHeight = textHeight + 2 * paddingVertical

        // Calculate start X, applying margin if not at the start of the line
        // x is the left boundary of the span
        val effectiveX = if (x == 0f) x else x + marginStart

        // Calculate top Y to vertically center the pill in the line
        val pillTop = (top + (availableHeight - pillHeight) / 2).toFloat()
        
        pillRectF.set(
            effectiveX,
            pillTop,
            effectiveX + pillWidth,
            pillTop + pillHeight
        )

        paint.color = pillColor
        // The pill is drawn before the text so that the text paints over it.
        canvas.drawRoundRect(pillRectF, pillCornerRadius, pillCornerRadius, paint)

        // Draw text centered in pill
        val textX = effectiveX + (pillWidth / 2)
        
        // Baseline that puts the center of the text bounds at the center of the pill
        val py = pillTop + (pillHeight / 2) - textBounds.exactCenterY()

        paint.color = textColor
        // With CENTER alignment, textX is the text's midpoint, which is the pill's horizontal
        // centre.
        paint.textAlign = Paint.Align.CENTER
        paint.letterSpacing = letterSpacing

        canvas.drawText(text, start, end, textX, py, paint)
    }

    /**
     * With marginStart 8 and text bounds 40 px wide, this returns 8 + 40 + 2 * paddingHorizontal.
     * The margin is always included here.
     */
    override fun getSize(
        paint: Paint,
        text: CharSequence,
        start: Int,
        end: Int,
        fm: Paint.FontMetricsInt?
    ): Int {
        paint.typeface = typeface
        paint.textSize = textSize
        paint.letterSpacing = letterSpacing
        
        // Update FontMetricsInt to increase line height
        fm?.let {
            // fm is null when only the width is requested. Ascent and top are negative, so
            // subtracting paddingVertical raises the line top, and adding it to descent and bottom
            // lowers the line bottom.
            val metrics = paint.fontMetrics
            it.ascent = metrics.ascent.toInt() - paddingVertical
            it.bottom = metrics.bottom.toInt() + paddingVertical
            it.descent = metrics.descent.toInt() + paddingVertical
            it.leading = metrics.leading.toInt()
            it.top = metrics.top.toInt() - paddingVertical
        }

        paint.getTextBounds(text.toString(), start, end, textBounds)
        return marginStart + textBounds.width() + 2 * paddingHorizontal
    }
}
