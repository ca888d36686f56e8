/*
 * Shows one rounded dot per pager page as child views and paints a single highlight over them,
 * which stretches toward the adjacent dot while a page scrolls. Styled attributes set the colors,
 * corner radius, size and spacing when the view is built. attach wraps the pager's existing page
 * change listener and forwards every event to it. Page resets and selections rebuild the dots, and
 * scroll callbacks resize the highlight. The highlight lives in dotRectF, which updateDotWidth
 * writes and dispatchDraw reads.
 */
package com.solsaren.poweredby.ui.common.pager

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import com.solsaren.poweredby.ui.common.extensions.getDp
import dosh.core.R
import kotlin.math.abs

class DotsIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private var dotBgColor: Int = 0
    private var dotSelectedColor: Int = 0
    private var dotPaint: Paint
    private var dotCornerRadius = 0
    private var dotSize = 0
    private var dotWidthFactor = 0f
    private var dotSpacing = 0
    private val dotRectF = RectF()

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.DotsIndicator)
        dotBgColor =
            typedArray.getColor(
                0,
                ContextCompat.getColor(context, android.R.color.white)
            )

        dotSelectedColor =
            typedArray.getColor(
                2,
                ContextCompat.getColor(context, R.color.dosh_purple)
            )
        dotCornerRadius =
            typedArray.getDimensionPixelSize(
                1,
                getDp(3)
            )
        dotSize = typedArray.getDimensionPixelSize(3, getDp(6))
        dotWidthFactor =
            typedArray.getFloat(5, 3f)
        dotSpacing =
            typedArray.getDimensionPixelSize(4, getDp(6))
        // The typed array is read in full before it is recycled, since it cannot be used
        // afterwards.
        typedArray.recycle()

        setWillNotDraw(false)
        dotPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.FILL
            color = dotSelectedColor
        }
    }

    /**
     * The default count is read before removeAllViews runs, so a call with no argument rebuilds
     * the same number of dots. Every dot gets an end margin except the last one.
     */
    private fun resetDots(count: Int = childCount) {
        removeAllViews()
        for (i in 0 until count) {
            val dot = View(context)
            val params = LayoutParams(dotSize, dotSize).apply {
                if (i != count - 1) {
                    marginEnd = dotSpacing
                }
            }
            val drawable = GradientDrawable()
            drawable.cornerRadius = dotCornerRadius.toFloat()
            drawable.setColor(dotBgColor)
            dot.background = drawable
            addView(dot, params)
        }
    }

    // Stretches the selected-dot highlight between the current and the next dot while scrolling.
    private fun updateDotWidth(
        position: Int,
        nextPosition: Int = -1,
        offset: Float = 1f
    ) {
        // This local shadows the Int field with a Float for the pixel math below.
        val dotSize = dotSize.toFloat()
        val spacing = dotSpacing.toFloat()
        // The left edge assumes uniform layout. For example, a size of 18 and spacing of 18 at
        // position 2 give 72. The next dot's left comes from its real layout, and if there is no
        // child there it falls back to offsetPx, which makes the distance 0.
        var offsetPx = dotSize * position + spacing * position
        val dotNext = getChildAt(if (nextPosition == -1) position else nextPosition)
        val offsetNextPx = dotNext?.let { it.left.toFloat() } ?: offsetPx
        val distance = offsetNextPx - offsetPx
        var rightX = (offsetPx + dotSize)

        // Only moves to an adjacent page stretch the highlight. Any other case leaves it covering
        // just the dot at position.
        if (nextPosition != -1 && abs(position - nextPosition) <= 1) {
            if (position < nextPosition) {
                // In the first half of the scroll the left edge stays put and the right edge
                // grows. With a distance of 36 and an offset of 0.25, it extends 18px. Offsets
                // between 0.49 and 0.5 fall through to the last branch.
                if (offset in 0f..0.49f) {
                    rightX = offsetPx + dotSize + 2 * (offset) * distance
                } else if (offset in 0.5f..1.0f) {
                    // In the second half the right edge is already at the next dot, and the left
                    // edge catches up. An offset of 0.75 moves it forward by 18px.
                    offsetPx += 2 * (offset - 0.5f) * distance
                    rightX = (offsetNextPx + dotSize)
                } else {
                    rightX = (offsetPx + distance + dotSize)
                }
            } else {
                // When scrolling backward the distance is negative, so -distance is positive and
                // the roles of the two edges are mirrored.
                if (offset in 0f..0.49f) {
                    rightX = offsetNextPx + dotSize + 2 * (offset) * -distance
                    offsetPx = offsetNextPx
                } else if (offset in 0.5f..1.0f) {
                    rightX = offsetPx + dotSize
                    offsetPx = offsetNextPx + 2 * (offset - 0.5f) * -distance
                } else {
                    rightX = offsetPx + dotSize
                    offsetPx = offsetNextPx
                }
            }
        }

        dotRectF.set(
            offsetPx,
            0f,
            rightX,
            dotSize
        )
        // postInvalidate is used rather than invalidate, so this also works when called from a
        // thread other than the UI thread.
        postInvalidate()
    }

    fun attach(loopRecyclerViewPager: LoopRecyclerViewPager) {
        val existingPageChangeListener = loopRecyclerViewPager.pageChangeListener
        loopRecyclerViewPager.pageChangeListener = object : LoopPageChangeListener() {
            override fun onPageScrolled(pages: List<Float>) {
                existingPageChangeListener?.onPageScrolled(pages)
            }

            override fun onPageSelected(position: Int) {
                resetDots()
                updateDotWidth(position)
                existingPageChangeListener?.onPageSelected(position)
            }

            override fun onPagesReset(pagesCount: Int) {
                resetDots(pagesCount)
                existingPageChangeListener?.onPagesReset(pagesCount)
            }
        }

        loopRecyclerViewPager.setDotsIndicatorOnScrolled { position, nextPosition, offset ->
            updateDotWidth(position, nextPosition, offset)
        }
    }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        // The radius is half the dot size, so the ends of the highlight are fully rounded.
        canvas.drawRoundRect(dotRectF, dotSize / 2f, dotSize / 2f, dotPaint)
    }

    /**
     * This changes only the highlight paint. The background color of the dots is not affected.
     */
    fun dotSelectColor(@ColorInt color: Int) {
        dotPaint.apply {
            this.color = color
        }
        invalidate()
    }
}
