/*
 * Applies a ViewGroupStyle to a view group in call-chain form.
 */
package com.solsaren.poweredby.ui.common.extensions

import android.view.ViewGroup
import com.solsaren.poweredby.ui.common.styles.ViewGroupStyle

fun ViewGroup.applyStyle(style: ViewGroupStyle) {
    style.apply(this)
}
