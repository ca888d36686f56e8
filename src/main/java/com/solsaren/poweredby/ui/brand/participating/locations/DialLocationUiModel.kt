package com.solsaren.poweredby.ui.brand.participating.locations

/**
 * Dial location model
 */
data class DialLocationUiModel(
    val name: String,
    val address: String,
    val countryCode: String,
    val phoneNumber: String,
    val displayablePhoneNumber: String
)
