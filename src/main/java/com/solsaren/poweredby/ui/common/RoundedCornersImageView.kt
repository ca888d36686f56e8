/*
 * An image view clipped to a rounded rectangle the size of the view, with 8 dp corners by default.
 * The outline provider reads cornerRadius and the current width and height on each call, so the
 * shape follows size changes.
 */
package com.solsaren.poweredby.ui.common

import android.content.Context
import android.graphics.Outline
import android.util.AttributeSet
import android.view.View
import android.view.ViewOutlineProvider
import androidx.appcompat.widget.AppCompatImageView
import com.solsaren.poweredby.ui.common.extensions.getDp

/**
 * Clipped to its outline, a rectangle with rounded corners of [cornerRadius] pixels.
 */
open class RoundedCornersImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppCompatImageView(context, attrs, defStyleAttr) {

    var cornerRadius: Float = 8.getDp().toFloat()
        set(value) {
            field = value
            // Rebuilds the outline so a new radius shows at once.
            invalidateOutline()
        }

    init {
        outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                outline.setRoundRect(0, 0, view.width, view.height, cornerRadius)
            }
        }
        clipToOutline = true
    }
}
