/*
 * Shows a small feed item with a logo, a title and a heart that marks whether the item is a
 * favorite. bind sets the text and logo, may start a heart animation, and draws the heart filled
 * or with a transparent color. It sends heart taps to onFavoriteSelected and card taps to the
 * item's action. The one piece of mutable state is animatorSet, which bind replaces and recycle
 * cancels, so an animation does not carry over into reuse.
 */
package com.solsaren.poweredby.ui.feed.viewholders.items

import android.animation.AnimatorSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.fensalor.R
import com.solsaren.poweredby.databinding.DoshFeedSectionItemSmallFavoriteBinding
import com.solsaren.poweredby.ui.PoweredByDoshIconFactory
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import com.solsaren.poweredby.ui.favorites.HeartAnimatorHelper
import com.solsaren.poweredby.ui.feed.FeedItemWrapper
import com.solsaren.poweredby.ui.feed.FeedListener
import com.solsaren.poweredby.ui.feed.ImpressionTrackingViewHolder
import dosh.cae.event.ImpressionMetadata
import dosh.core.theme.PoweredByDoshCommonColors
import dosh.core.theme.PoweredByDoshFontStyle

internal class SmallFavoriteViewHolder(itemView: View) :
    ImpressionTrackingViewHolder<FeedItemWrapper.SectionItem.SmallFavorite, FeedListener>(itemView) {

    private val binding = DoshFeedSectionItemSmallFavoriteBinding.bind(itemView)

    private val logoView = binding.logo
    private val titleView = binding.title
    private val favoritedView = binding.favorited
    /**
     * This holds the running heart animation, if any, so it can be cancelled on recycle or before
     * a new one starts. It is null when nothing has been started since the last recycle.
     */
    private var animatorSet: AnimatorSet? = null

    override fun getVisibleImpressions(): List<ImpressionMetadata>? {
        val feedItem = lastWrapperItem?.item ?: return null
        return listOf(ImpressionMetadata(feedItem.id, CONTENT_FEED_ITEM_VIEW_EVENT_NAME, null, feedItem.analytics))
    }

    init {
        titleView.setTextColor { it.darkText }
        titleView.setTypeface(PoweredByDoshFontStyle.Medium)
        // Views interpret textSize set this way as sp, so the title is 15sp for every item.
        titleView.textSize = 15f
    }

    override fun recycle() {
        super.recycle()
        animatorSet?.cancel()
        animatorSet = null
    }

    override fun bind(wrapperItem: FeedItemWrapper.SectionItem.SmallFavorite, listener: FeedListener) {
        super.bind(wrapperItem, listener)
        val feedItem = wrapperItem.item
        titleView.text = feedItem.title
        logoView.loadLogo(feedItem.logo)

        // The earlier set is cancelled before the new one starts, so two animations never drive
        // favoritedView at once. When shouldAnimate is false, bind leaves any running set alone,
        // and only recycle stops it.
        if(wrapperItem.item.shouldAnimate) {
            animatorSet?.cancel()
            animatorSet = HeartAnimatorHelper.getHeartAnimatorSet(favoritedView).also {
                it.start()
            }
        }

        // Both states use the same heart icon. The non-favorite one passes TRANSPARENT as its
        // color.
        if (feedItem.isFavorite) {
            favoritedView.setImageDrawable(PoweredByDoshIconFactory.getHeart(itemView.context))
        } else {
            favoritedView.setImageDrawable(
                PoweredByDoshIconFactory.getHeart(
                    itemView.context,
                    PoweredByDoshCommonColors.TRANSPARENT
                )
            )
        }
        // The current isFavorite value, as it was before the tap, is passed along. Deciding the
        // new state is left to the listener.
        favoritedView.setOnClickListener {
            listener.onFavoriteSelected(feedItem.id, feedItem.title, feedItem.isFavorite)
        }
        itemView.setOnClickListener {
            listener.onFeedItemActionClicked(feedItem.action, feedItem.analytics)
        }
    }

    companion object {
        fun create(layoutInflater: LayoutInflater, parent: ViewGroup): SmallFavoriteViewHolder {
            val itemView = layoutInflater.inflate(R.layout.dosh_feed_section_item_small_favorite, parent, false)
            return SmallFavoriteViewHolder(itemView)
        }
    }
}
