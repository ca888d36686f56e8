package com.solsaren.poweredby.ui.common.logo

import android.graphics.Bitmap

/**
 * Tells whether a logo sits on a uniform background: every pixel of its outer border has the colour
 * of the top-left pixel.
 */
class LogoBitmapChecker {

    fun isUniform(bitmap: Bitmap): Boolean {
        val w = bitmap.width
        val h = bitmap.height
        if (w == 0 || h == 0) return false
        val color = bitmap.getPixel(0, 0)
        for (x in 0 until w) {
            if (bitmap.getPixel(x, 0) != color || bitmap.getPixel(x, h - 1) != color) return false
        }
        for (y in 0 until h) {
            if (bitmap.getPixel(0, y) != color || bitmap.getPixel(w - 1, y) != color) return false
        }
        return true
    }
}
