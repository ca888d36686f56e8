/*
 * Inflates a brand-info card and fills its logo, title, instant-offer tag, cash-back subtitle,
 * details line, pills and locked pill from several kinds of source data. Fonts, text colors, icons
 * and the pill background are set once in init. Each public bind overload then picks which private
 * binders to call and with what values. A bind call rewrites only the views it touches, so the
 * venue and map-marker overloads leave the pills container as an earlier bind left it. The
 * cash-back subtitle has a locked form, which is plain text in one fixed color, and an unlocked
 * form, which is styled spans over up to three lines.
 */
package com.solsaren.poweredby.ui.common

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.fensalor.R
import com.solsaren.poweredby.databinding.DoshFeedSectionBrandInfoBinding
import com.solsaren.poweredby.ui.PoweredByDoshIconFactory
import com.solsaren.poweredby.ui.common.extensions.applyDescriptors
import com.solsaren.poweredby.ui.common.extensions.bindAsPromotion
import com.solsaren.poweredby.ui.common.extensions.getSp
import com.solsaren.poweredby.ui.common.extensions.gone
import com.solsaren.poweredby.ui.common.extensions.makeItFocusable
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import com.solsaren.poweredby.ui.common.extensions.visible
import com.solsaren.poweredby.ui.feed.FeedItemWrapper
import com.solsaren.poweredby.ui.utils.CustomTextSizeSpan
import com.solsaren.poweredby.ui.utils.CustomTypeFaceSpan

import dosh.core.extensions.isSDK
import dosh.core.model.CashBackAmplifiedDetails
import dosh.core.model.Image
import dosh.core.model.OffersMapMarkerData
import dosh.core.model.feed.Descriptor
import dosh.core.model.feed.Venue
import dosh.core.theme.PoweredByDoshFontStyle
import dosh.core.theme.PoweredByDoshTheme

/**
 * The constructor arguments go straight to the binding's inflate. With shouldAttach false, the
 * root gets layout params from parent but is not added to it.
 */
class BrandInfoViewHolderHelper(layoutInflater: LayoutInflater, parent: ViewGroup, shouldAttach: Boolean = false) {
    private val binding = DoshFeedSectionBrandInfoBinding.inflate(layoutInflater, parent, shouldAttach)
    val itemView: ConstraintLayout = binding.root
    private val logoView: DoshLogoImageView = binding.logo
    private val instantOfferView: TextView = binding.instantOffer
    private val titleView: TextView = binding.title
    private val cashBackLabelView: TextView = binding.cashBackLabel
    private val locationDetailsView: TextView = binding.locationDetails
    private val lockedView: TextView = binding.lockedView
    /**
     * Resolved from the theme on first use and then cached for the life of this helper, so later
     * theme changes are not picked up.
     */
    private val primaryColor: Int by lazy {
        PoweredByDoshTheme.getPoweredByDoshTheme(itemView.context).palette.primary.nativeColor
    }
    /**
     * Used only to gray out the "up to" prefix in the unlocked subtitle.
     */
    private val boulderColor: Int by lazy {
        ContextCompat.getColor(itemView.context, R.color.dosh_boulder)
    }

    init {
        itemView.makeItFocusable()
        titleView.setTextColor { darkText }
        titleView.setTypeface(PoweredByDoshFontStyle.Bold)
        cashBackLabelView.setTextColor { darkText }
        cashBackLabelView.setTypeface(PoweredByDoshFontStyle.Medium)
        locationDetailsView.setTextColor { lightGray }
        locationDetailsView.setTypeface(PoweredByDoshFontStyle.Medium)
        instantOfferView.setTextColor { header }
        instantOfferView.setTypeface(PoweredByDoshFontStyle.Medium)
        // This sets the icon as a left drawable. bindInstantOffer sets it again as a relative
        // start drawable each time the tag is shown.
        instantOfferView.setCompoundDrawablesWithIntrinsicBounds(PoweredByDoshIconFactory.getInstantOfferIcon(instantOfferView.context), null, null, null)
        lockedView.setTypeface(PoweredByDoshFontStyle.Medium)
        lockedView.background = PoweredByDoshIconFactory.getMainPill(lockedView.context)
    }

    /**
     * Falls back to the default instant cash back string when label is null. When hidden, the tag
     * uses gone, so it takes no space in the layout.
     */
    private fun bindInstantOffer(hasInstantOffer: Boolean, label: String?) {
        instantOfferView.apply {
            if (hasInstantOffer) {
                setCompoundDrawablesRelativeWithIntrinsicBounds(PoweredByDoshIconFactory.getInstantOfferIcon(context), null, null, null)
                visible()
                text = label ?: context.getString(R.string.dosh_instant_cash_back)
            } else {
                gone()
            }
        }
    }

    /**
     * Always makes the logo visible, which undoes the gone set by the featured bind when this view
     * is reused. A null logo clears the bitmap so the previous brand's image does not remain.
     * Elevation 4 is applied only when not running as the SDK.
     */
    private fun bindLogo(logo: Image?) {
        logoView.visible()
        if (null != logo) {
            logoView.loadLogo(logo)
            if (!isSDK()) {
                logoView.elevation = 4f
            }
        } else {
            logoView.logo.setImageBitmap(null)
        }
    }

    private fun bindTitle(title: String?) {
        titleView.text = title
    }

    /**
     * Handles three cases. If a builder is given, details (when present) are appended to it and
     * the result is shown, so offers text followed by details share one line. With no builder,
     * details alone are shown. With neither, the line is hidden. The builder is mutated in place.
     */
    private fun bindAdditionalDetails(details: CharSequence?, stringBuilder: SpannableStringBuilder? = null) {
        stringBuilder?.let {
            if (null != details) {
                it.append(details)
            }
            locationDetailsView.apply {
                visible()
                text = it
            }
        } ?: details?.let {
            locationDetailsView.apply {
                visible()
                text = it
            }
        } ?: locationDetailsView.gone()
    }

    /**
     * Builds a single-line text with no spans, for example the up-to prefix, then the amount, a
     * space, and the label or the default cash back text. The whole text is colored dark purple
     * directly. The unlocked form resets the color to darkText.
     */
    private fun bindSubtitleAsLocked(cashBackText: CharSequence, upTo: Boolean, label: String?) {
        val spannableString = SpannableStringBuilder()
        if (upTo) {
            spannableString.append(itemView.context.getText(R.string.dosh_up_to_prefix))
        }
        spannableString.append(cashBackText)
        spannableString.append(" ")
        spannableString.append(label ?: itemView.context.getText(R.string.dosh_cash_back))
        cashBackLabelView.text = spannableString
        cashBackLabelView.setTextColor(ContextCompat.getColor(itemView.context, R.color.dosh_dark_purple))
    }

    /**
     * Builds up to three lines. The first is an optional gray "up to" prefix. The second is the
     * amount in bold, the primary color and size 16 via getSp. The third is the label. For
     * example, amount "5%" with no prefix gives spans over 0..2, then "\n", then the label.
     */
    private fun bindSubtitleAsUnlocked(cashBackText: CharSequence, upTo: Boolean, label: String?) {
        cashBackLabelView.setTextColor { darkText }
        val spannableString = SpannableStringBuilder()
        if (upTo) {
            val upToString = itemView.context.getText(R.string.dosh_up_to_prefix)
            spannableString.append(upToString)
            // The span ends with the prefix. With an exclusive end, the newline appended after it
            // is not grayed.
            spannableString.setSpan(ForegroundColorSpan(boulderColor), 0, 0 + upToString.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            spannableString.append("\n")
        }
        // Captured after the prefix and newline so the three amount spans cover only the amount.
        // An empty amount gives zero-length spans and leaves a leading blank line.
        val cashBackStart = spannableString.length
        spannableString.append(cashBackText)
        val cashBackEnd = cashBackStart + cashBackText.length
        val cleanedCashBackFont = CustomTypeFaceSpan(PoweredByDoshFontStyle.Bold.toTypeface(itemView.context))
        spannableString.setSpan(cleanedCashBackFont, cashBackStart, cashBackEnd, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(ForegroundColorSpan(primaryColor), cashBackStart, cashBackEnd, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(CustomTextSizeSpan(getSp(16)), cashBackStart, cashBackEnd, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        spannableString.append("\n")
        // toString drops any styling from the resource text, so the label line stays plain.
        spannableString.append(label ?: itemView.context.getText(R.string.dosh_cash_back).toString())
        cashBackLabelView.text = spannableString
    }

    private fun bindLocked(locked: Boolean) {
        if (locked) {
            lockedView.visible()
        } else {
            lockedView.gone()
        }
    }

    private fun bindPills(descriptors: List<Descriptor>) {
        // Clear previously added pills, keeping the last child
        while (binding.pills.childCount > 1) {
            binding.pills.removeViewAt(0)
        }
        binding.pills.applyDescriptors(descriptors)
    }

    /**
     * The featured item is converted to a plain BrandInfo and drawn without its logo.
     */
    fun bind(wrapper: FeedItemWrapper.BrandInfoFeatured) {
        bind(wrapper.asBrandInfo(), shouldHideLogo = true)
    }

    /**
     * The subtitle is chosen by the first case that matches. Range details show the range maximum
     * with "up to". Fixed details with a countdown modifier, outside the SDK, show locked text or
     * a promotion. Any other fixed details show their amount. With no details, the subtitle is an
     * empty unlocked one using the default label.
     */
    fun bind(wrapper: FeedItemWrapper.BrandInfo, shouldHideLogo: Boolean = false) {
        val brandInfo = wrapper.item
        if (!shouldHideLogo) {
            bindLogo(brandInfo.logo)
        } else {
            logoView.gone()
        }
        // A null instantOffer counts as false, and the tag also needs the feature to be allowed.
        bindInstantOffer(brandInfo.instantOffer == true && wrapper.instantOffersIconFeatureAllowed, brandInfo.cashBack.label)
        bindTitle(brandInfo.title)
        bindPills(wrapper.item.descriptors.orEmpty())
        if (brandInfo.cashBack.cashBackRangeDetails != null) {
            if (wrapper.isLocked) {
                bindSubtitleAsLocked(brandInfo.cashBack.cashBackRangeDetails!!.max.getDetailsDisplay(), true, brandInfo.cashBack.cashBackRangeDetails!!.label)
            } else {
                bindSubtitleAsUnlocked(brandInfo.cashBack.cashBackRangeDetails!!.max.getDetailsDisplay(), true, brandInfo.cashBack.cashBackRangeDetails!!.label)
            }
        } else if (brandInfo.cashBack.cashBackFixedDetails?.modifier != null && brandInfo.cashBack.cashBackFixedDetails?.modifier is CashBackAmplifiedDetails.CashBackAmplifiedCountDown && !isSDK()) {
            if (wrapper.isLocked) {
                bindSubtitleAsLocked(brandInfo.cashBack.cashBackFixedDetails!!.getDetailsDisplay(), false, brandInfo.cashBack.cashBackFixedDetails!!.label)
            } else {
                // The promotion is given both display variants and the outer cashBack.label rather
                // than the fixed details' label.
                cashBackLabelView.bindAsPromotion(brandInfo.cashBack.cashBackFixedDetails!!.getDetailsDisplay(false), brandInfo.cashBack.cashBackFixedDetails!!.getDetailsDisplay(), brandInfo.cashBack.label, true)
            }
        } else if (brandInfo.cashBack.cashBackFixedDetails != null) {
            if (wrapper.isLocked) {
                // For non-fiat rewards, formattedAmount replaces the fixed display when present,
                // and a null formattedAmount falls back to that display. Missing fixed details
                // would give an empty string.
                val cashBackDisplay = brandInfo
                    .cashBack
                    .cashBackFixedDetails
                    ?.getDetailsDisplay()
                    ?.let { fullAmountDisplay ->
                        (if (brandInfo.cashBack.offersRewardsInNonFiatCurrency()) brandInfo.cashBack.formattedAmount
                            ?: fullAmountDisplay else fullAmountDisplay)
                    } ?: ""
                bindSubtitleAsLocked(cashBackDisplay, upTo = false, brandInfo.cashBack.cashBackFixedDetails!!.label)
            } else {
                val cashBackDisplay = brandInfo
                    .cashBack
                    .cashBackFixedDetails
                    ?.getDetailsDisplay()
                    ?.let { fullAmountDisplay ->
                        (if (brandInfo.cashBack.offersRewardsInNonFiatCurrency()) brandInfo.cashBack.formattedAmount
                            ?: fullAmountDisplay else fullAmountDisplay)
                    } ?: ""
                bindSubtitleAsUnlocked(cashBackDisplay, upTo = false, brandInfo.cashBack.cashBackFixedDetails!!.label)
            }
        } else {
            bindSubtitleAsUnlocked("", upTo = false, null)
        }

        // A null count is treated as 0. BrandInfoViewHolderHelperUtil then decides whether the
        // count is shown at all.
        val numberOfOffers = brandInfo.numberOfOffers ?: 0
        val numberOfOffersString = if (BrandInfoViewHolderHelperUtil.shouldShowNumberOfOffers(numberOfOffers)) {
            SpannableStringBuilder().apply {
                val offersString = itemView.context.resources.getQuantityString(R.plurals.dosh_no_offers, numberOfOffers, numberOfOffers)
                append(offersString)
                setSpan(ForegroundColorSpan(primaryColor), 0, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                // Whether a delimiter follows the colored count is decided from the count and
                // additionalInfo together. The delimiter is appended after setSpan, so it does not
                // take the primary color.
                if (BrandInfoViewHolderHelperUtil.shouldDelimiterAfterNumberOfOffers(numberOfOffers, brandInfo.additionalInfo)) {
                    append(itemView.context.getString(R.string.dosh_offer_number_delimiter))
                }
            }
        } else {
            null
        }
        // When the count is not shown, the builder is null and only additionalInfo, if any,
        // reaches the details line.
        bindAdditionalDetails(details = brandInfo.additionalInfo, stringBuilder = numberOfOffersString)
        bindLocked(wrapper.isLocked)
    }

    /**
     * Never locked and never shows "up to". The formatted distance goes into the details line, and
     * the pills are left untouched.
     */
    fun bind(venue: Venue, instantOffersIconFeatureAllowed: Boolean) {
        bindLogo(venue.brand.logo)
        bindTitle(venue.brand.name)
        bindInstantOffer(instantOffersIconFeatureAllowed, venue.offer.cashBack?.label)
        bindSubtitleAsUnlocked(venue.offer.cashBack?.display ?: "", false, venue.offer.cashBack?.label)
        bindAdditionalDetails(venue.distance?.formatted)
        bindLocked(false)
    }

    /**
     * When locked, the amount gets the "up to" prefix; when unlocked it does not. A missing
     * cash-back display falls through the elvis to an empty unlocked subtitle with the default
     * label.
     */
    fun bind(offer: OffersMapMarkerData, instantOffersIconFeatureAllowed: Boolean, locked: Boolean) {
        bindLogo(offer.icon)
        bindTitle(offer.name)
        bindInstantOffer(instantOffersIconFeatureAllowed, offer.brandOfferNearbyDetails.cashBack?.label)
        offer.brandOfferNearbyDetails.cashBack?.display?.let { display ->
            if (locked) {
                bindSubtitleAsLocked(display, true, offer.brandOfferNearbyDetails.cashBack?.label)
            } else {
                bindSubtitleAsUnlocked(display, false, offer.brandOfferNearbyDetails.cashBack?.label)
            }
        } ?: bindSubtitleAsUnlocked("", false, null)
        bindAdditionalDetails(offer.distance)
        bindLocked(locked)
    }

    /**
     * Told apart from the two-argument venue overload by arity. Here locked adds the "up to"
     * prefix and the locked pill, while the unlocked path matches the other venue overload.
     */
    fun bind(venue: Venue, locked: Boolean, instantOffersIconFeatureAllowed: Boolean) {
        bindLogo(venue.brand.logo)
        bindTitle(venue.brand.name)
        bindInstantOffer(instantOffersIconFeatureAllowed, venue.offer.cashBack?.label)
        if (locked) {
            bindSubtitleAsLocked(venue.offer.cashBack?.display ?: "", true, venue.offer.cashBack?.label)
        } else {
            bindSubtitleAsUnlocked(venue.offer.cashBack?.display ?: "", false, venue.offer.cashBack?.label)
        }
        bindAdditionalDetails(venue.distance?.formatted)
        bindLocked(locked)
    }
}
