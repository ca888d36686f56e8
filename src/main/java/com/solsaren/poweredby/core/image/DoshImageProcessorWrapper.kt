/*
 * Declares a hook that draws an Image as a logo into an ImageView.
 */
package com.solsaren.poweredby.core.image

import android.widget.ImageView
import dosh.core.model.Image

interface DoshImageProcessorWrapper {
    fun showLogo(imageView: ImageView, image: Image)
}
