package com.solsaren.poweredby.ui.offers

import android.graphics.Bitmap
import android.util.LruCache

/**
 * Marker bitmaps by key, bounded by their size in kilobytes. A null key is never stored.
 */
internal class OfferMarkerCache(maxSizeKb: Int) {
    private val cache = object : LruCache<String, Bitmap>(maxSizeKb) {
        override fun sizeOf(key: String, value: Bitmap) = value.byteCount / 1024
    }

    fun get(key: String?): Bitmap? = key?.let { cache.get(it) }

    fun put(key: String?, bitmap: Bitmap) {
        key?.let { cache.put(it, bitmap) }
    }
}
