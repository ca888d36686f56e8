/*
 * Sizes a ViewGroup as a 30dp-high nano primary-button container, after the base ViewGroupStyle
 * runs, and gives it the primary button background drawn with the theme's nano button radius.
 */
package com.solsaren.poweredby.ui.common.styles

import android.view.ViewGroup
import com.solsaren.poweredby.ui.PoweredByDoshIconFactory
import com.solsaren.poweredby.ui.common.extensions.dp
import dosh.core.theme.PoweredByDoshTheme

object PrimaryButtonNanoContainerStyle : ViewGroupStyle {
    override fun apply(view: ViewGroup) {
        super.apply(view)
        view.layoutParams.let {
            it.height = 30.dp
            // Assigning the params back makes the view take the new height.
            view.layoutParams = it
        }

        view.background = PoweredByDoshIconFactory.getPrimaryButtonBackground(view.context,
            PoweredByDoshTheme.Companion.getPoweredByDoshTheme(view.context).sizes.nanoButtonRadius)

    }
}
