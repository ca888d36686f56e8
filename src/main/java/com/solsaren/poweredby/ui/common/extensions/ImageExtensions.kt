package com.solsaren.poweredby.ui.common.extensions

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.Base64
import android.util.DisplayMetrics
import android.widget.ImageView
import androidx.annotation.ColorInt
import dosh.core.model.Base64Image

/**
 * The icon as a drawable: the base64 bytes decoded, drawn at the density its scale factor names
 * (an @2x image is 2 pixels a dp), tinted with its tint colour. With [size] (dp) it is bounded to a
 * square of that size. Null when the bytes are not an image.
 */
fun Base64Image.toDrawable(context: Context, size: Int? = null): Drawable? {
    val bytes = try {
        Base64.decode(serializedImage, Base64.DEFAULT)
    } catch (e: IllegalArgumentException) {
        return null
    }
    val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size) ?: return null
    bitmap.density = DisplayMetrics.DENSITY_DEFAULT * scaleFactor.coerceAtLeast(1)
    val drawable = BitmapDrawable(context.resources, bitmap)
    tintColor?.let { drawable.setTint(it.color(context)) }
    size?.let { drawable.setBounds(0, 0, it.getDp(), it.getDp()) }
    return drawable
}

/** Shows the icon (tinted with [tint] when given, else with its own tint) and its description. */
fun ImageView.setImageBase64(image: Base64Image?, @ColorInt tint: Int? = null) {
    val drawable = image?.toDrawable(context)
    tint?.let { drawable?.setTint(it) }
    setImageDrawable(drawable)
    setAccessibilityText(image?.description)
}
