package com.solsaren.poweredby.ui.widget

import androidx.annotation.AnimRes

/**
 * The configuration a host app gives an OffersWidget or presentWidgetAlert. A style is required.
 */
data class DoshOffersWidgetConfiguration(
    val style: Style?,
    @AnimRes val enterAnimationId: Int? = null,
    @AnimRes val exitAnimationId: Int? = null
) {
    fun isInvalid(): Boolean = style == null
}

/**
 * Throws when no style is set (see isInvalid).
 */
fun DoshOffersWidgetConfiguration.toInternalConfig(): OffersWidgetConfiguration = OffersWidgetConfiguration(
    style = style ?: throw IllegalStateException("Provided WidgetConfiguration is invalid. Please check a Style is provided"),
    enterAnimationId = enterAnimationId,
    exitAnimationId = exitAnimationId
)
