/*
 * Shows one full-width image card in the feed and reports it as a single impression. bind sets the
 * image view's aspect ratio and loads the image with Glide, applying the scaling-mode
 * transformation and then 17.dp rounded corners. If the view has not finished a layout pass, the
 * load is deferred to a one-shot layout listener. A click anywhere on the item forwards the card's
 * url action and analytics to the listener.
 */
package com.solsaren.poweredby.ui.feed.viewholders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.fensalor.R
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.solsaren.poweredby.databinding.DoshFullWidthImageCardBinding
import com.solsaren.poweredby.ui.common.extensions.setAccessibilityText
import com.solsaren.poweredby.ui.common.extensions.makeItFocusable
import com.solsaren.poweredby.ui.common.extensions.dp
import com.solsaren.poweredby.ui.feed.FeedItemWrapper
import com.solsaren.poweredby.ui.feed.FeedListener
import com.solsaren.poweredby.ui.feed.ImpressionTrackingViewHolder
import com.solsaren.poweredby.ui.utils.AspectRatioImageView
import com.solsaren.poweredby.ui.utils.GlideHelper

import dosh.cae.event.ImpressionMetadata

class FullWidthCardViewHolder(
    itemView: View
) : ImpressionTrackingViewHolder<FeedItemWrapper.FullWidthCard, FeedListener>(itemView) {

    private val binding = DoshFullWidthImageCardBinding.bind(itemView)
    private val imageView: AspectRatioImageView = binding.image

    /**
     * Builds exactly one ImpressionMetadata from the card's id, the view event name and its
     * analytics. The result is null whenever the inherited lastWrapperItem or its item is null.
     */
    override fun getVisibleImpressions(): List<ImpressionMetadata>? {
        return lastWrapperItem?.item?.let { content ->
            listOf(
                ImpressionMetadata(
                content.id,
                CONTENT_FEED_ITEM_VIEW_EVENT_NAME,
                null,
                content.analytics
                )
            )
        }
    }

    override fun bind(wrapperItem: FeedItemWrapper.FullWidthCard, listener: FeedListener) {
        super.bind(wrapperItem, listener)

        val content = wrapperItem.item
        // The ratio is assigned before the layout check. If assigning it requests a layout, the
        // check below sees isLayoutRequested and defers the load until the new size is settled.
        imageView.aspectRatio = content.aspectRatio.ratio

        // Both conditions must hold: the view has been laid out at least once and has no pending
        // layout. Only then is its current size final, and Glide sizes the request from it.
        if (imageView.isLaidOut && !imageView.isLayoutRequested) {
            // If already laid out lets load the image
            imageView.setAccessibilityText(content.cardImage.accessibilityText)

            // MultiTransformation applies its transformations in order. The scaling mode runs
            // first and the corners are rounded last, so the corners are cut on the final scaled
            // bitmap.
            Glide.with(imageView)
                .load(content.cardImage.url)
                .transform(
                    MultiTransformation(
                        GlideHelper.getTransformationForScalingMode(content.cardImage.scalingMode),
                        RoundedCorners(17.dp)
                    )
                )
                .into(imageView)
        } else {
            // Wait to be laid out
            imageView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                    // The listener is removed before it does any work, so it fires only once.
                    // Otherwise, every later layout change of the view would start the same load
                    // again.
                    v.removeOnLayoutChangeListener(this)
                    imageView.setAccessibilityText(content.cardImage.accessibilityText)

                    Glide.with(imageView)
                        .load(content.cardImage.url)
                        .transform(
                            MultiTransformation(
                                GlideHelper.getTransformationForScalingMode(content.cardImage.scalingMode),
                                RoundedCorners(17.dp)
                            )
                        )
                        .into(imageView)
                }
            })
        }


        // The whole item view acts as the click target, not only the image.
        itemView.setOnClickListener { listener.onFeedItemActionClicked(content.urlAction, content.analytics) }
    }

    companion object {
        /**
         * Focusability is configured once here on the root view, not on each bind.
         */
        fun create(layoutInflater: LayoutInflater, parent: ViewGroup): FullWidthCardViewHolder {
            val view = layoutInflater.inflate(R.layout.dosh_full_width_image_card, parent, false)
            view.makeItFocusable()
            return FullWidthCardViewHolder(view)
        }
    }
}
