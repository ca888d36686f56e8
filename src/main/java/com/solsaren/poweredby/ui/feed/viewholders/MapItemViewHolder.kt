/*
 * Shows a feed section with a clustered brand map. It has a bold offer count with a distance, an
 * expand/collapse toggle, and a blurred overlay that asks for location permission when none is
 * granted. The companion factory inflates the layout and builds the holder. Each bind passes the
 * item to the base class, fills the views and sends clicks, marker readiness and permission
 * requests to the FeedListener. Impressions come from the last bound item: one for the section
 * plus one offer-viewed event per venue.
 */
package com.solsaren.poweredby.ui.feed.viewholders

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.text.inSpans

import com.solsaren.poweredby.databinding.DoshFeedSectionMapBinding
import com.solsaren.poweredby.ui.PoweredByDoshIconFactory
import com.solsaren.poweredby.ui.common.brandmap.BrandMapView
import com.solsaren.poweredby.ui.common.extensions.applyStyle
import com.solsaren.poweredby.ui.common.extensions.gone
import com.solsaren.poweredby.ui.common.extensions.invisible
import com.solsaren.poweredby.ui.common.extensions.makeItFocusable
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import com.solsaren.poweredby.ui.common.extensions.visible
import com.solsaren.poweredby.ui.common.styles.PrimaryButtonStyle
import com.solsaren.poweredby.ui.feed.FeedItemWrapper
import com.solsaren.poweredby.ui.feed.FeedListener
import com.solsaren.poweredby.ui.feed.ImpressionTrackingViewHolder

import dosh.cae.event.ImpressionMetadata
import dosh.cae.spec.generated.OffersSpec
import dosh.core.R
import dosh.core.deeplink.DeepLinkAction
import dosh.core.extensions.isSDK
import dosh.core.model.UrlAction
import dosh.core.model.feed.Venue
import dosh.core.theme.PoweredByDoshFontStyle

class MapItemViewHolder(itemView: View) :
    ImpressionTrackingViewHolder<FeedItemWrapper.MapItem, FeedListener>(itemView = itemView) {
    /**
     * View references are taken once per holder and reused on every bind, including when the
     * holder is recycled for another item.
     */
    private val binding = DoshFeedSectionMapBinding.bind(itemView)

    private val brandMapView: BrandMapView = binding.brandMapView
    private val doshSwitchMapOffersLabel = binding.doshSwitchMapOffersLabel
    private val doshSwitchMapStateShadow = binding.doshSwitchMapStateShadow
    private val doshSwitchMapStateButtonText = binding.doshSwitchMapStateButtonText

    private val blurView = binding.blurView
    private val blurTitle = binding.blurTitle
    private val enableLocationButton = binding.enableLocationButton

    /**
     * Setup here does not depend on item data, so it runs once per holder and bind does not repeat
     * it.
     */
    init {
        brandMapView.init()

        blurTitle.setTypeface(PoweredByDoshFontStyle.Bold)
        enableLocationButton.applyStyle(PrimaryButtonStyle())

        itemView.makeItFocusable()

        doshSwitchMapStateShadow.background = PoweredByDoshIconFactory.getGradientFadeToBlack(itemView.context)
    }

    /**
     * Before any bind, lastWrapperItem is null and the list is empty. Otherwise the section comes
     * first, then one entry per venue, so three venues give four entries.
     */
    override fun getVisibleImpressions(): List<ImpressionMetadata> {
        val metadata = mutableListOf<ImpressionMetadata>()
        lastWrapperItem?.let { wrapperItem ->
            metadata.add(
                ImpressionMetadata(
                    id = wrapperItem.id,
                    eventName = ImpressionTrackingViewHolder.CONTENT_FEED_ITEM_VIEW_EVENT_NAME,
                    eventAttributes = null,
                    analytics = wrapperItem.analytics
                )
            )
            metadata += wrapperItem.venues.map {
                // An offer with no cash back still reports, with amount 0f and an empty type.
                val offerViewed = OffersSpec.OfferViewed(
                    merchant = it.brand.name,
                    cashbackAmount = it.offer.cashBack?.analyticAmount ?: 0f,
                    offerId = it.offer.id,
                    cashbackType = it.offer.cashBack?.analyticType ?: "",
                    source = OffersSpec.Source.CATEGORY_MAP
                )
                // Each venue entry is keyed by its offer id and carries the spec attributes
                // instead of feed analytics.
                ImpressionMetadata(
                    id = it.offer.id,
                    eventName = offerViewed.name,
                    eventAttributes = offerViewed.attributes.toList(),
                    analytics = null
                )
            }
        }
        return metadata
    }

    override fun bind(wrapperItem: FeedItemWrapper.MapItem, listener: FeedListener) {
        super.bind(wrapperItem, listener)

        val spannableBuilder = SpannableStringBuilder()

        // Only the count is bold. With 5 venues the count string gets "5" in bold, then a plain
        // space, then the distance text in normal weight.
        spannableBuilder.inSpans(StyleSpan(Typeface.BOLD)) {
            append(
                itemView.resources.getString(
                    R.string.dosh_offers_map_offers,
                    wrapperItem.venues.size.toString()
                )
            )
        }

        spannableBuilder.append(' ')
        spannableBuilder.append(
            itemView.resources.getString(
                R.string.dosh_offers_map_distance,
                wrapperItem.distance
            )
        )

        doshSwitchMapOffersLabel.text = spannableBuilder

        // The height is set from the item on every bind, so a recycled holder never keeps the
        // height of its previous item.
        binding.root.layoutParams.height = wrapperItem.height

        // An expanded map offers the collapse label and icon, and a collapsed map offers expand.
        // The icon sits at the end side of the text.
        val (textResId, iconResId) = if (wrapperItem.expanded)
            R.string.dosh_offers_map_collapse_map to com.fensalor.R.drawable.dosh_ic_collapse
        else
            R.string.dosh_offers_map_expand_map to com.fensalor.R.drawable.dosh_ic_expand

        doshSwitchMapStateButtonText.setText(textResId)
        doshSwitchMapStateButtonText.setCompoundDrawablesWithIntrinsicBounds(
            0,
            0,
            iconResId,
            0
        )
        // This setter takes pixels, so the gap is 8 px at any screen density.
        doshSwitchMapStateButtonText.compoundDrawablePadding = 8
        // The click asks the listener for the opposite of the current state. The view does not
        // change itself.
        doshSwitchMapStateShadow.setOnClickListener {
            listener.onSwitchMapState(wrapperItem.sectionId, wrapperItem.id, !wrapperItem.expanded)
        }

        // The callback is replaced on each bind so that it reports this item's clusters, not those
        // of an earlier item.
        brandMapView.onMarkersReady = {
            listener.onMapMarkersReady(wrapperItem.clusterItems)
        }
        brandMapView.updateClusters(wrapperItem.clusterItems, wrapperItem.zoomLevel, wrapperItem.center)

        // Both branches set every overlay view's visibility and the item click, so no state
        // carries over from a recycled holder.
        if (wrapperItem.isLocationPermitted) {
            doshSwitchMapStateShadow.visible()
            blurView.gone()
            blurTitle.gone()
            enableLocationButton.gone()
            itemView.setOnClickListener {
                handleClick(wrapperItem.urlAction, wrapperItem.venues, listener)
            }
        } else {
            doshSwitchMapStateShadow.gone()
            blurView.visible()
            blurTitle.visible()
            enableLocationButton.visible()
            itemView.setOnClickListener {
                listener.requestLocationPermission()
            }
            enableLocationButton.setOnClickListener {
                listener.requestLocationPermission()
            }
        }

        // In SDK builds the toggle is hidden but still takes up space, overriding the visible()
        // call above.
        if (isSDK()) {
            doshSwitchMapStateShadow.invisible()
        }
    }

    // Opens the item's deep link; an offers map link gets this item's venues.
    private fun handleClick(urlAction: UrlAction?, venues: List<Venue>, listener: FeedListener) {
        // A null urlAction, or one with a null deepLinkAction, does nothing.
        if (urlAction != null) {
            val regularUrlAction = urlAction.deepLinkAction as? DeepLinkAction.OffersMap
            // An OffersMap link is copied with this item's venues. Any other action is passed on
            // unchanged with the original analytics.
            val deepLink = regularUrlAction?.copy(venues = venues) ?: urlAction.deepLinkAction
            deepLink?.run {
                listener.onDeepLinkAction(UrlAction(deepLinkAction = this, analytics = urlAction.analytics))
            }
        }
    }

    companion object {
        fun create(layoutInflater: LayoutInflater, parent: ViewGroup): MapItemViewHolder {
            // attachToRoot is false because the RecyclerView attaches the item view itself.
            val itemView = layoutInflater.inflate(com.fensalor.R.layout.dosh_feed_section_map, parent, false)
            return MapItemViewHolder(itemView)
        }
    }
}
