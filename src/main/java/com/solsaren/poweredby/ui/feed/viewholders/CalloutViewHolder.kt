/*
 * Renders a callout feed item: body text, a chevron and click handler only when the item has an
 * action, and an optional background colour with contrasting text. The holder captures the
 * layout's original tint and text colours at construction. That lets a recycled view rebound to an
 * item without a colour reset to those defaults instead of keeping the previous item's colours.
 * Impressions report a single entry for the bound item, keyed by its id and carrying its
 * analytics.
 */
package com.solsaren.poweredby.ui.feed.viewholders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout

import com.fensalor.R
import com.solsaren.poweredby.databinding.DoshFeedSectionItemCalloutBinding
import com.solsaren.poweredby.ui.common.extensions.setDynamicColorContrast
import com.solsaren.poweredby.ui.common.extensions.setFormattedText
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import com.solsaren.poweredby.ui.common.extensions.gone
import com.solsaren.poweredby.ui.common.extensions.setBackgroundTintWith
import com.solsaren.poweredby.ui.common.extensions.visible
import com.solsaren.poweredby.ui.feed.FeedItemWrapper
import com.solsaren.poweredby.ui.feed.FeedListener
import com.solsaren.poweredby.ui.feed.ImpressionTrackingViewHolder

import dosh.cae.event.ImpressionMetadata
import dosh.core.theme.PoweredByDoshFontStyle

class CalloutViewHolder(itemView: View) : ImpressionTrackingViewHolder<FeedItemWrapper.Callout, FeedListener>(itemView) {

    private val binding = DoshFeedSectionItemCalloutBinding.bind(itemView)

    // Cache root-level binding views
    private val text: TextView = binding.text
    private val rightChevron: AppCompatImageView = binding.rightChevron
    private val backgroundView: ConstraintLayout = binding.calloutBackground

    // Layout defaults, restored when an item has no background colour
    private val defaultBackgroundTint = backgroundView.backgroundTintList
    /**
     * Read once, before any bind has changed the views, so these really are the inflated layout's
     * values and not a previous item's colours.
     */
    private val defaultTextColors = text.textColors

    init {
        // Set once at construction rather than per bind, since the typeface does not depend on the
        // item.
        text.setTypeface(PoweredByDoshFontStyle.Regular)
    }

    override fun getVisibleImpressions(): List<ImpressionMetadata>? {
        // Returns null rather than an empty list when no item has been bound yet.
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
        wrapperItem: FeedItemWrapper.Callout,
        listener: FeedListener
    ) {
        super.bind(wrapperItem, listener)

        val action = wrapperItem.item.action

        // The chevron's visibility tracks whether the callout is clickable.
        if (action != null) {
            rightChevron.visible()
            itemView.setOnClickListener {
                listener.onFeedItemActionClicked(
                    action,
                    wrapperItem.item.analytics
                )
            }
        } else {
            rightChevron.gone()
            // Clearing the listener matters because holders are recycled: without it, a view
            // reused for an action-less item would still fire the earlier item's action.
            itemView.setOnClickListener(null)
        }

        // A null backgroundColor restores the layout's default tint and text colour.
        text.setFormattedText(wrapperItem.item.body)

        // Set background color
        wrapperItem.item.backgroundColor?.let { backgroundColor ->
            backgroundView.setBackgroundTintWith(backgroundColor)
            // Set text color to contrast
            text.setDynamicColorContrast(backgroundColor)
        } ?: run {
            // Both defaults must be restored together, or a recycled view could pair the old tint
            // with default text colour, or the reverse.
            backgroundView.backgroundTintList = defaultBackgroundTint
            text.setTextColor(defaultTextColors)
        }
    }

    companion object {

        /**
         * Inflates with attachToRoot false so the parent's layout params apply while attaching is
         * left to the caller.
         */
        fun create(layoutInflater: LayoutInflater, parent: ViewGroup): CalloutViewHolder {
            val calloutView = layoutInflater.inflate(
                R.layout.dosh_feed_section_item_callout,
                parent,
                false
            )

            return CalloutViewHolder(calloutView)
        }
    }
}
