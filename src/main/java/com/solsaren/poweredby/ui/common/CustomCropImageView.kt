/*
 * Draws its image scaled to cover the padded area and cropped to keep either the top or the
 * bottom, using a manual image matrix. Each constructor sets the scale type to MATRIX so that
 * ImageView applies that matrix. The crop option comes from XML or the property, and the matrix is
 * recomputed after each layout, once the size is known.
 */
package com.solsaren.poweredby.ui.common

import android.content.Context
import android.graphics.Matrix
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import com.fensalor.R

internal class CustomCropImageView : AppCompatImageView {

    /**
     * Accepts 1 through 4 and throws IllegalArgumentException otherwise, including for XML values
     * read in setup; only top and bottom change the matrix.
     */
    var cropOption = CROP_OPTION_TOP
        set(value) {
            require(value in CROP_OPTION_LEFT..CROP_OPTION_BOTTOM) { "Crop option not supported" }
            field = value
        }

    constructor(context: Context) : super(context) {
        scaleType = ImageView.ScaleType.MATRIX
        setup(null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        scaleType = ImageView.ScaleType.MATRIX
        setup(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        scaleType = ImageView.ScaleType.MATRIX
        setup(attrs)
    }

    private fun recalculateImageMatrix() {
        val drawable = drawable ?: return
        val matrix: Matrix = imageMatrix
        val viewWidth = width - paddingLeft - paddingRight
        val viewHeight = height - paddingTop - paddingBottom
        val drawableWidth = drawable.intrinsicWidth
        val drawableHeight = drawable.intrinsicHeight
        // Takes the larger of the two ratios so the image covers the view: a 400x200 drawable in a
        // 100x100 view gives 40000 > 20000, so the scale is 100/200 = 0.5 and the 200x100 result
        // overflows only sideways.
        val scale = if (drawableWidth * viewHeight > drawableHeight * viewWidth) {
            viewHeight.toFloat() / drawableHeight.toFloat()
        } else {
            viewWidth.toFloat() / drawableWidth.toFloat()
        }
        when (cropOption) {
            CROP_OPTION_TOP -> matrix.setScale(scale, scale)
            CROP_OPTION_BOTTOM -> {
                // Maps the bottom viewHeight/scale rows of the drawable onto the view: a 100x400
                // drawable in a 100x100 view has a scale of 1, so rows 300 to 400 are shown.
                val imageRectF = RectF(
                    0f,
                    drawableHeight - (viewHeight.toFloat() / scale),
                    drawableWidth.toFloat(),
                    drawableHeight.toFloat()
                )
                val viewRectF =
                    RectF(0f, 0f, viewWidth.toFloat(), viewHeight.toFloat())
                matrix.setRectToRect(imageRectF, viewRectF, Matrix.ScaleToFit.FILL)
            }
        }
        imageMatrix = matrix
    }

    private fun setup(attrs: AttributeSet?) {
        if (attrs == null) return
        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.CustomCropImageView)
        // Reads the first attribute of the styleable, defaulting to top, and the array is recycled
        // right after.
        cropOption = typedArray.getInt(0, CROP_OPTION_TOP)
        typedArray.recycle()
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        recalculateImageMatrix()
    }

    companion object {
        val CROP_OPTION_LEFT = 1
        val CROP_OPTION_TOP = 2
        val CROP_OPTION_RIGHT = 3
        val CROP_OPTION_BOTTOM = 4
    }
}
