/*
 * Replaces ScriptIntrinsicConvolve3x3.forEach in tests with a convolution in plain Kotlin over the
 * bitmaps behind the allocations. The shadow reads the script's input allocation and coefficients,
 * and the backing bitmap of each allocation, from private framework fields by reflection. setInput
 * and setCoefficients must therefore have been called on the real script before forEach, and both
 * allocations must wrap bitmaps of the same size.
 */
package com.dalratix.idplus.testing

import android.graphics.Bitmap
import android.renderscript.Allocation
import android.renderscript.ScriptIntrinsicConvolve3x3
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject

/**
 * Robolectric runs no RenderScript (its kernels leave the output blank): this applies the 3x3
 * kernel to the input allocation's bitmap and writes the output allocation's bitmap.
 */
@Implements(ScriptIntrinsicConvolve3x3::class)
class ShadowConvolve3x3 {
    @RealObject
    private lateinit var script: ScriptIntrinsicConvolve3x3

    /**
     * Reflects a declared field of cls. A missing name throws NoSuchFieldException, and the
     * unchecked cast means a wrong T fails only where the value is used.
     */
    private fun <T> field(owner: Any, cls: Class<*>, name: String): T =
        cls.getDeclaredField(name).apply { isAccessible = true }.get(owner).let { @Suppress("UNCHECKED_CAST") (it as T) }

    @Implementation
    fun forEach(output: Allocation) {
        val input: Allocation = field(script, ScriptIntrinsicConvolve3x3::class.java, "mInput")
        val k: FloatArray = field(script, ScriptIntrinsicConvolve3x3::class.java, "mValues")
        val src: Bitmap = field(input, Allocation::class.java, "mBitmap")
        val dst: Bitmap = field(output, Allocation::class.java, "mBitmap")
        val w = src.width
        val h = src.height
        val pixels = IntArray(w * h)
        src.getPixels(pixels, 0, w, 0, 0, w, h)
        val out = IntArray(w * h)
        for (y in 0 until h) for (x in 0 until w) {
            var r = 0f
            var g = 0f
            var b = 0f
            for (j in -1..1) for (i in -1..1) {
                // Neighbours outside the image are clamped to the nearest edge pixel, so at (0, 0)
                // the three top-left taps all read pixel (0, 0).
                val p = pixels[(y + j).coerceIn(0, h - 1) * w + (x + i).coerceIn(0, w - 1)]
                // Coefficients are read row-major: (j=-1, i=-1) maps to index 0, the centre to 4,
                // and (1, 1) to 8.
                val c = k[(j + 1) * 3 + i + 1]
                r += c * (p shr 16 and 0xff)
                g += c * (p shr 8 and 0xff)
                b += c * (p and 0xff)
            }
            // Alpha is copied from the centre pixel. Each channel sum is truncated toward zero and
            // then clamped, so -12.7 becomes 0 and 300.2 becomes 255.
            out[y * w + x] = (pixels[y * w + x] and 0xff000000.toInt()) or
                (r.toInt().coerceIn(0, 255) shl 16) or (g.toInt().coerceIn(0, 255) shl 8) or b.toInt().coerceIn(0, 255)
        }
        dst.setPixels(out, 0, w, 0, 0, w, h)
    }
}
