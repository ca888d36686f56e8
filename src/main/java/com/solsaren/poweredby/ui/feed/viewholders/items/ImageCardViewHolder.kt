/*
 * Shows one image card in a feed section. bind draws the item's border through BorderUtil, loads
 * the image with Glide, sends clicks on the whole card to the item's URL action, and shows or
 * hides the title. create inflates the layout, makes it focusable and wraps it in a holder.
 * getVisibleImpressions reports the last bound item for impression tracking.
 */
package com.solsaren.poweredby.ui.feed.viewholders.items

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.fensalor.R
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.solsaren.poweredby.databinding.DoshFeedSectionItemImageCardBinding
import com.solsaren.poweredby.ui.common.extensions.gone
import com.solsaren.poweredby.ui.common.extensions.getDp
import com.solsaren.poweredby.ui.common.extensions.makeItFocusable
import com.solsaren.poweredby.ui.common.extensions.setAccessibilityText
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import com.solsaren.poweredby.ui.common.extensions.visible
import com.solsaren.poweredby.ui.feed.FeedItemWrapper
import com.solsaren.poweredby.ui.feed.FeedListener
import com.solsaren.poweredby.ui.feed.ImpressionTrackingViewHolder
import com.solsaren.poweredby.ui.utils.BorderUtil
import com.solsaren.poweredby.ui.utils.GlideHelper
import dosh.cae.event.ImpressionMetadata
import dosh.core.theme.PoweredByDoshFontStyle

internal class ImageCardViewHolder(itemView: View) :
    ImpressionTrackingViewHolder<FeedItemWrapper.SectionItem.ImageCard, FeedListener>(itemView) {

    private val binding = DoshFeedSectionItemImageCardBinding.bind(itemView)

    private val borderView = binding.borderView
    private val borderText = binding.borderText
    private val imageView = binding.image
    private val title = binding.title

    /**
     * This reads lastWrapperItem instead of a bind argument. It returns null until an item is
     * available, and otherwise a single-entry list keyed by the item's id and analytics.
     */
    override fun getVisibleImpressions(): List<ImpressionMetadata>? {
        val feedItem = lastWrapperItem?.item ?: return null
        return listOf(ImpressionMetadata(feedItem.id, CONTENT_FEED_ITEM_VIEW_EVENT_NAME, null, feedItem.analytics))
    }

    /**
     * Fonts are the same for every item, so they are set once per holder rather than on each bind.
     */
    init {
        title.setTypeface(PoweredByDoshFontStyle.Bold)
        borderText.setTypeface(PoweredByDoshFontStyle.Bold)
    }

    override fun bind(wrapperItem: FeedItemWrapper.SectionItem.ImageCard, listener: FeedListener) {
        super.bind(wrapperItem, listener)
        val feedItem = wrapperItem.item
        // The same BORDER_RADIUS value of 17 goes to the border here and, through getDp, to the
        // image's RoundedCorners below.
        BorderUtil.bindBorder(feedItem.border, borderView, borderText, BORDER_RADIUS)

        imageView.setAccessibilityText(feedItem.image.accessibilityText)
        // MultiTransformation applies its transformations in order: first the scaling-mode
        // transformation, then the corners are rounded on the scaled result. The cast to Drawable?
        // picks the Drawable overload of placeholder so that null compiles, and no placeholder
        // drawable is set.
        Glide.with(imageView)
            .load(feedItem.image.url)
            .apply(
                RequestOptions()
                    .transform(
                        MultiTransformation(
                            GlideHelper.getTransformationForScalingMode(feedItem.image.scalingMode),
                            RoundedCorners(getDp(BORDER_RADIUS))
                        )
                    ).placeholder(null as Drawable?)
            ).into(imageView)

        // The listener is replaced on every bind. When the holder is reused, it captures the newly
        // bound item rather than an earlier one.
        itemView.setOnClickListener {
            listener.onFeedItemActionClicked(feedItem.urlAction, feedItem.analytics)
        }

        // A null cardText hides the title. Otherwise a reused holder could keep showing the
        // previous item's text.
        feedItem.cardText?.let { cardText ->
            title.visible()
            title.text = cardText.text
        } ?: run {
            title.gone()
        }
    }

    companion object {
        private const val BORDER_RADIUS = 17

        fun create(layoutInflater: LayoutInflater, parent: ViewGroup): ImageCardViewHolder {
            // attachToRoot is false, so parent only supplies layout params and the view is not
            // added to it here.
            val itemView = layoutInflater.inflate(R.layout.dosh_feed_section_item_image_card, parent, false)
            itemView.makeItFocusable()
            return ImageCardViewHolder(itemView)
        }
    }
}
