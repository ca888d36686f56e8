/*
 * Turns offer and cluster views into map marker bitmaps with one shared IconGenerator and keeps
 * the bitmaps in OfferMarkerCache. Cluster icons are keyed by their label text and offer icons by
 * the offer's icon URL. Repeated labels or logos therefore reuse one bitmap, and each cache hit
 * only wraps it in a new BitmapDescriptor.
 */
package com.solsaren.poweredby.ui.offers

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.fensalor.R
import com.solsaren.poweredby.ui.PoweredByDoshIconFactory
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.maps.android.ui.IconGenerator
import dosh.core.theme.PoweredByDoshFontStyle

/**
 * MarkerGenerator that can store IconGenerator and handle caching logic
 */
internal class OfferMarkerGenerator(val context: Context) {

    private val iconGenerator = IconGenerator(context)
    /**
     * The capacity is one eighth of the max heap in kilobytes; a 256 MB heap gives 262144 / 8 =
     * 32768.
     */
    private val cache = OfferMarkerCache((Runtime.getRuntime().maxMemory() / 1024).toInt() / 8)

    private fun cacheAndGenerateBitmap(view: View, key: String?): BitmapDescriptor {
        // Clearing the generator's background leaves the view's own pin or badge drawable as the
        // only frame.
        iconGenerator.setBackground(null)
        iconGenerator.setContentView(view)
        val bitmap = iconGenerator.makeIcon()
        cache.put(key, bitmap)
        return BitmapDescriptorFactory.fromBitmap(bitmap)

    }

    fun getClusterIcon(clusterText: String): BitmapDescriptor {
        val cachedValue = cache.get(clusterText)
        if (cachedValue != null) {
            return BitmapDescriptorFactory.fromBitmap(cachedValue)
        }

        val clusterView = LayoutInflater.from(context).inflate(R.layout.dosh_map_cluster, null)
        clusterView.background = PoweredByDoshIconFactory.getMarkerCluster(context)

        // The double-bang throws if the cluster layout lacks this id.
        val clusterValueTextView = clusterView.findViewById<TextView>(R.id.cluster_items_count)!!
        clusterValueTextView.text = clusterText
        clusterValueTextView.setTypeface(PoweredByDoshFontStyle.Bold)

        return cacheAndGenerateBitmap(clusterView, clusterText)
    }

    // Offer icons are cached by their image URL
    fun getOfferIcon(item: OfferClusterItem): BitmapDescriptor {
        val cacheKey = item.offer.icon?.url
        val computedIconUrl = cache.get(cacheKey)
        if (computedIconUrl != null) {
            return BitmapDescriptorFactory.fromBitmap(computedIconUrl)
        }
        // The marker view is already measured and bound, so it is drawn as it stands.
        val view = item.markerView.itemView
        val cacheKeyOr = item.offer.icon?.url ?: ""
        return cacheAndGenerateBitmap(view, cacheKeyOr)
    }
}
