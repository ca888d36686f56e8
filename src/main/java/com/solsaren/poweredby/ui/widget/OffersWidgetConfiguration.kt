package com.solsaren.poweredby.ui.widget

import androidx.annotation.AnimRes

/**
 * The widget's own configuration. id names both the widget's offers and its educational alert
 * (presentWidgetAlert loads the alert of this id).
 */
data class OffersWidgetConfiguration(
    val style: Style,
    @AnimRes val enterAnimationId: Int? = null,
    @AnimRes val exitAnimationId: Int? = null,
    val id: String = OFFERS_WIDGET_ID
) {
    fun toExternalConfig() = DoshOffersWidgetConfiguration(style, enterAnimationId, exitAnimationId)

    companion object {
        const val OFFERS_WIDGET_ID = "sdk-how-cash-back-offers-work"
    }
}
