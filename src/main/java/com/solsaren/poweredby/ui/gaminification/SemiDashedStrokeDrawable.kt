/*
 * Draws one horizontal line through the vertical center of its bounds: a solid segment followed
 * directly by a dashed segment, each with its own color and the same stroke thickness. Segment
 * positions come from constructor lengths measured from the left bound, so they are neither scaled
 * nor clipped to the bounds width. setAlpha and setColorFilter only call noOp.
 */
package com.solsaren.poweredby.ui.gaminification

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import androidx.annotation.ColorInt
import dosh.core.utils.noOp

class SemiDashedStrokeDrawable(
    private val startOffset: Float,
    private val solidWidth: Float,
    private val dashedWidth: Float,
    strokeHeight: Float,
    dashWidth: Float,
    dashGap: Float,
    @ColorInt solidColor: Int,
    @ColorInt dashedColor: Int
) : Drawable() {

    private val solidPaint = Paint().apply {
        color = solidColor
        strokeWidth = strokeHeight
    }

    private val dashedPaint = Paint().apply {
        color = dashedColor
        strokeWidth = strokeHeight
        pathEffect = DashPathEffect(floatArrayOf(dashWidth, dashGap), 0f)
    }

    override fun draw(canvas: Canvas) {
        val solidStart = bounds.left + startOffset
        val solidY = bounds.exactCenterY()

        // The dashed part begins where the solid part ends; with left 0, startOffset 10 and
        // solidWidth 92, the solid part spans 10 to 102 and the dashed part starts at 102.
        val dashStart = solidStart + solidWidth
        val dashEnd = dashStart + dashedWidth

        canvas.drawLine(solidStart, solidY, dashStart, solidY, solidPaint)
        canvas.drawLine(dashStart, solidY, dashEnd, solidY, dashedPaint)
    }

    override fun setAlpha(alpha: Int) = noOp()

    override fun setColorFilter(colorFilter: ColorFilter?) = noOp()

    @Suppress("DEPRECATION")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
