/*
 * A view that paints its colour only in the four corners outside a rounded window covering its own
 * bounds, so whatever lies beneath shows through the middle.
 */
package com.solsaren.poweredby.ui.common

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorInt
import com.solsaren.poweredby.ui.common.extensions.getDp

/**
 * Paints the overlay colour around a rounded window, so the view below shows through rounded
 * corners (the offers map under the toolbar).
 */
class RoundedOverlay @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val path = Path()
    private val radius = 16.getDp().toFloat()

    fun setBackgroundOverlayColor(@ColorInt color: Int) {
        paint.color = color
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Rebuilt on each draw because the view's size may have changed.
        path.reset()
        // With even-odd filling, points inside both the rectangle and the rounded rectangle stay
        // clear; only the corner slivers, inside one shape, are filled.
        path.fillType = Path.FillType.EVEN_ODD
        path.addRect(0f, 0f, width.toFloat(), height.toFloat(), Path.Direction.CW)
        path.addRoundRect(RectF(0f, 0f, width.toFloat(), height.toFloat()), radius, radius, Path.Direction.CW)
        canvas.drawPath(path, paint)
    }
}
