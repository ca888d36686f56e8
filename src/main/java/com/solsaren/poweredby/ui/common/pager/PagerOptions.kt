package com.solsaren.poweredby.ui.common.pager

/**
 * Pager options.
 *
 * @param disableCircularLoop Disables the circular loop behavior. Default is false.
 */
data class PagerOptions(val disableCircularLoop: Boolean = false)
