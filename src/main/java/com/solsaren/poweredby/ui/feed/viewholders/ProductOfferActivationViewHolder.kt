/*
 * Displays one product offer row in the feed, with a logo, a title, a subtitle and an activation
 * icon. bind fills the views and counts the offer as activated if either the wrapper flag or the
 * item's activation details say so. It then sets the icon without animation and installs a click
 * handler based on that state. Tapping an inactive row plays a two-stage scale animation, and only
 * after it finishes does it report the activation and the action click. The animator field holds
 * whichever stage is running, so rebinding or recycling can cancel it.
 */
package com.solsaren.poweredby.ui.feed.viewholders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewPropertyAnimator
import android.widget.ImageView
import android.widget.TextView

import com.fensalor.R
import com.solsaren.poweredby.core.image.DoshImageProcessorWrapper
import com.solsaren.poweredby.databinding.DoshFeedSectionItemProductOfferActivationBinding
import com.solsaren.poweredby.ui.PoweredByDoshIconFactory
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import com.solsaren.poweredby.ui.feed.FeedItemWrapper
import com.solsaren.poweredby.ui.feed.FeedListener
import com.solsaren.poweredby.ui.feed.ImpressionTrackingViewHolder
import com.solsaren.poweredby.ui.utils.SpringInterpolator

import dosh.cae.event.ImpressionMetadata
import dosh.core.SectionContentItem
import dosh.core.theme.PoweredByDoshFontStyle

class ProductOfferActivationViewHolder(
    itemView: View,
    private val imageLoader: DoshImageProcessorWrapper,
) : ImpressionTrackingViewHolder<FeedItemWrapper.SectionItem.ProductOfferActivation, FeedListener>(itemView) {

    private val binding = DoshFeedSectionItemProductOfferActivationBinding.bind(itemView)

    /**
     * Holds the shrink stage, then the spring-back stage, and is cleared once the second stage
     * ends; cancel only affects the stage stored here.
     */
    private var animator: ViewPropertyAnimator? = null

    val offerImageView: ImageView = binding.offerImage
    val titleView: TextView = binding.title
    val subtitleView: TextView = binding.subtitle
    val activationImageView: ImageView = binding.activationImage

    /**
     * Sets fonts and the default icon once per holder; bind still replaces the icon on every item.
     */
    init {
        titleView.setTypeface(PoweredByDoshFontStyle.Medium)
        subtitleView.setTypeface(PoweredByDoshFontStyle.Bold)
        subtitleView.setTextColor { interactive }
        activationImageView.setImageDrawable(PoweredByDoshIconFactory.getProductOfferActivate(activationImageView.context))
    }

    companion object {
        fun create(
            layoutInflater: LayoutInflater,
            parent: ViewGroup,
            imageLoader: DoshImageProcessorWrapper,
        ): ProductOfferActivationViewHolder {
            val view = layoutInflater.inflate(R.layout.dosh_feed_section_item_product_offer_activation, parent, false)
            return ProductOfferActivationViewHolder(view, imageLoader)
        }
    }

    /**
     * Returns null before the first bind, because lastWrapperItem is null then; otherwise it
     * returns exactly one impression built from the item's id and analytics.
     */
    override fun getVisibleImpressions(): List<ImpressionMetadata>? {
        return lastWrapperItem?.item?.let {
            listOf(
                ImpressionMetadata(
                    it.id,
                    CONTENT_FEED_ITEM_VIEW_EVENT_NAME,
                    null,
                    it.analytics,
                ),
            )
        }
    }

    // Shrinks the icon away, then springs it back in showing the activated image
    private fun animateActivation(onAnimationEnd: (() -> Unit)?) {
        animator = activationImageView.animate().apply {
            duration = 125
            scaleX(0f)
            scaleY(0f)
            // The spring-back stage starts only after the 125 ms shrink ends normally; a cancelled
            // ViewPropertyAnimator skips its end action, so the later steps do not run.
            withEndAction {
                animator = activationImageView.animate().apply {
                    duration = 300
                    interpolator = SpringInterpolator(0.6f)
                    scaleX(1f)
                    scaleY(1f)
                    // The drawable is swapped while the icon sits at zero scale, so the change is
                    // hidden and the new image springs in.
                    activationImageView.setImageResource(R.drawable.dosh_product_offer_activated)
                    withEndAction {
                        onAnimationEnd?.invoke()
                        animator = null
                    }
                    start()
                }
            }
            start()
        }
    }

    override fun recycle() {
        super.recycle()
        // Stops any running stage so it cannot keep scaling or swap the image on a view that will
        // show another item.
        animator?.cancel()
    }

    override fun bind(wrapperItem: FeedItemWrapper.SectionItem.ProductOfferActivation, listener: FeedListener) {
        super.bind(wrapperItem, listener)
        val item = wrapperItem.item

        imageLoader.showLogo(offerImageView, item.image)
        titleView.text = item.title
        subtitleView.text = item.subtitle

        // Either source being true is enough; only when both are false does the row show the
        // activate icon and take the animated path on click.
        val isActivated = wrapperItem.activated || item.offerItemActivationDetails.activated

        // Binding never animates, so scrolling back to an activated row shows the activated image
        // at once.
        updateActivationImage(isActivated, false)
        setupClickListener(wrapperItem.item, isActivated, listener)
    }

    private fun updateActivationImage(activated: Boolean, animated: Boolean, onAnimationEnd: (() -> Unit)? = null) {
        // Cancelling can leave the icon partly shrunk, for example at scale 0.4, so the scale is
        // reset to 1 before the image is chosen.
        animator?.cancel()
        activationImageView.scaleX = 1f
        activationImageView.scaleY = 1f
        if (activated) {
            if (animated) {
                animateActivation(onAnimationEnd)
            } else {
                activationImageView.setImageResource(R.drawable.dosh_product_offer_activated)
            }
        } else {
            activationImageView.setImageDrawable(PoweredByDoshIconFactory.getProductOfferActivate(activationImageView.context))
        }
    }

    private fun setupClickListener(
        item: SectionContentItem.ContentFeedItemProductOfferActivation,
        activated: Boolean,
        listener: FeedListener
    ) {
        // The activated flag is captured at bind time; a later bind replaces this listener with
        // one built from the new state.
        itemView.setOnClickListener {
            if (activated) {
                listener.onFeedItemActionClicked(item.action, item.analytics)
            } else {
                // remove the click listener to block further clicks while animating, then restore it when done
                itemView.setOnClickListener(null)
                // activateProductOffer and the action click fire only after both stages finish,
                // roughly 125 + 300 = 425 ms later.
                updateActivationImage(true, true) {
                    listener.activateProductOffer(item.offerItemActivationDetails)
                    listener.onFeedItemActionClicked(item.action, item.analytics)
                    // From then on, clicks only fire the action, matching the activated branch
                    // above.
                    itemView.setOnClickListener {
                        listener.onFeedItemActionClicked(item.action, item.analytics)
                    }
                }
            }
        }
    }
}
