/*
 * Renders a welcome-offer feed section as either one selected offer card or an auto-scrolling row
 * of offer logos, plus an optional expiry countdown, call-to-action button and linked sub-text.
 * The companion's create inflates the layout, init applies fonts and styles once per holder, and
 * bind shows or hides each part from the ui model on every reuse. Every click is routed to the
 * FeedListener as a deep-link or embedded-URL action. The countdown is cancelled on each bind and
 * on recycle, and visible impressions are read from the logos view.
 */
package com.solsaren.poweredby.ui.feed.viewholders.welcomeoffer

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.fensalor.R
import com.solsaren.poweredby.databinding.DoshFeedSectionWelcomeOfferBinding
import com.solsaren.poweredby.ui.common.extensions.applyStyle
import com.solsaren.poweredby.ui.common.extensions.gone
import com.solsaren.poweredby.ui.common.extensions.setFormattedText
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import com.solsaren.poweredby.ui.common.extensions.visible
import com.solsaren.poweredby.ui.common.styles.BrandHeaderTitleTimerPillStyle
import com.solsaren.poweredby.ui.common.styles.PrimaryButtonStyle
import com.solsaren.poweredby.ui.feed.FeedItemWrapper
import com.solsaren.poweredby.ui.feed.FeedListener
import com.solsaren.poweredby.ui.feed.ImpressionTrackingViewHolder

import dosh.cae.event.ImpressionMetadata
import dosh.core.arch.ui.utils.CountDownNotifier
import dosh.core.model.feed.WelcomeOfferDetails
import dosh.core.theme.PoweredByDoshFontStyle
import dosh.core.utils.DateTimeProvider

import java.util.concurrent.TimeUnit

internal class WelcomeOfferViewHolder(itemView: View) : ImpressionTrackingViewHolder<FeedItemWrapper.WelcomeOffer, FeedListener>(itemView) {
    companion object {
        /**
         * Inflates without attaching to parent (false), leaving the list to add the row.
         */
        fun create(layoutInflater: LayoutInflater, parent: ViewGroup) = WelcomeOfferViewHolder(
            layoutInflater.inflate(
                R.layout.dosh_feed_section_welcome_offer,
                parent,
                false
            )
        )
    }

    /**
     * Sub-views are looked up once here and reused across every later bind of this holder.
     */
    private val binding = DoshFeedSectionWelcomeOfferBinding.bind(itemView)
    private val countdownView = binding.countDown
    private val logosView: WelcomeOfferLogosView = binding.logosView
    private val logosViewOverlay = binding.logosViewOverlay
    private val button = binding.button
    private val selectedOffer = binding.selectedOffer.root
    private val selectedOfferLogo = binding.selectedOffer.welcomeOfferBrandLogo
    private val selectedOfferName = binding.selectedOffer.welcomeOfferBrandName
    private val selectedOfferCashBack = binding.selectedOffer.welcomeOfferCashBackAmount
    private val selectedOfferStrikeCashBack = binding.selectedOffer.welcomeOfferCashBackStrikeAmount
    private val subText = binding.subText

    /**
     * Used only when the model has no selected offer; the overlay sits over the logos so a tap
     * anywhere on them runs the model's button action.
     */
    private fun bindLogos(uiModel: WelcomeOfferUiModel, listener: FeedListener) {
        logosView.visible()
        logosView.offers = uiModel.offers
        // The listener is handed to the logos view, whose visible logos feed
        // getVisibleImpressions.
        logosView.impressionTrackerListener = listener
        logosView.startAutoScroll()

        logosViewOverlay.setOnClickListener {
            listener.onDeepLinkAction(uiModel.buttonAction)
        }
    }

    /**
     * The cash-back field shows the modifier's amount, while the strike field shows the base
     * amount with the modifier ignored; either is null when cashBack or its modifier is null.
     */
    private fun bindSelectedOffer(offer: WelcomeOfferDetails, listener: FeedListener) {
        selectedOffer.visible()

        selectedOfferLogo.loadLogo(offer.image)
        selectedOfferName.text = offer.title
        selectedOfferCashBack.text = offer.cashBack?.modifier?.cashBack?.getDetailsDisplay()
        selectedOfferStrikeCashBack.text = offer.cashBack?.getDetailsDisplay(useModifier = false)
        // Show the original cash back amount crossed out
        selectedOfferStrikeCashBack.paintFlags = selectedOfferStrikeCashBack.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG

        selectedOffer.setOnClickListener {
            listener.onDeepLinkAction(offer.action)
        }
    }

    init {
        countdownView.setTypeface(PoweredByDoshFontStyle.Medium)
        subText.setTextColor { mediumGray }
        subText.setTypeface(PoweredByDoshFontStyle.Regular)

        button.applyStyle(PrimaryButtonStyle())
        countdownView.applyStyle(BrandHeaderTitleTimerPillStyle)
    }

    /**
     * Impressions come only from the logos view, even when the selected-offer card is the part on
     * screen.
     */
    override fun getVisibleImpressions(): List<ImpressionMetadata> {
        return logosView.visibleImpressions
    }

    override fun recycle() {
        // Stops the timer before the holder goes back to the pool so it does not keep ticking for
        // a row that is no longer shown.
        countdownView.cancel()
        super.recycle()
    }

    override fun bind(wrapperItem: FeedItemWrapper.WelcomeOffer, listener: FeedListener) {
        super.bind(wrapperItem, listener)

        // Clears any timer left from the item this holder showed before, so two countdowns never
        // run on one view.
        countdownView.cancel()

        val expiration = wrapperItem.uiModel.expiration
        if (expiration != null) {
            // Milliseconds left until expiry, e.g. an expiry 90 seconds from now gives 90000; the
            // value is negative once the expiry has passed.
            val initialMillis = expiration.toDate().time - DateTimeProvider.currentDateTime.toDate().time
            countdownView.visible()
            // Ticks every second; when it runs out, the listener is told this section's id has
            // expired.
            countdownView.start(initialMillis, tickInterval = CountDownNotifier.getTicks(TimeUnit.SECONDS), shouldReport = true, onTimeOut = {
                listener.onFeedSectionExpired(wrapperItem.uiModel.id)
            }, shouldShowHoursIfZero = true)
        } else {
            countdownView.gone()
        }
        val selected = wrapperItem.uiModel.selectedOffer
        if (selected != null) {
            bindSelectedOffer(selected, listener)
            // Auto-scroll is stopped as well as hidden, since an earlier bind through bindLogos
            // may have started it.
            logosView.stopAutoScroll()
            logosView.gone()
        } else {
            bindLogos(wrapperItem.uiModel, listener)
            selectedOffer.gone()
        }

        // Without button text the button is hidden, so its click action is never set or used.
        if (wrapperItem.uiModel.buttonText != null) {
            button.visible()
            button.text = wrapperItem.uiModel.buttonText
            button.setOnClickListener {
                listener.onDeepLinkAction(wrapperItem.uiModel.buttonAction)
            }
        } else {
            button.gone()
        }

        val subText = wrapperItem.uiModel.subText
        if (subText != null) {
            this.subText.visible()
            // The local subText holds the model's text and shadows the view field, hence
            // this.subText; links in the formatted text go to onEmbeddedURLClicked.
            this.subText.setFormattedText(subText) { link ->
                listener.onEmbeddedURLClicked(link)
            }
        } else {
            this.subText.gone()
        }
    }
}
