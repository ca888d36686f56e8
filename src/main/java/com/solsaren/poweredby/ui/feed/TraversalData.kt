/*
 * Section index with its following section and two flags, defaulting to no next section, no inline
 * headers and the main feed.
 */
package com.solsaren.poweredby.ui.feed

import dosh.core.model.Section

data class TraversalData(val index: Int,
                         val nextSection: Section? = null,
                         val hasInlineHeaders: Boolean = false,
                         val isOnMainFeed: Boolean = true)
