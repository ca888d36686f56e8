/*
 * Small internal helpers: a RectF to its corner points, a list of points to their bounding box,
 * bytes to a multipart part, and a colour resource to a theme colour.
 */
package com.fensalor.dosh

import android.content.Context
import android.graphics.RectF
import androidx.core.content.ContextCompat
import dosh.core.theme.PoweredByDoshColor

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

internal fun RectF.getCornersFromRect(): FloatArray {

    // Eight floats as x,y pairs, clockwise from top-left.
    return floatArrayOf(
        this.left, this.top,       // top left
        this.right, this.top,      // top right
        this.right, this.bottom,   // bottom right
        this.left, this.bottom     // bottom left
    )
}

internal fun ByteArray.toMultipartBodyData(attachmentName: String): MultipartBody.Part {
    val requestBody = MultipartBody.Part.createFormData(
        attachmentName,
        attachmentName,
        this.toRequestBody("*/*".toMediaTypeOrNull(), 0, this.size)
    )

    return requestBody
}

internal fun FloatArray.trapToRect(): RectF {
    // Starts inverted so the first point sets every edge; with fewer than two floats the loop
    // never runs, and sort swaps these into an infinite rectangle.
    val edge = RectF(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY, Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY)

    for (i in 1 until size step 2) {

        // Rounded to one decimal, e.g. 3.14 → round(31.4) = 31 → 3.1.
        val x = Math.round(this[i - 1] * 10) / 10f
        val y = Math.round(this[i] * 10) / 10f

        edge.left =     if (x < edge.left) x else edge.left
        edge.top =      if (y < edge.top) y else edge.top
        edge.right =    if (x > edge.right) x else edge.right
        edge.bottom =   if (y > edge.bottom) y else edge.bottom
    }
    edge.sort()

    return edge
}

/**
 * Reads this colour resource and gives it as a rewards-theme colour, alpha included.
 */
internal fun Int.resolveDoshColor(context: Context): PoweredByDoshColor =
    PoweredByDoshColor(String.format("#%08X", ContextCompat.getColor(context, this)))
