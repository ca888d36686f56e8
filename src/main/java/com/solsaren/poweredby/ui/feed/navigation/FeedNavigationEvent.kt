package com.solsaren.poweredby.ui.feed.navigation

/**
 * Events the feed screens send each other through FeedNavigationViewModel.
 */
enum class FeedNavigationEvent {
    SEARCH_DISPLAYED,
    SEARCH_CLOSED
}
