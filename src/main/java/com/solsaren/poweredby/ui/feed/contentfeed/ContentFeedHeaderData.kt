/*
 * Pairs a content feed header with a flag for a changed header layout and an optional program
 * name.
 */
package com.solsaren.poweredby.ui.feed.contentfeed

import dosh.core.model.feed.ContentFeedScreen

data class ContentFeedHeaderData(
    val header: ContentFeedScreen.Header,
    val headerTypeChanged: Boolean,
    val programName: String?
)
