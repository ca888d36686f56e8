/*
 * A constraint layout clipped to a rounded rectangle the size of the view, with 8 dp corners by
 * default, so children draw only inside it. The outline provider reads cornerRadius and the view's
 * current size each time the outline is asked for, so changing the radius only needs the outline
 * rebuilt.
 */
package com.solsaren.poweredby.ui.common

import android.content.Context
import android.graphics.Outline
import android.util.AttributeSet
import android.view.View
import android.view.ViewOutlineProvider
import androidx.constraintlayout.widget.ConstraintLayout
import com.solsaren.poweredby.ui.common.extensions.getDp

/**
 * Clipped to its outline, a rectangle with rounded corners of [cornerRadius] pixels.
 */
open class RoundCornerConstraintLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    var cornerRadius: Float = 8.getDp().toFloat()
        set(value) {
            field = value
            // Makes the view ask the provider again, so the new radius shows at once.
            invalidateOutline()
        }

    /** Rounded corners on (clipped to the outline) or off. */
    fun setShowRoundCorners(show: Boolean) {
        clipToOutline = show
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
