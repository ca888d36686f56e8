package com.solsaren.poweredby.ui.common.styles

import android.widget.TextView

/** A look applied to a text view; styles add to it and call super first. */
interface TextViewStyle {
    fun apply(view: TextView) {}
}
