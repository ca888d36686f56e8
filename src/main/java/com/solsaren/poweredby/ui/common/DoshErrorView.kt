/*
 * Builds its three children in code and adds them in title, message, button order. Callers reach
 * them through the public properties to set the texts and attach the retry click. The button's
 * label, filled background and white text are fixed here.
 */
package com.solsaren.poweredby.ui.common

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.fensalor.R

/**
 * The error state of a list: a title, a message and a retry button, stacked and centred.
 */
class DoshErrorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    val errorTitle = TextView(context).apply { gravity = Gravity.CENTER; textSize = 18f }
    val errorMessage = TextView(context).apply { gravity = Gravity.CENTER }
    val errorRetryButton = Button(context).apply {
        setText(R.string.rviews_retry)
        setBackgroundResource(R.drawable.rviews_button_filled)
        setTextColor(0xFFFFFFFF.toInt())
    }

    /**
     * The properties are declared above this block and initialised in that order, so addView
     * always receives views that are already built.
     */
    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        addView(errorTitle)
        addView(errorMessage)
        addView(errorRetryButton)
    }
}
