/*
 * Renders one favorited brand in the feed: its logo, name, an optional instant-offer badge, a
 * detail line that joins an offer count with extra info, and a heart button that reports favorite
 * taps. bind applies the wrapped item's data, and brands with no offers (a null count counts as
 * zero) are dimmed to half opacity with the detail and badge rows hidden. A heart animation, when
 * requested, is kept in animatorSet. It is cancelled before a new one starts and again in recycle.
 * Impressions describe the last stored item's id and analytics.
 */
package com.solsaren.poweredby.ui.feed.viewholders

import android.animation.AnimatorSet
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.fensalor.R
import com.solsaren.poweredby.databinding.DoshItemFavoritesFeedBinding
import com.solsaren.poweredby.ui.PoweredByDoshIconFactory
import com.solsaren.poweredby.ui.common.BrandInfoViewHolderHelperUtil
import com.solsaren.poweredby.ui.common.extensions.gone
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import com.solsaren.poweredby.ui.common.extensions.visible
import com.solsaren.poweredby.ui.favorites.HeartAnimatorHelper
import com.solsaren.poweredby.ui.feed.FeedItemWrapper
import com.solsaren.poweredby.ui.feed.FeedListener
import com.solsaren.poweredby.ui.feed.ImpressionTrackingViewHolder

import dosh.cae.event.ImpressionMetadata
import dosh.core.SectionContentItem
import dosh.core.model.Image
import dosh.core.theme.PoweredByDoshCommonColors
import dosh.core.theme.PoweredByDoshFontStyle
import dosh.core.theme.PoweredByDoshTheme

class FavoriteItemsViewHolder(itemView: View) :
    ImpressionTrackingViewHolder<FeedItemWrapper.FavoritedItem, FeedListener>(itemView) {

    companion object {
        fun create(layoutInflater: LayoutInflater, parent: ViewGroup): FavoriteItemsViewHolder {
            return FavoriteItemsViewHolder(
                layoutInflater.inflate(R.layout.dosh_item_favorites_feed, parent, false)
            )
        }
    }

    private val binding = DoshItemFavoritesFeedBinding.bind(itemView)
    private val brandLogo = binding.logo
    private val locationDetails = binding.locationDetails
    private val unFavorite = binding.favoriteButton
    private val name = binding.brandName
    private val instantOfferView = binding.instantOffer
    /**
     * The running heart animation, if any, kept so that a rebind or recycle can cancel it before
     * the view shows another brand.
     */
    private var animatorSet: AnimatorSet? = null

    init {
        name.setTextColor { it.darkText }
        name.setTypeface(PoweredByDoshFontStyle.Bold)

        locationDetails.setTextColor { it.lightGray }
        locationDetails.setTypeface(PoweredByDoshFontStyle.Medium)

        instantOfferView.setTypeface(PoweredByDoshFontStyle.Medium)
    }

    /**
     * The theme's primary color, looked up once per holder on first use and then reused for every
     * offer-count span this holder builds.
     */
    private val primaryColor by lazy { PoweredByDoshTheme.getPoweredByDoshTheme(itemView.context).palette.primary.nativeColor }

    override fun getVisibleImpressions(): List<ImpressionMetadata>? {
        // With no stored wrapper item there are no impressions; otherwise exactly one impression
        // is reported, carrying the brand's id and analytics.
        return lastWrapperItem?.item?.let {
            listOf(
                ImpressionMetadata(
                    it.id,
                    CONTENT_FEED_ITEM_VIEW_EVENT_NAME,
                    null,
                    it.analytics
                )
            )
        }
    }

    override fun recycle() {
        super.recycle()
        // Stop the heart animation so it does not keep running on a button that is about to be
        // rebound to a different brand.
        animatorSet?.cancel()
        animatorSet = null
    }

    override fun bind(wrapperItem: FeedItemWrapper.FavoritedItem, listener: FeedListener) {
        super.bind(wrapperItem, listener)

        // The animation plays only when the item asks for it, and any earlier set is cancelled
        // first so that two animator sets never drive the same button.
        if (wrapperItem.item.shouldAnimate) {
            animatorSet?.cancel()
            animatorSet = HeartAnimatorHelper.getHeartAnimatorSet(unFavorite).apply { start() }
        }

        // A favorited brand gets the default heart, and any other brand gets a gray heart whose
        // fill is at 20% alpha.
        unFavorite.setImageDrawable(
            if (wrapperItem.item.isFavoriteStatus) {
                PoweredByDoshIconFactory.getHeart(itemView.context)
            } else {
                PoweredByDoshIconFactory.getHeart(
                    itemView.context,
                    PoweredByDoshCommonColors.GRAY_MEDIUM.copy(percentageAlpha = 0.2f),
                    PoweredByDoshCommonColors.GRAY_MEDIUM
                )
            }
        )

        with(wrapperItem.item) {
            // A missing count becomes 0, which selects the dimmed no-offers branch below.
            val numberOfOffers = numberOfOffers ?: 0
            bindLogo(logo)
            bindTitle(title)
            // Alpha and visibility are set in both branches because a recycled holder may still
            // carry the dimmed or hidden state of a previous brand.
            if (numberOfOffers < 1) {
                brandLogo.alpha = 0.5f
                name.text = title
                name.alpha = 0.5f
                locationDetails.gone()
                instantOfferView.gone()
            } else {
                brandLogo.alpha = 1f
                locationDetails.alpha = 1f
                locationDetails.visible()
                name.alpha = 1f
                bindInstantOffer(instantOffer == true)
                var offerDetails: SpannableStringBuilder? = null
                if (BrandInfoViewHolderHelperUtil.shouldShowNumberOfOffers(numberOfOffers)) {
                    offerDetails = SpannableStringBuilder().apply {
                        append(
                            itemView.context.resources.getQuantityString(
                                R.plurals.dosh_no_offers,
                                numberOfOffers,
                                numberOfOffers
                            )
                        )
                        // The span covers only the plural count text. Because it is inclusive at
                        // the start and exclusive at the end, text appended later, such as the
                        // delimiter or additionalInfo, is not colored.
                        setSpan(
                            ForegroundColorSpan(primaryColor),
                            0,
                            length,
                            Spannable.SPAN_INCLUSIVE_EXCLUSIVE,
                        )
                        if (BrandInfoViewHolderHelperUtil.shouldDelimiterAfterNumberOfOffers(numberOfOffers, additionalInfo)) {
                            append(itemView.context.getString(R.string.dosh_offer_number_delimiter))
                        }
                    }
                }

                // offerDetails is null when the count is not shown, so the row then shows
                // additionalInfo alone or is hidden.
                bindAdditionalDetails(additionalInfo, offerDetails)
            }
            // The heart is clickable only while the brand is favorited, so a tap always reports
            // the current status, which is true.
            unFavorite.isEnabled = isFavoriteStatus
            unFavorite.setOnClickListener { listener.onFavoriteSelected(id, title, wrapperItem.item.isFavoriteStatus) }
            itemView.setOnClickListener { listener.onFeedItemActionClicked(wrapperItem.item.action, null) }
            // Clips the logo view to its outline shape.
            brandLogo.clipToOutline = true
        }
    }

    private fun bindTitle(title: String?) {
        name.text = title
    }

    private fun bindInstantOffer(hasInstantOffer: Boolean) {
        if (hasInstantOffer) {
            val instantOfferIcon = PoweredByDoshIconFactory.getInstantOfferIcon(instantOfferView.context)
            instantOfferView.setCompoundDrawablesRelativeWithIntrinsicBounds(instantOfferIcon, null, null, null)
            instantOfferView.visible()
        } else {
            instantOfferView.gone()
        }
    }

    /**
     * When builder is present, additionalInfo is appended after the colored count and the combined
     * text is shown. Otherwise additionalInfo is shown alone, and if both are null the row is
     * hidden. Each ?: step stops the chain once a branch runs, because apply returns the non-null
     * builder and let returns Unit.
     */
    private fun bindAdditionalDetails(
        additionalInfo: CharSequence?,
        builder: SpannableStringBuilder? = null,
    ) {
        builder?.apply {
            additionalInfo?.let { append(it) }
            locationDetails.visible()
            locationDetails.text = this
        } ?: additionalInfo?.let {
            locationDetails.visible()
            locationDetails.text = it
        } ?: locationDetails.gone()
    }

    /**
     * A null image clears the bitmap so a recycled holder does not keep showing the previous
     * brand's logo.
     */
    private fun bindLogo(source: Image?) {
        if (source != null) {
            brandLogo.loadLogo(source)
        } else {
            brandLogo.logo.setImageBitmap(null)
        }
    }
}
