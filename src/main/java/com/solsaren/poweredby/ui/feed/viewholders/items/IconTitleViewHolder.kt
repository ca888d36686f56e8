/*
 * Shows a focusable tile with an icon and a title for an icon-title section item, opens the item's
 * action on tap, and reports one view impression. Glide loads the icon, which is then tinted with
 * the primary colour. adjustTitle sizes the text and puts one width on the root, the card and its
 * content, so the tile either stretches across its parent or fits its text, depending on
 * shouldFillWidth.
 */
package com.solsaren.poweredby.ui.feed.viewholders.items

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatTextView

import com.fensalor.R
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.solsaren.poweredby.databinding.DoshFeedSectionItemIconTitleBinding
import com.solsaren.poweredby.ui.common.extensions.makeItFocusable
import com.solsaren.poweredby.ui.common.extensions.setColorFilter
import com.solsaren.poweredby.ui.common.extensions.setScaleMode
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import com.solsaren.poweredby.ui.feed.FeedItemWrapper
import com.solsaren.poweredby.ui.feed.FeedListener
import com.solsaren.poweredby.ui.feed.ImpressionTrackingViewHolder

import dosh.cae.event.ImpressionMetadata
import dosh.core.SectionContentItem
import dosh.core.theme.PoweredByDoshFontStyle

class IconTitleViewHolder(itemView: View) : ImpressionTrackingViewHolder<FeedItemWrapper.SectionItem.IconTitle, FeedListener>(itemView) {

    companion object {
        fun create(layoutInflater: LayoutInflater, parent: ViewGroup): IconTitleViewHolder {
            return IconTitleViewHolder(
                layoutInflater.inflate(R.layout.dosh_feed_section_item_icon_title, parent, false).also { it.makeItFocusable() }
            )
        }
    }

    private val binding: DoshFeedSectionItemIconTitleBinding = DoshFeedSectionItemIconTitleBinding.bind(itemView)

    private val logoView: ImageView = binding.logo
    private val titleView: AppCompatTextView = binding.title

    init {
        // Colour and font do not depend on the item, so they are applied once per holder.
        titleView.setTextColor { it.primary }
        titleView.setTypeface(PoweredByDoshFontStyle.Medium)
    }

    override fun getVisibleImpressions(): List<ImpressionMetadata>? {
        val item = lastWrapperItem?.item ?: return null
        return listOf(
            ImpressionMetadata(
                item.id,
                CONTENT_FEED_ITEM_VIEW_EVENT_NAME,
                null,
                item.analytics
            )
        )
    }

    override fun bind(
        wrapperItem: FeedItemWrapper.SectionItem.IconTitle,
        listener: FeedListener,
    ) {
        super.bind(wrapperItem, listener)
        val item = wrapperItem.item
        titleView.text = item.title
        // Glide ties the request to logoView, so a load on a reused holder replaces the previous
        // one. The item's scaling mode becomes the request's scale option.
        Glide.with(logoView)
            .load(item.icon.url)
            .apply(RequestOptions().setScaleMode(item.icon.scalingMode))
            .into(logoView)
        // The tint is set on the ImageView itself, so it applies to whichever drawable Glide
        // delivers.
        logoView.setColorFilter { it.primary }

        adjustTitle(wrapperItem.shouldFillWidth)

        itemView.setOnClickListener { onTitleClick(listener, item) }
    }

    /**
     * Size, truncation and width are all set in both branches, so a reused holder never keeps the
     * values of its last item. scaledDensity includes the user's font scale. For example, density
     * 2.0 at font scale 1.5 gives 3.0, which takes the 10sp end-truncated branch, while 2.75 keeps
     * 12sp with no truncation.
     */
    private fun adjustTitle(shouldFillWidth: Boolean) {
        val width: Int
        val size: Float
        val ellipsize: TextUtils.TruncateAt?
        if (shouldFillWidth) {
            // On dense screens the text is made smaller and truncated at the end
            if (itemView.resources.displayMetrics.scaledDensity < 3) {
                size = 12f
                ellipsize = null
            } else {
                size = 10f
                ellipsize = TextUtils.TruncateAt.END
            }
            width = ViewGroup.LayoutParams.MATCH_PARENT
        } else {
            size = 13f
            ellipsize = null
            width = ViewGroup.LayoutParams.WRAP_CONTENT
        }
        titleView.ellipsize = ellipsize
        titleView.textSize = size
        // Writing the params back through the setter triggers a new layout. The same width goes on
        // the root, card and content so the inner views match the tile.
        itemView.layoutParams = itemView.layoutParams.also { it.width = width }
        binding.card.layoutParams = binding.card.layoutParams.also { it.width = width }
        binding.cardContent.layoutParams = binding.cardContent.layoutParams.also { it.width = width }
    }

    private fun onTitleClick(listener: FeedListener, item: SectionContentItem.ContentFeedItemIconTitle) {
        listener.onFeedItemActionClicked(item.action, item.analytics)
    }
}
