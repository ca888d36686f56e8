/*
 * Renders the row shown for disabled location and, when the item asks for it, shows a button that
 * calls one of two listener actions. Text colors, typefaces and the button style are applied once
 * at construction. bind only decides whether the container is visible and what a click does,
 * reading both flags from the bound item.
 */
package com.solsaren.poweredby.ui.offers.nearby

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.fensalor.R
import com.solsaren.poweredby.databinding.DoshMainOfferDisabledLocationBinding
import com.solsaren.poweredby.ui.common.extensions.applyStyle
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import com.solsaren.poweredby.ui.common.extensions.gone
import com.solsaren.poweredby.ui.common.extensions.visible
import com.solsaren.poweredby.ui.common.styles.PrimaryButtonStyle
import dosh.core.theme.PoweredByDoshFontStyle
import dosh.core.ui.common.adapter.GenericViewHolder

internal class NearbyOffersLocationViewHolder(itemView: View) :
    GenericViewHolder<NearbyOffersWrapper.DisabledLocation, NearbyOffersListener>(itemView) {
    private val binding = DoshMainOfferDisabledLocationBinding.bind(itemView)
    private val enableLocationView = binding.locationsContainer
    private val enableLocationButton = binding.enableLocationButton

    init {
        binding.locationsTitle.apply {
            setTextColor { header }
            setTypeface(PoweredByDoshFontStyle.Bold)
        }
        binding.locationMessage.apply {
            setTextColor { mediumGray }
            setTypeface(PoweredByDoshFontStyle.Regular)
        }
        enableLocationButton.applyStyle(PrimaryButtonStyle())
    }

    override fun bind(wrapperItem: NearbyOffersWrapper.DisabledLocation, listener: NearbyOffersListener) {
        super.bind(wrapperItem, listener)
        // The container shows when either flag is true. For example, showEnableLocation=false with
        // showRequestLocationPermission=true shows it, and a click requests permission. When both
        // flags are false the container is gone, and any click listener set by an earlier bind
        // stays on the hidden button.
        when (wrapperItem.showEnableLocation || wrapperItem.showRequestLocationPermission) {
            true -> {
                enableLocationView.visible()
                enableLocationButton.setOnClickListener {
                    // When both flags are true, the permission request takes precedence over
                    // enabling location. The lambda reads the wrapperItem captured at this bind,
                    // so a click acts on the item that was bound when the listener was set.
                    when (wrapperItem.showRequestLocationPermission) {
                        true -> listener.requestLocationPermission()
                        else -> listener.enableLocation()
                    }
                }
            }
            else -> enableLocationView.gone()
        }
    }

    companion object {
        fun create(layoutInflater: LayoutInflater, parent: ViewGroup): NearbyOffersLocationViewHolder {
            return NearbyOffersLocationViewHolder(
                itemView = layoutInflater.inflate(
                    R.layout.dosh_main_offer_disabled_location,
                    parent,
                    false
                )
            )
        }
    }
}
