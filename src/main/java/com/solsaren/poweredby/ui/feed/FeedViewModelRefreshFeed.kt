/*
 * Callback that dispatches a refresh action for one captured content feed to the model's store
 * each time it is invoked.
 */
package com.solsaren.poweredby.ui.feed

import dosh.core.deeplink.DeepLinkAction
import dosh.core.redux.action.FeedAction

internal class FeedViewModelRefreshFeed(private val model: FeedViewModel,
                                        private val feedNavigation: DeepLinkAction.FeedNavigation.ContentFeed) : () -> Unit {
    override fun invoke() {
        model.store.dispatch(FeedAction.Refresh(feedNavigation))
    }
}
