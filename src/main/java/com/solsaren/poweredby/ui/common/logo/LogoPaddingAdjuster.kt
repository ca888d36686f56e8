package com.solsaren.poweredby.ui.common.logo

import android.graphics.Bitmap
import android.widget.ImageView
import kotlin.math.abs

/**
 * Pads a logo on a uniform background on its shorter side by the difference of its sides, so the
 * logo sits centred in a square; [resetPadding] takes the padding away again.
 */
internal class LogoPaddingAdjuster(private val imageView: ImageView) {

    fun adjustPaddingFor(bitmap: Bitmap) {
        val diff = abs(bitmap.width - bitmap.height) / 2
        when {
            bitmap.width > bitmap.height -> imageView.setPaddingRelative(0, diff, 0, diff)
            bitmap.height > bitmap.width -> imageView.setPaddingRelative(diff, 0, diff, 0)
            else -> resetPadding()
        }
    }

    fun resetPadding() {
        imageView.setPaddingRelative(0, 0, 0, 0)
    }
}
