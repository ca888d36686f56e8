/*
 * Loads a logo's URL into an ImageView through Glide, applying the logo's scaling mode first.
 */
package com.solsaren.poweredby.core.image

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.solsaren.poweredby.core.extensions.setScaleMode
import dosh.core.model.Image

class GlideImageProcessWrapper : DoshImageProcessorWrapper {

    override fun showLogo(view: ImageView, logo: Image) {
        val builder = Glide.with(view)
            .load(logo.url)
        // Set before into(), which starts the request.
        builder.setScaleMode(logo.scalingMode)
        builder.into(view)
    }

}
