/*
 * Carries layout limits for activation cards: the maximum number of columns and the spacing
 * between them.
 */
package com.solsaren.poweredby.ui.widget

data class WidgetViewBounds(
    val activationCardViewBounds: ActivationCardViewBounds
) {
    data class ActivationCardViewBounds(val maxColumns: Int, val columnSpacing: Int)
}
