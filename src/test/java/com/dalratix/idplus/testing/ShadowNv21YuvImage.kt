/*
 * Implements YuvImage.compressToJpeg for tests by converting the whole NV21 buffer to ARGB pixels,
 * cutting out the requested rectangle and letting Bitmap.compress write the JPEG. The buffer must
 * hold the full-size Y plane followed by interleaved V/U bytes, one pair for each 2x2 block of
 * pixels.
 */
package com.dalratix.idplus.testing

import android.graphics.Bitmap
import android.graphics.Rect
import android.graphics.YuvImage
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import java.io.OutputStream

/**
 * Robolectric's graphics have no YUV-to-JPEG encoder: this one turns the NV21 camera frame into
 * pixels and lets Bitmap write the JPEG.
 */
@Implements(YuvImage::class)
class ShadowNv21YuvImage {
    @RealObject
    private lateinit var image: YuvImage

    @Implementation
    fun compressToJpeg(rectangle: Rect, quality: Int, stream: OutputStream): Boolean {
        val w = image.width
        val h = image.height
        val yuv = image.yuvData
        val pixels = IntArray(w * h)
        for (j in 0 until h) for (i in 0 until w) {
            val y = (yuv[j * w + i].toInt() and 0xff) - 16
            // Each chroma row holds w bytes (w/2 V/U pairs) after the w*h luma bytes. For w = 4,
            // pixel (i=3, j=1) uses index 16 + 0*4 + 1*2 = 18.
            val uv = w * h + (j / 2) * w + (i / 2) * 2
            val v = (yuv[uv].toInt() and 0xff) - 128
            val u = (yuv[uv + 1].toInt() and 0xff) - 128
            // These are limited-range BT.601 factors. Y=16 with neutral chroma gives 0, Y=235
            // gives (1.164*219).toInt() = 254, and results outside 0..255 are clamped.
            val r = (1.164 * y + 1.596 * v).toInt().coerceIn(0, 255)
            val g = (1.164 * y - 0.813 * v - 0.391 * u).toInt().coerceIn(0, 255)
            val b = (1.164 * y + 2.018 * u).toInt().coerceIn(0, 255)
            pixels[j * w + i] = (0xff shl 24) or (r shl 16) or (g shl 8) or b
        }
        val bitmap = Bitmap.createBitmap(pixels, w, h, Bitmap.Config.ARGB_8888)
        // createBitmap throws IllegalArgumentException when the rectangle runs outside the frame.
        // The return value is compress's own success flag.
        val crop = Bitmap.createBitmap(bitmap, rectangle.left, rectangle.top, rectangle.width(), rectangle.height())
        return crop.compress(Bitmap.CompressFormat.JPEG, quality, stream)
    }
}
