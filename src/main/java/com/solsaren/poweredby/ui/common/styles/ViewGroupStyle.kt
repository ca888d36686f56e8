package com.solsaren.poweredby.ui.common.styles

import android.view.ViewGroup

/** A look applied to a view group; styles add to it and call super first. */
interface ViewGroupStyle {
    fun apply(view: ViewGroup) {}
}
