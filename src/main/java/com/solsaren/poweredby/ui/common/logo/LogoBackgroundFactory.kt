/*
 * Builds the background drawable for a loaded logo. It takes the resource id registered for the
 * target in LogoImageLoader.currentBackgrounds and, when the checker judges the bitmap uniform,
 * tints the background with the logo's own color. It returns null if no background is registered.
 */
package com.solsaren.poweredby.ui.common.logo

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat

class LogoBackgroundFactory(private val bitmapChecker: LogoBitmapChecker = LogoBitmapChecker()) {

    internal fun buildBackgroundFrom(context: Context, bitmap: Bitmap, logoTarget: LogoImageLoader.LogoTarget): Drawable? {
        val backgroundBundle = LogoImageLoader.currentBackgrounds[logoTarget]
        var drawable = backgroundBundle?.first?.let {
            // mutate() gives this copy its own state, so the tint below does not change other
            // drawables loaded from the same resource.
            return@let ContextCompat.getDrawable(context, it)?.mutate()
        }

        // A uniform logo gets a background tinted with its own color.
        if (bitmapChecker.isUniform(bitmap)) {
            // The color sampled at (5, 5) needs a bitmap of at least 6x6 pixels.
            val color = bitmap.getPixel(5, 5)
            drawable?.let { DrawableCompat.setTint(it, color) }
        }

        return drawable
    }
}
