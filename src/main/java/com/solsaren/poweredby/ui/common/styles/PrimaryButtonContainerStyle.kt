/*
 * Styles the ViewGroup that holds a primary button, giving it a 44 height and the primary button
 * background from the icon factory.
 */
package com.solsaren.poweredby.ui.common.styles

import android.view.ViewGroup

import com.solsaren.poweredby.ui.PoweredByDoshIconFactory
import com.solsaren.poweredby.ui.common.extensions.getDp

internal object PrimaryButtonContainerStyle: ViewGroupStyle {
    override fun apply(view: ViewGroup) {
        super.apply(view)
        val params = view.layoutParams
        // Uses the same 44 as ButtonStyle.HEIGHT, so the container matches a button styled by
        // ButtonStyle.
        params.height = 44.getDp()
        // Reassigning the params makes the new height take effect on the next layout.
        view.layoutParams = params
        view.background = PoweredByDoshIconFactory.getPrimaryButtonBackground(view.context)
    }
}
