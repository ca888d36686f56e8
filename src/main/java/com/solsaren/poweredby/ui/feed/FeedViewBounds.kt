package com.solsaren.poweredby.ui.feed

/**
 * The measured room of the feed list that the feed's rows are laid out for: the width of a map
 * row and how many activation cards fit side by side.
 */
data class FeedViewBounds(
    val mapWidth: Int,
    val activationCardViewBounds: ActivationCardViewBounds
) {
    data class ActivationCardViewBounds(val maxColumns: Int, val columnSpacing: Int)
}
