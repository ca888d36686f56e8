/*
 * Applies a content-feed navigation to a stored deep link: it dispatches a trigger action to the
 * model's store and, for push-permission links, registers a callback that refreshes that feed.
 */
package com.solsaren.poweredby.ui.feed

import dosh.core.deeplink.DeepLinkAction
import dosh.core.redux.action.FeedAction

internal class FeedViewModelDeepLinkTrigger(private val deepLink: DeepLinkAction,
                                            private val model: FeedViewModel) : (DeepLinkAction.FeedNavigation.ContentFeed) -> Unit {

    override fun invoke(feedNavigation: DeepLinkAction.FeedNavigation.ContentFeed) {

        (deepLink as? DeepLinkAction.FeedNavigation)?.setParentDeepLinkAction(feedNavigation)
        model.store.dispatch(FeedAction.DeepLinkActionTrigger(feedNavigation, deepLink))

        if (deepLink is DeepLinkAction.OSPushPermissions) {
            model.feedPushPermissionHelper?.setPermissionEnabledCallback(FeedViewModelRefreshFeed(model, feedNavigation))
        }
    }

}
