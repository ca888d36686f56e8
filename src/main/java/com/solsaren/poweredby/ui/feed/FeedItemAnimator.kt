package com.solsaren.poweredby.ui.feed

import androidx.recyclerview.widget.DefaultItemAnimator

/**
 * The feed lists' item animator: rows fade in and out, and a changed row is updated in place
 * without a cross-fade.
 */
class FeedItemAnimator : DefaultItemAnimator() {
    init {
        supportsChangeAnimations = false
    }
}
