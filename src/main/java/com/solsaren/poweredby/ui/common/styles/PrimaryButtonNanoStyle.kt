/*
 * Shrinks the primary button text style to a nano size: after PrimaryButtonStyle applies, it sets
 * bold size-14 text, a 30dp height, 20dp horizontal and 4dp vertical padding, and a background
 * that uses the theme's nano button radius.
 */
package com.solsaren.poweredby.ui.common.styles

import android.widget.TextView
import com.solsaren.poweredby.ui.PoweredByDoshIconFactory
import com.solsaren.poweredby.ui.common.extensions.dp
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import dosh.core.theme.PoweredByDoshFontStyle
import dosh.core.theme.PoweredByDoshTheme

open class PrimaryButtonNanoStyle : PrimaryButtonStyle() {
    override fun apply(view: TextView) {
        super.apply(view)

        view.setTypeface(PoweredByDoshFontStyle.Bold)
        view.setTextSize(14f)

        // When the view has no layout params yet, the height is left unset.
        view.layoutParams = view.layoutParams?.apply {
            height = 30.dp
        }

        view.setPadding(20.dp, 4.dp, 20.dp, 4.dp)

        view.background = PoweredByDoshIconFactory.getPrimaryButtonBackground(view.context,
            PoweredByDoshTheme.Companion.getPoweredByDoshTheme(view.context).sizes.nanoButtonRadius)
    }
}
