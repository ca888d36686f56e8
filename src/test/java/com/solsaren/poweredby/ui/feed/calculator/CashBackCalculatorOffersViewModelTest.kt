/*
 * Checks the calculator's offer list straight from store state, without a server or UI. Two
 * actions put a chosen offer and its alternatives into the main feed's state. A view model pointed
 * at that feed then exposes the title and one selected flag per offer. Choosing another offer
 * through the view model moves the flag.
 */
package com.solsaren.poweredby.ui.feed.calculator

import android.app.Application
import dosh.cae.analytics.AnalyticsProvidersDAO
import dosh.cae.analytics.FeedAnalyticsService
import dosh.core.SectionContentItem
import dosh.core.arch.redux.translator.PoweredByFeedTranslator
import dosh.core.deeplink.DeepLinkAction
import dosh.core.model.CashBackRepresentableDetails
import dosh.core.model.MoneyDetails
import dosh.core.redux.PoweredByAppReducer
import dosh.core.redux.PoweredByReduxBuilder
import dosh.core.redux.action.FeedAction
import dosh.core.redux.appstate.BaseAppState
import dosh.core.redux.appstate.PoweredByAppState
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.rekotlin.StoreType
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Calculator: the offer list shows the feed's calculator offers with the chosen one marked; choosing another moves the mark. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CashBackCalculatorOffersViewModelTest {

    /**
     * Silences the warning from casting the PoweredByAppState store to StoreType<BaseAppState>
     * below.
     */
    @Suppress("UNCHECKED_CAST")
    @Test
    fun choosingAnOfferMarksItInTheList() {
        // No middleware, so dispatched actions reach only the reducer.
        val store = PoweredByReduxBuilder.build(PoweredByAppReducer(), PoweredByAppState(), emptyList())
        val feed = DeepLinkAction.FeedNavigation.MAIN_FEED
        val cashBack = CashBackRepresentableDetails(null, null)
        // One money value serves as all three amounts of both offers, so only the name and id tell
        // them apart.
        val spend = MoneyDetails("USD", 2500, 100, "$25", "en_US", true)
        val pizza = SectionContentItem.ContentFeedItemCashBackCalculator.Offer("1", "Pizza", cashBack, spend, spend, spend)
        val tacos = SectionContentItem.ContentFeedItemCashBackCalculator.Offer("2", "Tacos", cashBack, spend, spend, spend)
        // Start is dispatched before the choice, for the same feed the view model is pointed at
        // later.
        store.dispatch(FeedAction.Start(null, feed))
        // Sets the picker's title, the chosen offer (pizza) and the offers listed, in order.
        store.dispatch(FeedAction.CashBackCalculatorChooseOffer("Choose", pizza, listOf(pizza, tacos), feed))

        val viewModel = CashBackCalculatorOffersViewModel(
            store as StoreType<BaseAppState>, PoweredByFeedTranslator(), FeedAnalyticsService(AnalyticsProvidersDAO(emptyList()))
        )
        // Must be set before title and adapterItems are read, since it names which feed's choice
        // they show.
        viewModel.feedActionDeepLink = feed
        assertEquals("Choose", viewModel.title.value)
        // One flag per listed offer, in list order: pizza, the chosen one, is marked and tacos is
        // not.
        assertEquals(listOf(true, false), viewModel.adapterItems.value!!.map { (it as CashBackCalculatorOffersWrapper.Offer).isSelected })

        viewModel.onOfferSelected(tacos)
        assertEquals(listOf(false, true), viewModel.adapterItems.value!!.map { (it as CashBackCalculatorOffersWrapper.Offer).isSelected })
    }
}
