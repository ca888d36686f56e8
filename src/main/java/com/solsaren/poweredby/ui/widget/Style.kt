package com.solsaren.poweredby.ui.widget

import dosh.cae.spec.generated.LifecycleSpec

/**
 * How an OffersWidget lays out its offers; attrValue is the value of the widget's size attribute.
 */
enum class Style(val attrValue: Int) {
    Grid(0),
    VerticalList(1),
    HorizontalList(2);

    fun toSpecWidgetStyle(): LifecycleSpec.WidgetStyle = when (this) {
        Grid -> LifecycleSpec.WidgetStyle.GRID
        VerticalList -> LifecycleSpec.WidgetStyle.VERTICAL_LIST
        HorizontalList -> LifecycleSpec.WidgetStyle.HORIZONTAL_LIST
    }
}
