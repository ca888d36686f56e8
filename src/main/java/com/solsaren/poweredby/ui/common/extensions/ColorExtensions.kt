package com.solsaren.poweredby.ui.common.extensions

import androidx.core.graphics.ColorUtils

/**
 * Whether icons drawn on this colour should be dark to stay readable: true for light colours.
 */
val Int.shouldUseDarkIcons: Boolean
    get() = ColorUtils.calculateLuminance(this) > 0.5
