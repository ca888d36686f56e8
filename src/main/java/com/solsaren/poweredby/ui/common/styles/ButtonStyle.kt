/*
 * Base for button styles: it sets a shared height, 15sp text and the text's own letter case, and
 * subclasses add their own look.
 */
package com.solsaren.poweredby.ui.common.styles

import android.view.ViewGroup
import android.widget.TextView

import com.solsaren.poweredby.ui.common.extensions.getDp

abstract class ButtonStyle: TextViewStyle {
    override fun apply(view: TextView) {
        super.apply(view)
        val params = view.layoutParams
        // Layout params are null until the view has them, so the height is set only when they
        // exist.
        if (params != null) {
            params.height = HEIGHT
            // Reassigning the params makes the view request a new layout, so the new height takes
            // effect.
            view.layoutParams = params
        }
        view.textSize = 15F
        view.isAllCaps = false
    }

    companion object {
        /**
         * Computed once, when the companion is first used, and shared by every subclass.
         */
        val HEIGHT = 44.getDp()
    }
}
