/*
 * Builds the off-screen view for one offer pin, a fixed-size layout that shows the cashback text
 * and the brand logo. bindTo fills the view and then hands it back through ImageReadyCallback,
 * which is how the caller learns that the view is ready to draw onto the map. The second bindTo
 * leaves the layout untouched and reports a user location instead.
 */
package com.solsaren.poweredby.ui.offers

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.fensalor.R
import com.solsaren.poweredby.ui.PoweredByDoshIconFactory
import com.solsaren.poweredby.ui.common.extensions.getDp
import com.solsaren.poweredby.ui.common.logo.LogoBitmapLoader
import dosh.core.Location
import dosh.core.model.OffersMapMarkerData

class OffersMapMarkerView(
    context: Context, val zIndex: Float
) {
    val itemView: View = LayoutInflater.from(context).inflate(R.layout.dosh_offers_map_marker, null)
    private val bitmapLoader: LogoBitmapLoader by lazy { LogoBitmapLoader() }
    private val priceView: TextView = itemView.findViewById<TextView>(R.id.price)!!
    private val logoImageView: ImageView = itemView.findViewById<ImageView>(R.id.logo)!!
    fun bindTo(
        offersMapMarkerData: OffersMapMarkerData,
        imageReadyCallback: ImageReadyCallback
    ) {
        val display = offersMapMarkerData.brandOfferNearbyDetails.cashBack?.display
        // Offers without cashback text are neither drawn nor passed to the callback, so they never
        // reach the map.
        if(display.isNullOrEmpty()) return
        itemView.background = PoweredByDoshIconFactory.getOfferMapPin(itemView.context)
        priceView.text = display
        // The callback fires only after the logo load finishes, whether it succeeds or fails. With
        // no icon it is called at once.
        if (offersMapMarkerData.icon == null) {
            imageReadyCallback.attachOfferMarkerToMap(offersMapMarkerData, null, this)
        }
        offersMapMarkerData.icon?.let {
            // The drawable is set before the callback so that a bitmap taken from this view
            // includes the logo; the failure branch attaches the pin without one.
            bitmapLoader.loadMapLogoBitmap(logoImageView.context, it, { drawable ->
                logoImageView.setImageDrawable(drawable)
                imageReadyCallback.attachOfferMarkerToMap(offersMapMarkerData, null, this)
            }, {
                imageReadyCallback.attachOfferMarkerToMap(offersMapMarkerData, null, this)
            })
        }
    }

    fun bindTo(userLocation: Location?, imageReadyCallback: ImageReadyCallback) {
        imageReadyCallback.attachOfferMarkerToMap(null, userLocation, this)
    }

    /**
     * The view is never attached to a window, so it is measured here at exactly 99 by 65 dp and
     * laid out to give it a size before it is drawn to a bitmap.
     */
    init {
        itemView.measure(
            View.MeasureSpec.makeMeasureSpec(99.getDp(), View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(65.getDp(), View.MeasureSpec.EXACTLY)
        )
        itemView.layout(0, 0, itemView.measuredWidth, itemView.measuredHeight)
    }

    /**
     * The offer calls above pass marker data with a null location, while the location call passes
     * null data.
     */
    interface ImageReadyCallback {
        fun attachOfferMarkerToMap(
            offersMapMarkerData: OffersMapMarkerData?,
            userLocation: Location? = null,
            view: OffersMapMarkerView
        )
    }
}
