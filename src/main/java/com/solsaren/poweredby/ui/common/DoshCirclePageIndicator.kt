/*
 * Draws the page dots centred in the view and redraws whenever the attached pager selects a page.
 * Until setViewPager is called, onDraw returns early and draws nothing.
 */
package com.solsaren.poweredby.ui.common

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.solsaren.poweredby.ui.common.extensions.getDp

/**
 * A row of circles, one per page of a ViewPager; the current page's circle is filled.
 */
class DoshCirclePageIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr) {

    private val radius = 4.getDp().toFloat()
    private val gap = 8.getDp().toFloat()
    private val fill = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = 0xFF1B5E9E.toInt() }
    private val stroke = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = 0xFF1B5E9E.toInt()
        style = Paint.Style.STROKE
        strokeWidth = 1.getDp().toFloat()
    }
    private var viewPager: ViewPager? = null

    fun setViewPager(pager: ViewPager) {
        viewPager = pager
        pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                invalidate()
            }
        })
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val pager = viewPager ?: return
        val count = pager.adapter?.count ?: 0
        // Width of the whole row. With 3 pages, a 4dp radius and an 8dp gap: 3*8 + 2*8 = 40dp.
        // coerceAtLeast keeps an empty pager at 0 instead of subtracting a gap.
        val total = count * 2 * radius + (count - 1).coerceAtLeast(0) * gap
        // Centre of the first circle: half of the leftover width, plus one radius.
        var x = (width - total) / 2 + radius
        for (i in 0 until count) {
            // Each circle is centred vertically. Only the current item is filled; the rest are
            // outlined with the stroke paint.
            canvas.drawCircle(x, height / 2f, radius, if (i == pager.currentItem) fill else stroke)
            x += 2 * radius + gap
        }
    }
}
