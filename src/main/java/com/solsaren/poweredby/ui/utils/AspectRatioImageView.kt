/*
 * Image view that replaces its measured height with one derived from its measured width and
 * aspectRatio.
 */
package com.solsaren.poweredby.ui.utils

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * An image view whose height follows its width: height = width / [aspectRatio] (no ratio, no change).
 */
class AspectRatioImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppCompatImageView(context, attrs, defStyleAttr) {

    var aspectRatio: Float = 0f
        set(value) {
            field = value
            // Re-measures so a new ratio takes effect on the next layout.
            requestLayout()
        }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        if (aspectRatio > 0f) {
            // Ignores the height the parent allowed; e.g. width 300 and ratio 1.5 give height 200,
            // and the cast drops any fraction.
            setMeasuredDimension(measuredWidth, (measuredWidth / aspectRatio).toInt())
        }
    }
}
