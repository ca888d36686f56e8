/*
 * Shows a streak-status feed item as a card with a title, a subtitle and a rounded, colored badge
 * for the current streak. A tap on the badge or anywhere on the card sends the item's deep link
 * action to the listener. Fonts, sizes and text colors are set once when the holder is built,
 * while bind sets the item's text, the badge background and the click handlers. Impressions come
 * from lastWrapperItem, so none are reported while it or its item is null.
 */
package com.solsaren.poweredby.ui.feed.viewholders

import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.fensalor.R
import com.solsaren.poweredby.databinding.DoshFeedSectionStreakStatusBinding
import com.solsaren.poweredby.ui.common.extensions.*
import com.solsaren.poweredby.ui.feed.FeedItemWrapper
import com.solsaren.poweredby.ui.feed.FeedListener
import com.solsaren.poweredby.ui.feed.ImpressionTrackingViewHolder
import dosh.cae.event.ImpressionMetadata
import dosh.core.theme.PoweredByDoshFontStyle
import dosh.core.theme.dp
import dosh.core.theme.sp

class StreakStatusViewHolder private constructor(private val binding: DoshFeedSectionStreakStatusBinding) :
    ImpressionTrackingViewHolder<FeedItemWrapper.StreakStatus, FeedListener>(binding.root) {

    /**
     * Styling does not depend on the item, so it runs once per holder and bind leaves it alone.
     */
    init {
        binding.title.apply {
            setTextColor(ContextCompat.getColor(context, R.color.dosh_violet))
            setTypeface(PoweredByDoshFontStyle.Bold)
            setTextSize(15.sp)
        }
        binding.subtitle.apply {
            setTextColor(ContextCompat.getColor(context, R.color.dosh_tundora))
            setTypeface(PoweredByDoshFontStyle.Medium)
            setTextSize(8.sp)
        }
        binding.currentStreak.apply {
            setTextColor(ContextCompat.getColor(context, R.color.dosh_violet))
            setTypeface(PoweredByDoshFontStyle.Medium)
            setTextSize(11.sp)
        }
    }

    /**
     * Builds a one-element list holding a content-feed view event for the bound item's id and
     * analytics, with null as the third argument; it yields null instead when no wrapper or item
     * is present.
     */
    override fun getVisibleImpressions() = lastWrapperItem
        ?.item
        ?.let { item ->
            listOf(
                ImpressionMetadata(
                    item.id,
                    ImpressionTrackingViewHolder.CONTENT_FEED_ITEM_VIEW_EVENT_NAME,
                    null,
                    item.analytics
                )
            )
        }

    override fun bind(wrapperItem: FeedItemWrapper.StreakStatus, listener: FeedListener) {
        super.bind(wrapperItem, listener)
        binding.title
            .setFormattedText(wrapperItem.item.title)

        binding.subtitle
            .applyDescriptor(wrapperItem.item.subtitle)

        // The badge and the root share one lambda, so both taps send the same deep link action.
        val tapListener: (View) -> Unit = {
            listener.onDeepLinkAction(wrapperItem.item.action)
        }
        binding.currentStreak
            .also { view ->
                val background = GradientDrawable()
                    .also {
                        it.setColor(wrapperItem.item.accessoryBackgroundColor.color(view.context))
                        it.cornerRadius = 8.dp.toPixels(view.context)
                    }
                view.background = background
            }
            .apply { setFormattedText(wrapperItem.item.accessoryText) }
            .setOnClickListener(tapListener)

        binding.root
            .setOnClickListener(tapListener)

    }

    companion object {
        fun create(layoutInflater: LayoutInflater, parent: ViewGroup): StreakStatusViewHolder {
            val binding = DoshFeedSectionStreakStatusBinding.inflate(layoutInflater, parent)
            return StreakStatusViewHolder(binding)
        }
    }
}
