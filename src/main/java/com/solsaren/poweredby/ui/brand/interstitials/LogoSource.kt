/*
 * Source of an interstitial logo: a model image, which may be null, or a drawable resource id.
 */
package com.solsaren.poweredby.ui.brand.interstitials

import androidx.annotation.DrawableRes

import dosh.core.model.Image

internal sealed class LogoSource {
    data class FromImage(val image: Image?) : LogoSource()
    data class FromResource(@DrawableRes val drawableResId: Int) : LogoSource()
}
