/*
 * Sets the model's empty-feed status from the previous wrapper output and the feed entry that
 * matches the given navigation.
 */
package com.solsaren.poweredby.ui.feed

import dosh.core.deeplink.DeepLinkAction
import dosh.core.extensions.update
import dosh.core.redux.appstate.BaseAppState

internal class FeedViewModelEmptyFeedStatusUpdate(private val wrappersFormerOut: FeedViewModel.WrappersFormerOut,
                                                  private val model: FeedViewModel) : (DeepLinkAction.FeedNavigation.ContentFeed) -> Boolean? {
    override fun invoke(action: DeepLinkAction.FeedNavigation.ContentFeed): Boolean? = when {
        // Loading, any wrappers or an error clears the status; only an idle, itemless, error-free
        // feed shows the entry's empty state.
        wrappersFormerOut.loadingMode !is LoadingMode.NotLoading
                || !wrappersFormerOut.feedWrappers.isNullOrEmpty() || wrappersFormerOut.feedError != null
        -> model.emptyFeedStatusLiveData.update(null)

        else -> model.feedTranslator.getFeedEntryByAction(model.store.state as BaseAppState, action)?.let {
            model.emptyFeedStatusLiveData.update(it.emptyState)
        }
    }

}
