package com.solsaren.poweredby.ui.common

import android.content.Context
import android.util.AttributeSet
import android.widget.HorizontalScrollView

/**
 * A horizontal scroll view that holds a row of feed items.
 */
open class DoshHorizontalScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : HorizontalScrollView(context, attrs, defStyleAttr) {

    /** Told (scrollX, scrollY, oldScrollX, oldScrollY) on each scroll; null stops it. */
    private var scrollChangeListener: ((Int, Int, Int, Int) -> Unit)? = null

    fun setScrollChangeListener(listener: ((Int, Int, Int, Int) -> Unit)?) {
        scrollChangeListener = listener
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        scrollChangeListener?.invoke(l, t, oldl, oldt)
    }
}
