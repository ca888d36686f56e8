package com.solsaren.poweredby.ui.widget

import android.content.Context
import com.solsaren.poweredby.ui.offers.ActivationCardView

/**
 * Works out how many activation cards fit side by side in the widget's width.
 */
class WidgetMeasurementHelper(private val context: Context, private val width: Int) {
    fun calculateWidgetViewBounds(): WidgetViewBounds {
        val (maxColumns, columnSpacing) = ActivationCardView.calculateColumnsDefinition(context, width)
        return WidgetViewBounds(WidgetViewBounds.ActivationCardViewBounds(maxColumns, columnSpacing))
    }
}
