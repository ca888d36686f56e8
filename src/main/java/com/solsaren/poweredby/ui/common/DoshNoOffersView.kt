/*
 * Builds its three children in code and adds them in title, subtitle, button order. Callers set
 * the texts through the public properties. Unlike the error view, the button gets no label here,
 * so the caller must supply both its text and its click handling.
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
 * The empty state of the feed: a title, a subtitle and an action button, stacked and centred.
 */
class DoshNoOffersView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    val emptyTitle = TextView(context).apply { gravity = Gravity.CENTER; textSize = 18f }
    val emptySubtitle = TextView(context).apply { gravity = Gravity.CENTER }
    val emptyRetryButton = Button(context).apply {
        setBackgroundResource(R.drawable.rviews_button_filled)
        setTextColor(0xFFFFFFFF.toInt())
    }

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        addView(emptyTitle)
        addView(emptySubtitle)
        addView(emptyRetryButton)
    }
}
