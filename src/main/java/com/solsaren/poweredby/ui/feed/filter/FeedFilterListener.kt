package com.solsaren.poweredby.ui.feed.filter

import dosh.core.ui.common.adapter.GenericListener

/**
 * What the filter modal's option rows report: an option of a selector turned on or off.
 */
internal interface FeedFilterListener : GenericListener<FeedFilterItemWrapper> {
    fun onOptionSelected(selectorId: String, optionId: String, isSelected: Boolean)
}
