/*
 * Connects the store to the offer-sharing UI. The view model subscribes to the store when it is
 * created and unsubscribes in onCleared. The translator narrows each state the store delivers to
 * the sharing slice, and that slice's source and state are published together as one pair through
 * LiveData. UI callbacks dispatch actions back to the store: Initialize when a feed offer's share
 * is clicked, and Reset when sharing completes.
 */
package com.solsaren.poweredby.ui.feed.share

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import dosh.core.SectionContentItem
import dosh.core.arch.redux.translator.OfferSharingTranslator
import dosh.core.extensions.update
import dosh.core.model.offers.OfferSharingSource
import dosh.core.model.offers.OfferSharingState
import dosh.core.redux.action.OfferSharingAction
import dosh.core.redux.appstate.BaseAppState

import org.rekotlin.StoreSubscriber
import org.rekotlin.StoreType

class OfferSharingViewModel(
    private val store: StoreType<BaseAppState>,
    private val offerSharingTranslator: OfferSharingTranslator
) : ViewModel(),
    StoreSubscriber<BaseAppState> {

    val offerSharingLiveData = MutableLiveData<Pair<OfferSharingSource, OfferSharingState>>()
    init {
        store.subscribe(this)
    }

    override fun onCleared() {
        super.onCleared()
        // Unsubscribing here stops the store from keeping and calling this view model after it is
        // cleared.
        store.unsubscribe(this)
    }

    fun onShareClickedFromFeed(offerShareItem: SectionContentItem.ContentFeedItemOfferShare) {
        store.dispatch(OfferSharingAction.Initialize(OfferSharingSource.Offers(offerShareItem)))
    }

    fun onShareCompleted() {
        store.dispatch(OfferSharingAction.Reset)
    }

    override fun newState(baseAppState: BaseAppState) {
        // When the translator returns null, nothing is published, and the LiveData keeps its last
        // pair.
        offerSharingTranslator.getOfferSharingAppState(baseAppState)?.let { offerSharingAppState ->
            val source = offerSharingAppState.source
            val newState = offerSharingAppState.state
            offerSharingLiveData.update(Pair(source, newState))
        }
    }
}
