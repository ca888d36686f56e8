/*
 * Keeps the offer picker in sync with the app's redux store. It subscribes on creation. On each
 * new state it finds the feed entry matching the stored deep link and turns that entry's
 * calculator state into a title and a list of wrapped offers. Selections are tracked in analytics
 * and dispatched to the store as a feed action. Nothing is published or dispatched while the deep
 * link is null.
 */
package com.solsaren.poweredby.ui.feed.calculator

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import dosh.cae.analytics.FeedAnalyticsService
import dosh.cae.spec.generated.CashBackCalculatorSpec
import dosh.core.SectionContentItem
import dosh.core.arch.redux.translator.FeedTranslator
import dosh.core.deeplink.DeepLinkAction
import dosh.core.extensions.update
import dosh.core.redux.action.FeedAction
import dosh.core.redux.appstate.BaseAppState
import dosh.core.redux.appstate.CashBackCalculatorAppState
import org.rekotlin.StoreSubscriber
import org.rekotlin.StoreType

class CashBackCalculatorOffersViewModel(
    private val store: StoreType<BaseAppState>,
    private val feedTranslator: FeedTranslator,
    private val feedAnalyticsService: FeedAnalyticsService
) : ViewModel(), StoreSubscriber<BaseAppState> {

    init {
        store.subscribe(this)
    }

    val title = MutableLiveData<String>()
    val adapterItems = MutableLiveData<List<CashBackCalculatorOffersWrapper>>()

    /**
     * The setter reruns newState with the store's current state, so data appears as soon as the
     * link is known instead of waiting for the next store change.
     */
    var feedActionDeepLink: DeepLinkAction.FeedNavigation? = null
        set(value) {
            field = value
            newState(store.state)
        }

    private fun updateLiveData(appState: CashBackCalculatorAppState) {
        title.update(appState.title)

        val items = appState.allOffers.map {
            // An offer is marked selected when its id equals the selected offer's id; with no
            // selected offer, every item is unselected.
            CashBackCalculatorOffersWrapper.Offer(it, it.id == appState.selectedOffer?.id)
        }
        adapterItems.update(items)
    }

    override fun onCleared() {
        super.onCleared()
        // Stops store callbacks once the view model is cleared.
        store.unsubscribe(this)
    }

    fun onOfferSelected(offer: SectionContentItem.ContentFeedItemCashBackCalculator.Offer) {
        feedActionDeepLink?.let { action ->
            CashBackCalculatorSpec.CashBackCalculatorOfferSelected(offer.id, offer.title).also {
                feedAnalyticsService.track(it.name, *it.attributes)
            }
            store.dispatch(FeedAction.CashBackCalculatorOfferSelected(offer, action))
        }
    }

    override fun newState(state: BaseAppState) {
        feedActionDeepLink?.let {
            // If no feed entry matches the action, the LiveData values stay as they were.
            feedTranslator.getFeedEntryByAction(state, it)?.let {
                updateLiveData(it.cashBackCalculatorAppState)
            }
        }
    }
}
