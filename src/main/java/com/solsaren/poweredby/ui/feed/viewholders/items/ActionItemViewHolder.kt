/*
 * Shows a feed call-to-action as a single text row with an arrow drawn at its end. The arrow is
 * attached once, when the holder is built. Each bind wires the row's click and accessibility text
 * from the wrapper's action button. The holder reports no impressions of its own.
 */
package com.solsaren.poweredby.ui.feed.viewholders.items

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.fensalor.R
import com.solsaren.poweredby.ui.PoweredByDoshIconFactory
import com.solsaren.poweredby.ui.common.extensions.setAccessibleText
import com.solsaren.poweredby.ui.common.extensions.setEndDrawable
import com.solsaren.poweredby.ui.feed.FeedItemWrapper
import com.solsaren.poweredby.ui.feed.FeedListener
import com.solsaren.poweredby.ui.feed.ImpressionTrackingViewHolder

import dosh.cae.event.ImpressionMetadata

class ActionItemViewHolder(itemView: View) : ImpressionTrackingViewHolder<FeedItemWrapper.ActionItemCTA, FeedListener>(itemView) {
    companion object {
        /**
         * Inflates the row without attaching it to the parent. The init block and bind both cast
         * the root to TextView, so the layout's root must be a TextView or a ClassCastException
         * follows.
         */
        fun create(layoutInflater: LayoutInflater, parent: ViewGroup): ActionItemViewHolder {
            return ActionItemViewHolder(
                layoutInflater.inflate(R.layout.dosh_feed_section_item_action_cta, parent, false)
            )
        }
    }

    /**
     * Returning null means this row contributes no impression metadata.
     */
    override fun getVisibleImpressions(): List<ImpressionMetadata>? {
        return null
    }

    init {
        (itemView as TextView).setEndDrawable(PoweredByDoshIconFactory.getCallToActionArrow(itemView.context))
    }

    override fun bind(wrapperItem: FeedItemWrapper.ActionItemCTA, listener: FeedListener) {
        super.bind(wrapperItem, listener)

        (itemView as TextView).let { view ->
            wrapperItem.actionButton?.let { button ->
                view.setOnClickListener {
                    listener.onHeaderActionClicked(button.action, wrapperItem.analytics)
                }
                button.accessibilityText?.let { view.setAccessibleText(it) }
            }
        }
    }
}
