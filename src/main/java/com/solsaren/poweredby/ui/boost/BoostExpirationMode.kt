/*
 * Settings for whether boost expiry refreshes automatically; the default interval is 60 * 1000 =
 * 60000.
 */
package com.solsaren.poweredby.ui.boost

data class BoostExpirationMode(
    val autoUpdate: Boolean = true,
    val updateInterval: Long = 60 * 1000
)
