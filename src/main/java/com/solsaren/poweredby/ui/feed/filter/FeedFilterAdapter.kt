/*
 * Supplies the feed filter list with one view holder factory per row type. The adapter passes its
 * listener to GenericAdapter and fills a map keyed by the runtime class of each
 * FeedFilterItemWrapper subtype. Each value takes the parent ViewGroup and builds the matching
 * view holder with the inherited layoutInflater.
 */
package com.solsaren.poweredby.ui.feed.filter

import android.content.Context
import android.view.ViewGroup

import com.solsaren.poweredby.ui.feed.filter.view.FeedFilterCheckBoxGroupViewHolder
import com.solsaren.poweredby.ui.feed.filter.view.FeedFilterDividerViewHolder
import com.solsaren.poweredby.ui.feed.filter.view.FeedFilterRadioGroupViewHolder

import dosh.core.ui.common.adapter.GenericAdapter
import dosh.core.ui.common.adapter.GenericViewHolder

import java.util.HashMap

internal class FeedFilterAdapter(context: Context, listener: FeedFilterListener) :
    GenericAdapter<FeedFilterItemWrapper, FeedFilterListener>(context, listener) {

    /**
     * A fresh HashMap is built on every call, with exactly three entries: RadioGroup,
     * CheckBoxGroup and Divider. A wrapper subtype added later has no factory here until it gets
     * its own entry.
     */
    override fun getViewHolderCreators(): Map<Class<out FeedFilterItemWrapper>, ((parent: ViewGroup) -> GenericViewHolder<out FeedFilterItemWrapper, out FeedFilterListener>)> {
        val creators = HashMap<Class<out FeedFilterItemWrapper>, (parent: ViewGroup) -> GenericViewHolder<out FeedFilterItemWrapper, out FeedFilterListener>>()
        creators[FeedFilterItemWrapper.RadioGroup::class.java] =
            { parent: ViewGroup -> FeedFilterRadioGroupViewHolder.create(layoutInflater, parent) }

        creators[FeedFilterItemWrapper.CheckBoxGroup::class.java] =
            { parent: ViewGroup -> FeedFilterCheckBoxGroupViewHolder.create(layoutInflater, parent) }

        creators[FeedFilterItemWrapper.Divider::class.java] =
            { parent: ViewGroup -> FeedFilterDividerViewHolder.create(layoutInflater, parent) }

        return creators
    }
}
