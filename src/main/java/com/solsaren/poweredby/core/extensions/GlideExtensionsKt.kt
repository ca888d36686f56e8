/*
 * Applies a Glide crop for an image's scaling mode: FILL crops to cover, FIT and UNKNOWN fit
 * inside, and null changes nothing.
 */
package com.solsaren.poweredby.core.extensions

import com.bumptech.glide.RequestBuilder
import dosh.core.model.Image

fun <T> RequestBuilder<T>.setScaleMode(mode: Image.ScalingMode?) {
    when (mode) {
        Image.ScalingMode.FILL -> centerCrop()
        Image.ScalingMode.FIT -> centerInside()
        Image.ScalingMode.UNKNOWN -> centerInside()
        else -> Unit
    }
}
