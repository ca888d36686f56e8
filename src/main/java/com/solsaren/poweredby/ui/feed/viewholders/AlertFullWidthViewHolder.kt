/*
 * Shows an alert card's messages as a single block of text, with the lines joined by newlines. The
 * view uses the medium font. getVisibleImpressions always returns null, so this card reports no
 * impressions.
 */
package com.solsaren.poweredby.ui.feed.viewholders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.fensalor.R
import com.solsaren.poweredby.databinding.DoshFullWidthAlertCardBinding
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import com.solsaren.poweredby.ui.feed.FeedItemWrapper
import com.solsaren.poweredby.ui.feed.FeedListener
import com.solsaren.poweredby.ui.feed.ImpressionTrackingViewHolder
import dosh.cae.event.ImpressionMetadata
import dosh.core.theme.PoweredByDoshFontStyle

internal class AlertFullWidthViewHolder(
    itemView: View
) : ImpressionTrackingViewHolder<FeedItemWrapper.AlertCard, FeedListener>(itemView) {

    companion object {
        fun create(layoutInflater: LayoutInflater, parent: ViewGroup): AlertFullWidthViewHolder {
            return AlertFullWidthViewHolder(
                itemView = layoutInflater.inflate(R.layout.dosh_full_width_alert_card, parent, false)
            )
        }
    }

    /**
     * Binds views over the itemView that create has already inflated, so no new view is inflated
     * here.
     */
    private val binding = DoshFullWidthAlertCardBinding.bind(itemView)
    private val messages = binding.messages

    init {
        // The font is set once at construction, so bind only has to change the text.
        messages.setTypeface(PoweredByDoshFontStyle.Medium)
    }

    override fun getVisibleImpressions(): List<ImpressionMetadata>? {
        return null
    }

    /**
     * ["A", "B"] becomes "A\nB". An empty messages list leaves the text empty.
     */
    override fun bind(wrapperItem: FeedItemWrapper.AlertCard, listener: FeedListener) {
        super.bind(wrapperItem, listener)
        // message text
        messages.text = wrapperItem.messages.joinToString(separator = "\n")
    }

}
