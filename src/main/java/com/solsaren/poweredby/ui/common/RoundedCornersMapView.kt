/*
 * A Google Maps MapView clipped to a rounded rectangle with 8 dp corners, set up the same way by
 * each of its three constructors.
 */
package com.solsaren.poweredby.ui.common

import android.content.Context
import android.graphics.Outline
import android.util.AttributeSet
import android.view.View
import android.view.ViewOutlineProvider
import com.google.android.gms.maps.MapView
import com.solsaren.poweredby.ui.common.extensions.getDp

/**
 * A map view clipped to a rectangle with rounded corners.
 */
class RoundedCornersMapView : MapView {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * There is no setter, so the radius stays 8 dp.
     */
    private val cornerRadius = 8.getDp().toFloat()

    /**
     * Runs in every constructor after the super call; cornerRadius is declared above, so it is set
     * by then.
     */
    init {
        outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                outline.setRoundRect(0, 0, view.width, view.height, cornerRadius)
            }
        }
        clipToOutline = true
    }
}
