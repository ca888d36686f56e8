/*
 * Clips everything this layout's children draw to a rounded rectangle inset by the padding. Every
 * constructor runs init, which takes the radius from a default dimension or an XML attribute.
 * onSizeChanged rebuilds the clip path from the new size, and dispatchDraw applies it before the
 * children draw.
 */
package com.solsaren.poweredby.ui.common

import android.annotation.TargetApi
import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.RelativeLayout
import com.fensalor.R

class RelativeLayoutCorner : RelativeLayout {
    private val path = Path()
    private var radius = 0f

    @TargetApi(11)
    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        init(context, attrs)
    }

    @TargetApi(21)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    ) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(context: Context) : super(context) {
        init(context, null)
    }

    private fun init(context: Context, attrs: AttributeSet?) {
        // A software layer means the path clip is drawn without hardware acceleration.
        setLayerType(LAYER_TYPE_SOFTWARE, null)
        radius = resources.getDimension(dosh.core.R.dimen.dosh_banner_round_corner)
        attrs?.let {
            context
                .obtainStyledAttributes(it, R.styleable.RelativeLayoutCorner)
                .run {
                    // Attribute index 0 overrides the default radius only when it is set.
                    radius = this.getDimension(0, radius)
                    recycle()
                }
        }
    }

    override fun dispatchDraw(canvas: Canvas) {
        canvas.clipPath(path)
        super.dispatchDraw(canvas)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        path.reset()
        // For 200×100 px with 8 px padding on each side, the rectangle is (8, 8, 192, 92), with
        // both corner radii equal to radius.
        path.addRoundRect(
            RectF(
                this.paddingLeft.toFloat(),
                this.paddingTop.toFloat(),
                (w - this.paddingRight).toFloat(),
                (h - this.paddingBottom).toFloat()
            ), radius, radius, Path.Direction.CW
        )
    }
}
