/*
 * Rx two-argument function that merges app-state input with view bounds into feed state through
 * the model's builder.
 */
package com.solsaren.poweredby.ui.feed

import rx.functions.Func2

internal class FeedViewModelStateCombiner(private val model: FeedViewModel) : Func2<FeedViewModel.AppStateInput, FeedViewBounds, Any?> {

    override fun call(t1: FeedViewModel.AppStateInput, t2: FeedViewBounds): Any? {
        return FeedViewModel.buildFeedState(model, t1, t2)
    }
}
