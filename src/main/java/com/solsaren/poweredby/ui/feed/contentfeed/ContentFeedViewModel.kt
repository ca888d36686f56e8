/*
 * Subscribes to the redux store on construction and republishes the current feed entry's header
 * and floating action card through LiveData on each state update. Updates only happen once
 * onCreate has stored a feed navigation deep link. Until then, newState publishes nothing. The
 * subscription ends in onCleared.
 */
package com.solsaren.poweredby.ui.feed.contentfeed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import dosh.core.arch.redux.translator.FeedTranslator
import dosh.core.arch.redux.translator.RootStateTranslator
import dosh.core.deeplink.DeepLinkAction
import dosh.core.extensions.update
import dosh.core.model.feed.ContentFeedScreen
import dosh.core.model.feed.FloatingActionCard
import dosh.core.redux.appstate.BaseAppState
import org.rekotlin.StoreSubscriber
import org.rekotlin.StoreType

internal class ContentFeedViewModel(
    private val store: StoreType<out BaseAppState>,
    private val feedTranslator: FeedTranslator,
    private val rootStateTranslator: RootStateTranslator
) : ViewModel(), StoreSubscriber<BaseAppState> {

    // MARK: setup
    init {
        store.subscribe(this)
    }

    // MARK: members
    private var feedAction: DeepLinkAction.FeedNavigation? = null
    val headerLiveData = MutableLiveData<ContentFeedHeaderData>()
    val actionCardLiveData = MutableLiveData<FloatingActionCard?>()

    // MARK: public functions
    fun onCreate(deepLink: DeepLinkAction.FeedNavigation.ContentFeed?) {
        // Passing null clears the stored action, so later store updates publish nothing.
        feedAction = deepLink

        // set the top level header
        deepLink?.header?.let { header ->
            header.updateHeader(header.title)
        }
    }

    private fun ContentFeedScreen.Header.updateHeader(programName: String? = null) {
        // On the first header the LiveData is empty, so comparing against null marks the type as
        // changed.
        val typeChanged = headerLiveData.value?.header?.javaClass != this.javaClass

        // A Logo replacing a Logo without a hero is flagged when its hero appears or disappears.
        // Any RoundedBanner header is always flagged, even one that replaces a RoundedBanner.
        val logoStateChangeHeroChange = if (this is ContentFeedScreen.Header.Logo) {
            val currentHero = (headerLiveData.value?.header as? ContentFeedScreen.Header.Logo?)?.hero
            val newHero = this.hero
            (currentHero == null && newHero != null) || (currentHero != null && newHero == null)
        } else this is ContentFeedScreen.Header.RoundedBanner

        val headerPair = ContentFeedHeaderData(
            this,
            typeChanged || logoStateChangeHeroChange,
            programName
        )
        headerLiveData.update(headerPair)
    }

    private fun <T> withFeedNavigationAction(func: (action: DeepLinkAction.FeedNavigation) -> T?): T? {
        // The mutable property is copied to a local so it can be smart cast to non-null before
        // being passed on.
        val actionCopy = feedAction
        if (actionCopy != null) return func(actionCopy)
        return null
    }

    // MARK: StoreSubscriber implementation
    override fun newState(state: BaseAppState) {
        withFeedNavigationAction { action ->
            val feedEntry = feedTranslator.getFeedEntryByAction(store.state, action)
            feedEntry?.let {
                // An entry without a header leaves the last published header in place, while the
                // action card is always republished, even as null.
                it.contentFeedHeader?.updateHeader(rootStateTranslator.getProgramName(state))
                actionCardLiveData.update(it.floatingActionCard)
            }

            feedEntry
        }
    }

    // MARK: ViewModel override functions
    override fun onCleared() {
        super.onCleared()
        // Stops the store from calling newState on a view model that has been cleared.
        store.unsubscribe(this)
    }
}
