/*
 * Runs the welcome offer flow against a local GraphQL server through a real store built with
 * FeedMiddleware. A recording middleware ahead of it logs every dispatched action. The test loads
 * the main feed and builds the view model on the loaded state. It then activates a different offer
 * and waits for the modal to ask to close. Finally it checks the dispatched action, the store's
 * welcome item and a fresh feed load.
 */
package com.solsaren.poweredby.ui.feed.viewholders.welcomeoffer.modal

import com.solsaren.network.threading.rewardsRepository
import dosh.cae.CAETestRig
import dosh.cae.analytics.AnalyticsProvidersDAO
import dosh.cae.analytics.FeedAnalyticsService
import dosh.cae.analytics.OffersAnalyticsService
import dosh.core.SectionContentItem
import dosh.core.arch.redux.middleware.FeedMiddleware
import dosh.core.arch.redux.translator.PoweredByFeatureTranslator
import dosh.core.arch.redux.translator.PoweredByFeedTranslator
import dosh.core.arch.redux.translator.PoweredByRootStateTranslator
import dosh.core.arch.ui.utils.CountDownNotifierManager
import dosh.core.deeplink.DeepLinkAction
import dosh.core.deeplink.DoshDeepLinkManager
import dosh.core.deeplink.PoweredByDeepLinkActionParserFactory
import dosh.core.deeplink.PoweredByDeepLinkConverterFactory
import dosh.core.performance.TimePerformanceInspector
import dosh.core.redux.PoweredByAppReducer
import dosh.core.redux.PoweredByReduxBuilder
import dosh.core.redux.action.FeedAction
import dosh.core.redux.action.WelcomeOfferAction
import dosh.core.redux.appstate.PoweredByAppState
import dosh.schema.server.RewardsGraphQLServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.rekotlin.Action
import org.rekotlin.DispatchFunction
import org.rekotlin.Middleware
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Welcome offer: the modal lists the offers of the main feed's welcome section, as the server sends it, with
 * the chosen one preselected; choosing another activates it on the server through the store, the answer closes
 * the modal, and the next feed query shows it chosen.
 */
@RunWith(RobolectricTestRunner::class)
class WelcomeOfferViewModelTest {
    /**
     * Starts the test GraphQL server. tearDown stops it and clears the rewards.gql.url property,
     * so later tests do not reach this server.
     */
    private val server = RewardsGraphQLServer.startForApp()
    private val cae = CAETestRig()
    private val feed = DeepLinkAction.FeedNavigation.MAIN_FEED
    /**
     * Every action that passes through the store, in dispatch order, as recorded by `recorder`.
     */
    private val dispatched = mutableListOf<Action>()

    private val store = run {
        val dao = AnalyticsProvidersDAO(emptyList())
        val inspector = TimePerformanceInspector(emptyList())
        // Logs each action and then passes it on. Because it comes first in the list, it sees
        // actions before FeedMiddleware handles them.
        val recorder: Middleware<PoweredByAppState> = { _: DispatchFunction, _: () -> PoweredByAppState? ->
            { next: DispatchFunction -> { action: Action -> dispatched += action; next(action) } }
        }
        // The store starts from an empty PoweredByAppState, so the feed entry exists only after
        // loadFeed.
        PoweredByReduxBuilder.build(
            PoweredByAppReducer(),
            PoweredByAppState(),
            listOf(
                recorder,
                FeedMiddleware(rewardsRepository(cae, inspector = inspector), FeedAnalyticsService(dao), CountDownNotifierManager(),
                    OffersAnalyticsService(dao), PoweredByFeedTranslator(), PoweredByRootStateTranslator(), PoweredByFeatureTranslator(), inspector)
            )
        )
    }

    @After
    fun tearDown() {
        // Stops the server and the test rig and stops Koin, so each test starts with fresh global
        // state.
        server.stop()
        cae.close()
        System.clearProperty("rewards.gql.url")
        stopKoin()
    }

    /**
     * Finds the one welcome offer item across all loaded sections. The `!!` fails if the feed was
     * never loaded, and single() fails on zero or several items.
     */
    private fun welcome() = store.state.feedAppState.entries[feed]!!.pagedData.items
        .flatMap { it.content.items.orEmpty() }.filterIsInstance<SectionContentItem.ContentFeedItemWelcomeOffer>().single()

    /** Loads the main feed from the server, as the feed screen starts it. */
    private fun loadFeed() {
        store.dispatch(FeedAction.Refresh(feed))
        // Blocks until the feed entry stops loading, so the store holds the server's sections
        // before anyone reads them.
        cae.awaitUntil { !store.state.feedAppState.entries[feed]!!.pagedData.loading }
    }

    @Test
    fun choosingAnOfferActivatesItOnTheServerAndClosesTheModal() {
        loadFeed()
        val viewModel = WelcomeOfferViewModel(
            RuntimeEnvironment.getApplication(), store, PoweredByFeedTranslator(),
            DoshDeepLinkManager(PoweredByDeepLinkConverterFactory(), PoweredByDeepLinkActionParserFactory(false))
        )
        // Read right after construction, so the view model must build its model from the store
        // state that is already loaded.
        val uiModel = viewModel.uiModel.value!!
        assertEquals(listOf("coffee-co", "book-barn"), uiModel.offers.map { it.id })
        assertEquals("Your welcome offer", uiModel.title)
        // Position 0, coffee-co, is the offer the server marks as chosen.
        assertEquals(0, uiModel.selectedPosition)

        // Picks book-barn, which differs from the current choice.
        viewModel.activateOffer(uiModel.offers[1])
        // Loading turns on at once, before the server answers.
        assertEquals(true, viewModel.loading.value)
        cae.awaitUntil { viewModel.shouldDismiss.value == true }

        // Exactly one activation action is dispatched, flagged as a reselect because another offer
        // was already chosen.
        assertEquals(true, dispatched.filterIsInstance<WelcomeOfferAction.ActivateWelcomeOffer>().single().didReselect)
        assertEquals(false, viewModel.loading.value)
        // The store's welcome item already shows the new choice before any reload.
        assertEquals("book-barn", welcome().selectedOffer?.id)
        // The server keeps the choice: the next feed query shows it.
        loadFeed()
        assertEquals("book-barn", welcome().selectedOffer?.id)
    }
}
