/*
 * Renders a blank spacer row between feed sections. Its height and background color come from each
 * bound `SectionMargin`. It never takes focus and never reports impressions.
 */
package com.solsaren.poweredby.ui.feed.viewholders

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.fensalor.R
import com.solsaren.poweredby.databinding.DoshFeedSectionMarginBinding
import com.solsaren.poweredby.ui.common.extensions.makeItUnfocusable
import com.solsaren.poweredby.ui.feed.FeedItemWrapper
import com.solsaren.poweredby.ui.feed.FeedListener
import com.solsaren.poweredby.ui.feed.ImpressionTrackingViewHolder
import dosh.cae.event.ImpressionMetadata

class SectionMarginViewHolder(itemView: View) : ImpressionTrackingViewHolder<FeedItemWrapper.SectionMargin, FeedListener>(itemView) {

    companion object {
        fun create(layoutInflater: LayoutInflater, parent: ViewGroup): SectionMarginViewHolder {
            return SectionMarginViewHolder(
                layoutInflater.inflate(
                    R.layout.dosh_feed_section_margin,
                    parent, false
                )
            )
        }
    }

    private val binding = DoshFeedSectionMarginBinding.bind(itemView)

    init {
        // Made unfocusable so that focus navigation passes over the spacer.
        itemView.makeItUnfocusable()
    }

    /**
     * A spacer has no content, so it always reports no impressions.
     */
    override fun getVisibleImpressions(): List<ImpressionMetadata>? = null

    override fun bind(wrapperItem: FeedItemWrapper.SectionMargin, listener: FeedListener) {
        super.bind(wrapperItem, listener)

        // Falls back to transparent when `backgroundColor` is null or its resolved color is null.
        // A new drawable is created on every bind.
        itemView.background = ColorDrawable(wrapperItem.backgroundColor?.color(itemView.context) ?: Color.TRANSPARENT)
        // Mutates the existing layout params in place, setting the height directly to
        // `wrapperItem.size`.
        binding.root.layoutParams.height = wrapperItem.size
    }
}
