package com.solsaren.poweredby.ui.common.brandmap

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.fensalor.R
import com.solsaren.poweredby.ui.common.extensions.getDp
import com.solsaren.poweredby.ui.common.logo.LogoBitmapLoader

/**
 * Marker icons of the brand map: a cluster badge, the user's location dot, and a store pin that is
 * replaced by the brand's logo once the logo has loaded.
 */
class BrandMarkerGenerator(private val context: Context, private val markerTextSizeSp: Int = 12) {

    private val markerSize = 40.getDp()

    fun createClusterMarker(): BitmapDescriptor = fromDrawable(R.drawable.dosh_ic_marker_cluster)

    fun createCurrentLocationMarker(): BitmapDescriptor {
        val size = 16.getDp()
        val bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = 0xFF1B5E9E.toInt() }
        Canvas(bitmap).drawCircle(size / 2f, size / 2f, size / 2f, paint)
        return BitmapDescriptorFactory.fromBitmap(bitmap)
    }

    /** The pin now; [onLogoLoaded] gets the logo marker once the brand's logo has loaded. */
    fun createBrandMarker(
        item: BrandClusterItem.Store,
        onLogoLoaded: (BrandClusterItem.Store, BitmapDescriptor) -> Unit,
    ): BitmapDescriptor {
        item.item.logo?.let { logo ->
            LogoBitmapLoader().loadMapLogoBitmap(context, logo, onSuccess = { drawable ->
                onLogoLoaded(item, BitmapDescriptorFactory.fromBitmap(toBitmap(drawable)))
            })
        }
        return fromDrawable(R.drawable.dosh_ic_offer_map_pin)
    }

    private fun fromDrawable(resId: Int): BitmapDescriptor =
        BitmapDescriptorFactory.fromBitmap(toBitmap(ContextCompat.getDrawable(context, resId)!!))

    private fun toBitmap(drawable: Drawable): Bitmap {
        val bitmap = Bitmap.createBitmap(markerSize, markerSize, Bitmap.Config.ARGB_8888)
        drawable.setBounds(0, 0, markerSize, markerSize)
        drawable.draw(Canvas(bitmap))
        return bitmap
    }
}
