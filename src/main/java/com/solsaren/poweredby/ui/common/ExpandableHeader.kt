/*
 * A horizontal row holding a text and a chevron icon, collapsed at start. expand and collapse only
 * record the state in isExpanded and turn the chevron, so the caller must show or hide any content
 * itself.
 */
package com.solsaren.poweredby.ui.common

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

/**
 * A header text with a chevron that points down while collapsed and up once expanded.
 */
class ExpandableHeader @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    private val textView = TextView(context)
    private val chevron = ImageView(context).apply { setImageResource(android.R.drawable.arrow_down_float) }

    var isExpanded: Boolean = false
        private set

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        addView(textView)
        addView(chevron)
    }

    fun getTextView(): TextView = textView

    fun setText(text: CharSequence) {
        textView.text = text
    }

    fun expand() {
        isExpanded = true
        // Half a turn makes the down arrow point up; collapse turns it back to 0.
        chevron.rotation = 180f
    }

    fun collapse() {
        isExpanded = false
        chevron.rotation = 0f
    }
}
