package com.solsaren.poweredby.ui

import androidx.annotation.AnimRes

/** How the partner app shows the rewards screens: title, logo and header shapes, animations, first screen. */
data class PoweredByUiOptions(
    val title: String,
    val logoStyle: DoshLogoStyle = DoshLogoStyle.CIRCLE,
    val brandDetailsHeaderStyle: DoshBrandDetailsHeaderStyle = DoshBrandDetailsHeaderStyle.DIAGONAL,
    @AnimRes val enterAnimationId: Int? = null,
    @AnimRes val exitAnimationId: Int? = null,
    val landingScreen: LandingScreen = LandingScreen.REWARDS_FEED,
    val showPoweredByDoshMessage: Boolean = true,
    val avatarStyle: DoshLogoStyle? = null
) {
    val feedTitle: String
        get() = title
}

enum class DoshLogoStyle { CIRCLE, RECTANGLE }

enum class DoshBrandDetailsHeaderStyle { DIAGONAL, RECTANGLE }

enum class LandingScreen { REWARDS_FEED, ACCOUNT_SUMMARY }
