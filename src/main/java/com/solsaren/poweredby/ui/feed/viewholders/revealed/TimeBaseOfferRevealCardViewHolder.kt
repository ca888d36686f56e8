/*
 * Binds one slide-to-reveal offer card to a view holder that also reports impressions. Each bind
 * sets the texts, background color and logo and shows or hides a cash-back countdown, then picks
 * one of two layouts from item.isRevealed. In the hidden layout, finishing the slide sets
 * isRevealed on the shared item, runs the reveal animation, and then tells the listener and
 * enables the card click. Because the flag lives on the item, a later rebind shows the revealed
 * layout directly.
 */
package com.solsaren.poweredby.ui.feed.viewholders.revealed

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.solsaren.poweredby.databinding.DoshFeedSectionItemRevealCardBinding
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import com.solsaren.poweredby.ui.common.extensions.gone
import com.solsaren.poweredby.ui.common.extensions.invisible
import com.solsaren.poweredby.ui.common.extensions.visible
import com.solsaren.poweredby.ui.common.sliders.SliderAnimatorHelper
import com.solsaren.poweredby.ui.feed.FeedItemWrapper.RevealCard
import com.solsaren.poweredby.ui.feed.FeedListener
import com.solsaren.poweredby.ui.feed.ImpressionTrackingViewHolder

import dosh.cae.event.ImpressionMetadata
import dosh.core.R
import dosh.core.SectionContentItem.ContentFeedItemSlideToRevealCard
import dosh.core.arch.ui.utils.CountDownNotifier
import dosh.core.extensions.timeToEnd
import dosh.core.model.AmplifiedState
import dosh.core.model.CashBackAmplifiedDetails
import dosh.core.model.CashBackAmplifiedDetails.CashBackAmplifiedCountDown
import dosh.core.theme.PoweredByDoshFontStyle

import java.util.concurrent.TimeUnit

class TimeBaseOfferRevealCardViewHolder(itemView: View) :
    ImpressionTrackingViewHolder<RevealCard, FeedListener>(itemView) {

    companion object {
        /**
         * Inflating with attachToRoot false applies the parent's layout params without attaching
         * the view, so the caller adds it.
         */
        fun create(layoutInflater: LayoutInflater, parent: ViewGroup): TimeBaseOfferRevealCardViewHolder {
            return TimeBaseOfferRevealCardViewHolder(
                layoutInflater.inflate(
                    com.fensalor.R.layout.dosh_feed_section_item_reveal_card,
                    parent,
                    false
                )
            )
        }
    }

    /**
     * Every view field below is taken from this one binding of itemView.
     */
    private val binding = DoshFeedSectionItemRevealCardBinding.bind(itemView)

    internal val sliderView = binding.sliderView
    internal val offerCard = binding.includeOfferView.offerContent
    internal val imgView = binding.includeOfferView.imgBrand
    internal val imgDoshWatermark = binding.imgDoshWatermark
    internal val imgRipple = binding.imgRipple
    private val countdownView = binding.includeOfferView.countDown
    private val prefaceText = binding.includeOfferView.txtUnlocked
    private val cashBackText = binding.includeOfferView.txtCashback
    private val offerRevealedCard = binding.offerRevealedCard

    /**
     * Fonts do not depend on the item, so they are set once here instead of on every bind.
     */
    init {
        cashBackText.setTypeface(PoweredByDoshFontStyle.Bold)
        countdownView.setTypeface(PoweredByDoshFontStyle.Bold)
        prefaceText.setTypeface(PoweredByDoshFontStyle.Regular)
    }

    /**
     * The countdown runs for interval.timeToEnd() milliseconds and ticks once per second; a null
     * argument hides it again.
     */
    private fun bindCashBackAmplifiedCountDown(cashBackAmplifiedCountDown: CashBackAmplifiedCountDown?) {
        countdownView.visible()
        if (cashBackAmplifiedCountDown != null) {
            countdownView.start(
                millis = cashBackAmplifiedCountDown.interval.timeToEnd(),
                tickInterval = CountDownNotifier.getTicks(TimeUnit.SECONDS),
                shouldReport = true
            )
        } else {
            countdownView.gone()
        }
    }

    private fun bindCashBackAmplifiedDetails(cashBackAmplifiedDetails: CashBackAmplifiedDetails?) {
        // The countdown is hidden first so a recycled holder does not keep the last item's timer.
        // It becomes visible again only for a CashBackAmplifiedCountDown whose state is not
        // FINISHED; null details or any other subtype leave it gone.
        countdownView.gone()
        // determinateState() runs before state is read on the same object.
        cashBackAmplifiedDetails?.determinateState()
        cashBackAmplifiedDetails?.let {
            when (it.state) {
                AmplifiedState.FINISHED -> {
                    countdownView.gone()
                }
                else -> {
                    when (it) {
                        is CashBackAmplifiedCountDown -> bindCashBackAmplifiedCountDown(
                            cashBackAmplifiedCountDown = it
                        )
                        else -> {
                            return
                        }
                    }
                }
            }
        }
    }

    private fun bindColor(slideItem: ContentFeedItemSlideToRevealCard) {
        // Color.parseColor throws for a string it cannot parse. Catching any Exception, including
        // one from a null value, falls back to the dosh_purple resource.
        try {
            imgDoshWatermark.setBackgroundColor(Color.parseColor(slideItem.backgroundColor))
        } catch (e: Exception) {
            imgDoshWatermark.setBackgroundResource(R.color.dosh_purple)
        }
    }

    private fun bindImageBrand(slideItem: ContentFeedItemSlideToRevealCard) {
        imgView.loadLogo(slideItem.logo)
    }

    private fun bindTexts(slideItem: ContentFeedItemSlideToRevealCard) {
        prefaceText.setText(slideItem.preface)
        cashBackText.setText(slideItem.title)
    }

    /**
     * The action is copied to a local so it is smart-cast as non-null. Without an action the
     * listener is cleared, so a reused view never fires the previous item's action.
     */
    internal fun setItemListener(slideItem: ContentFeedItemSlideToRevealCard, listener: FeedListener) {
        val action = slideItem.urlAction
        if (action != null) {
            offerRevealedCard.setOnClickListener {
                listener.onFeedItemActionClicked(action, slideItem.analytics)
            }
        } else {
            offerRevealedCard.setOnClickListener(null)
        }
    }

    /**
     * Returns null until an item has been bound; otherwise it returns a single impression built
     * from the item's id and analytics.
     */
    override fun getVisibleImpressions(): List<ImpressionMetadata>? {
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

    override fun bind(wrapperItem: RevealCard, listener: FeedListener) {
        super.bind(wrapperItem, listener)
        val item = wrapperItem.item

        bindTexts(item)
        bindColor(item)
        bindImageBrand(item)

        // A null at either cashBack level passes null on, which leaves the countdown hidden.
        bindCashBackAmplifiedDetails(item.cashBack.cashBack?.modifier)

        // An already revealed card skips the slider entirely and gets its click handler at once.
        if (item.isRevealed) {
            sliderView.invisible()
            offerCard.visible()
            imgDoshWatermark.invisible()
            // The ripple's parent is laid out again after the visibility changes.
            imgRipple.parent.requestLayout()
            imgView.visible()
            setItemListener(item, listener)
        } else {
            // Resetting clears slide progress left over from a previously bound item.
            sliderView.reset()
            sliderView.visible()

            offerCard.invisible()
            imgDoshWatermark.visible()
            imgView.invisible()

            imgRipple.parent.requestLayout()

            // Card clicks stay disabled until the reveal animation finishes.
            offerRevealedCard.setOnClickListener(null)
            // isRevealed is set before the animation starts, so a rebind during the animation
            // shows the revealed layout.
            sliderView.onSlideCompletedListener = {
                item.isRevealed = true
                val itemId = item.id

                SliderAnimatorHelper.slideToRevealAnimation(
                    imgRipple = imgRipple,
                    offerCard = offerCard,
                    routeImage = imgView,
                    watermark = imgDoshWatermark,
                    sliderView = sliderView
                ) {
                    // These run only after the animation finishes, so the listener hears about the
                    // reveal once the card is fully shown.
                    listener.onFeedItemRevealed(
                        offerId = itemId,
                        timeLeftToRedeem = item.timeToEnd(),
                        analytic = item.analytics
                    )

                    setItemListener(item, listener)
                }
            }
        }
    }
}
