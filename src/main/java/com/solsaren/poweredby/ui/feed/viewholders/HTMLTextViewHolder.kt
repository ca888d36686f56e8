/*
 * Shows one feed item's HTML content in a single TextView and reports one impression for it. The
 * constructor sets the text color and a regular typeface once. Each bind then calls setupStyle,
 * which chooses size and weight by build flag, before rendering the item's html.
 * getVisibleImpressions reads lastWrapperItem and returns null when it or its item is null.
 */
package com.solsaren.poweredby.ui.feed.viewholders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.fensalor.R
import com.solsaren.poweredby.databinding.DoshFeedSectionItemHtmlTextBinding
import com.solsaren.poweredby.ui.common.extensions.setHTMLText
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import com.solsaren.poweredby.ui.feed.FeedItemWrapper
import com.solsaren.poweredby.ui.feed.FeedListener
import com.solsaren.poweredby.ui.feed.ImpressionTrackingViewHolder

import dosh.cae.event.ImpressionMetadata
import dosh.core.BuildConfig
import dosh.core.theme.PoweredByDoshFontStyle

internal class HTMLTextViewHolder constructor(
    itemView: View
) : ImpressionTrackingViewHolder<FeedItemWrapper.HTMLText, FeedListener>(itemView) {

    private val binding =
        DoshFeedSectionItemHtmlTextBinding.bind(itemView)

    private val htmlText: TextView

    init {
        htmlText = binding.htmlText
        htmlText.setTextColor { mediumGray }
        htmlText.setTypeface(PoweredByDoshFontStyle.Regular)
    }

    /**
     * This runs on every bind, so the typeface it sets replaces the one from init. SDK builds get
     * 15sp Regular and other builds get 12sp Medium.
     */
    private fun setupStyle() {
        if (BuildConfig.IS_SDK) {
            htmlText.textSize = 15f
            htmlText.setTypeface(PoweredByDoshFontStyle.Regular)
        } else {
            htmlText.textSize = 12f
            htmlText.setTypeface(PoweredByDoshFontStyle.Medium)
        }
    }

    override fun getVisibleImpressions(): List<ImpressionMetadata>? {
        // Builds a single view event keyed by item.id that carries the item's analytics;
        // eventAttributes stays null for this item type.
        return lastWrapperItem?.item?.let { item ->
            listOf(
                ImpressionMetadata(
                    item.id,
                    ImpressionTrackingViewHolder.CONTENT_FEED_ITEM_VIEW_EVENT_NAME,
                    eventAttributes = null,
                    analytics = item.analytics
                )
            )
        }
    }

    override fun bind(wrapperItem: FeedItemWrapper.HTMLText, listener: FeedListener) {
        super.bind(wrapperItem, listener)
        // Style is applied before the text is set, so the HTML renders with the size and face
        // chosen for this build.
        setupStyle()
        val item = wrapperItem.item
        htmlText.setHTMLText(item.html)
    }

    companion object {
        /**
         * Inflates without attaching to parent, leaving the RecyclerView to add the view itself.
         */
        fun create(layoutInflater: LayoutInflater, parent: ViewGroup) =
            HTMLTextViewHolder(
                layoutInflater.inflate(
                    R.layout.dosh_feed_section_item_html_text,
                    parent,
                    false
                )
            )
    }
}
