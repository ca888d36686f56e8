/*
 * Maps an image scaling mode to the Glide transformation that draws it: FILL crops the image to
 * fill the view, while FIT and UNKNOWN fit the whole image inside it.
 */
package com.solsaren.poweredby.ui.utils

import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CenterInside
import dosh.core.model.Image

object GlideHelper {

    /**
     * Maps an image scaling mode to the matching Glide transformation.
     */
    fun getTransformationForScalingMode(scalingMode: Image.ScalingMode): BitmapTransformation {
        return when(scalingMode) {
            Image.ScalingMode.UNKNOWN -> CenterInside()
            Image.ScalingMode.FIT -> CenterInside()
            Image.ScalingMode.FILL -> CenterCrop()
        }
    }

}
