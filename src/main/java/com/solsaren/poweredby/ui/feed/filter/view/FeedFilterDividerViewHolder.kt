/*
 * Holds a divider row in the filter list. It only inflates its layout and adds no bind logic, so
 * the item's data never changes what is shown.
 */
package com.solsaren.poweredby.ui.feed.filter.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.fensalor.R
import com.solsaren.poweredby.ui.feed.filter.FeedFilterItemWrapper
import com.solsaren.poweredby.ui.feed.filter.FeedFilterListener
import dosh.core.ui.common.adapter.GenericViewHolder

internal class FeedFilterDividerViewHolder(itemView: View) :
    GenericViewHolder<FeedFilterItemWrapper.Divider, FeedFilterListener>(itemView) {

    companion object {
        /**
         * Passing parent with attachToRoot false gives the view the right layout params without
         * adding it to parent.
         */
        fun create(layoutInflater: LayoutInflater, parent: ViewGroup) = FeedFilterDividerViewHolder(
            layoutInflater.inflate(
                R.layout.dosh_feed_filter_divider,
                parent,
                false
            )
        )
    }

}
