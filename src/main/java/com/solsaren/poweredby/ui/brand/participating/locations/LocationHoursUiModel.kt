/*
 * Pairs a day label with its hours text and a bold flag.
 */
package com.solsaren.poweredby.ui.brand.participating.locations

data class LocationHoursUiModel(
    val day: String,
    val hours: String,
    val bold: Boolean
)
