/*
 * Records in a shared boolean ref whether the feed entry found for a navigation has any paged
 * items.
 */
package com.solsaren.poweredby.ui.feed

import dosh.core.deeplink.DeepLinkAction
import dosh.core.redux.appstate.BaseAppState
import kotlin.jvm.internal.Ref

internal class FeedViewModelHasItemsCheck(private val hasItems: Ref.BooleanRef,
                                          private val model: FeedViewModel) : (DeepLinkAction.FeedNavigation.ContentFeed) -> Unit {
    override fun invoke(action: DeepLinkAction.FeedNavigation.ContentFeed) {
        // A missing entry, paged data or item list yields false.
        hasItems.element = model.feedTranslator.getFeedEntryByAction(model.store.state as BaseAppState, action)?.pagedData?.items?.isNotEmpty()
                ?: false
    }
}
