/*
 * Shows a divider row in the feed list. create inflates the separator layout, the constructor
 * binds it and makes the row unfocusable, and bind calls the base bind before passing the item's
 * separator data to the bindSeparator extension.
 */
package com.solsaren.poweredby.ui.feed.viewholders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.fensalor.R
import com.solsaren.poweredby.databinding.DoshFeedSeparatorBinding
import com.solsaren.poweredby.ui.common.extensions.bindSeparator
import com.solsaren.poweredby.ui.common.extensions.makeItUnfocusable
import com.solsaren.poweredby.ui.feed.FeedItemWrapper
import com.solsaren.poweredby.ui.feed.FeedListener
import com.solsaren.poweredby.ui.feed.ImpressionTrackingViewHolder
import dosh.cae.event.ImpressionMetadata

internal class SeparatorViewHolder(itemView: View) :
    ImpressionTrackingViewHolder<FeedItemWrapper.Separator, FeedListener>(itemView) {

    private val binding = DoshFeedSeparatorBinding.bind(itemView)

    private val separator = binding.separator

    /**
     * Separators offer no impression metadata, so this returns null.
     */
    override fun getVisibleImpressions(): List<ImpressionMetadata>? = null

    override fun bind(wrapperItem: FeedItemWrapper.Separator, listener: FeedListener) {
        super.bind(wrapperItem, listener)

        separator.bindSeparator(wrapperItem.separator)
    }

    init {
        // Runs once per holder rather than on every bind, and the setting carries over when the
        // row is recycled.
        itemView.makeItUnfocusable()
    }

    companion object {
        fun create(layoutInflater: LayoutInflater, parent: ViewGroup): SeparatorViewHolder {
            // attachToRoot is false so the RecyclerView attaches the view itself, while parent
            // still supplies the layout params.
            val view = layoutInflater.inflate(R.layout.dosh_feed_separator, parent, false)
            return SeparatorViewHolder(view)
        }
    }
}
