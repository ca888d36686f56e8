package com.solsaren.poweredby.ui.common

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import com.solsaren.poweredby.ui.common.logo.LogoImageLoader
import dosh.core.model.Image

/**
 * An image view for brand logos: loads through LogoImageLoader, which masks the logo and sets the
 * error background of the current container style.
 */
class DoshLogoImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppCompatImageView(context, attrs, defStyleAttr) {

    /** The image view the logo is drawn in: this view itself. */
    val logo: ImageView get() = this

    fun loadLogo(image: Image) {
        LogoImageLoader.loadLogo(this, image)
    }

    fun loadBrandDetailsLogo(image: Image) {
        LogoImageLoader.loadBrandDetailsLogo(this, image)
    }
}
