package com.solsaren.poweredby.ui.utils

import android.view.WindowInsets

/**
 * The last window insets the SDK's screens received, for views laid out before a new dispatch.
 */
object WindowInsetCache {
    var lastWindowInset: WindowInsets? = null
}
