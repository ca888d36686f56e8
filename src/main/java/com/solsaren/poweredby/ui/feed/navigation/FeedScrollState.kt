package com.solsaren.poweredby.ui.feed.navigation

/**
 * Whether the feed's header is collapsing (scrolling down), expanding (scrolling up) or at rest.
 */
enum class FeedScrollState {
    IDLE,
    COLLAPSING,
    EXPANDING
}
