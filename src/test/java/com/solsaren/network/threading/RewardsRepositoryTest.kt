/*
 * Checks that actions dispatched to the redux store pass through the middlewares into the real
 * repository, and that the results come back into state, against a rewards GraphQL server started
 * for each test. The repository and the store are built in one initializer. The session callbacks
 * dispatch into store, which is assigned inside also, so they rely on store being set before any
 * session result arrives. Each test dispatches actions, then polls state through the CAE rig until
 * loading ends or an error appears.
 */
package com.solsaren.network.threading

import com.amazonaws.auth.CognitoCachingCredentialsProvider
import com.amazonaws.regions.Regions
import com.solsaren.network.PoweredByAuthService
import dosh.cae.CAEAnalyticsService
import dosh.cae.CAETestRig
import dosh.cae.analytics.AccountsAnalyticsService
import dosh.cae.analytics.AnalyticsProvidersDAO
import dosh.cae.analytics.FeedAnalyticsService
import dosh.cae.analytics.OffersAnalyticsService
import dosh.core.arch.redux.action.PoweredByOffersWidgetAction
import dosh.core.arch.redux.middleware.AccountTransactionMiddleware
import dosh.core.arch.redux.middleware.FeedMiddleware
import dosh.core.arch.redux.middleware.PoweredByAccountsMiddleware
import dosh.core.arch.redux.middleware.PoweredByOffersWidgetMiddleware
import dosh.core.arch.redux.translator.PoweredByFeatureTranslator
import dosh.core.arch.redux.translator.PoweredByFeedTranslator
import dosh.core.arch.redux.translator.PoweredByRootStateTranslator
import dosh.core.arch.ui.utils.CountDownNotifierManager
import dosh.core.deeplink.DeepLinkAction
import dosh.core.model.OffersWidgetDetails
import dosh.core.model.OffersWidgetItem
import dosh.core.performance.TimePerformanceInspector
import dosh.core.redux.PoweredByAppReducer
import dosh.core.redux.PoweredByReduxBuilder
import dosh.core.redux.action.AccountsAndCardsAction
import dosh.core.redux.action.FeedAction
import dosh.core.redux.action.SessionAction
import dosh.core.redux.appstate.PoweredByAppState
import dosh.schema.server.RewardsGraphQLServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.rekotlin.StoreType
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The store with the middlewares that call the repository, joined to the real repository as
 * PoweredByDependencyProvider joins them, against the rewards GraphQL replacement server.
 */
@RunWith(RobolectricTestRunner::class)
class RewardsRepositoryTest {
    /**
     * A field, so each test instance starts its own server; tearDown stops it.
     */
    private val server = RewardsGraphQLServer.startForApp()
    private val cae = CAETestRig()
    /**
     * lateinit because the session callbacks capture the field before the store is assigned.
     */
    private lateinit var store: StoreType<PoweredByAppState>

    private val repository = run {
        val analytics = CAEAnalyticsService(cae.provider)
        val inspector = TimePerformanceInspector(emptyList())
        // The same inspector goes to the repository and to FeedMiddleware.
        rewardsRepository(cae, inspector = inspector, onSessionRetrieved = { store.dispatch(SessionAction.UserConfigurationFetched(it)) },
            onSessionError = { store.dispatch(SessionAction.UserConfigurationError) }).also { repository ->
            val authService = PoweredByAuthService(
                CognitoCachingCredentialsProvider(RuntimeEnvironment.getApplication(), "us-east-1:pool", Regions.US_EAST_1), analytics
            )
            // An empty provider list is shared by all three analytics services.
            val dao = AnalyticsProvidersDAO(emptyList())
            // Assigned after the repository exists, so every middleware holds the same repository
            // that the session callbacks report through.
            store = PoweredByReduxBuilder.build(
                PoweredByAppReducer(), PoweredByAppState(),
                listOf(
                    FeedMiddleware(repository, FeedAnalyticsService(dao), CountDownNotifierManager(), OffersAnalyticsService(dao),
                        PoweredByFeedTranslator(), PoweredByRootStateTranslator(), PoweredByFeatureTranslator(), inspector),
                    AccountTransactionMiddleware(repository, cae.provider),
                    PoweredByOffersWidgetMiddleware(repository),
                    PoweredByAccountsMiddleware(repository, AccountsAnalyticsService(dao), authService),
                )
            )
        }
    }

    @After
    fun tearDown() {
        server.stop()
        cae.close()
        // Clears the URL property so it does not outlive this test.
        System.clearProperty("rewards.gql.url")
        stopKoin()
    }

    @Test
    fun `a feed refresh reaches the server through the store, FeedMiddleware and the repository`() {
        val feed = DeepLinkAction.FeedNavigation.MAIN_FEED
        store.dispatch(FeedAction.Start(null, feed))
        // Waits for items or an error, so a failed load ends the wait instead of running out the
        // time; the error is rethrown below with its cause.
        cae.awaitUntil { store.state.feedAppState.getFeedEntryByAction(feed)?.pagedData?.let { it.items.isNotEmpty() || it.error != null } == true }

        val entry = store.state.feedAppState.getFeedEntryByAction(feed)!!
        entry.pagedData.error?.let { throw AssertionError("feed load failed", it) }
        // The server's sections must arrive in this order.
        assertEquals(listOf("section-offers", "section-bonus", "section-welcome", "section-calculator"), entry.pagedData.items.map { it.id })
        // Checks that the session configuration fetched on the way also reached the state.
        assertEquals("session-1", store.state.sessionID)
    }

    @Test
    fun `cards and the offers widget load into the state`() {
        // Both loads are dispatched before waiting, so they run side by side.
        store.dispatch(AccountsAndCardsAction.Load)
        store.dispatch(PoweredByOffersWidgetAction.LoadOffersWidget("widget-1"))
        // Waits until accounts have stopped loading and the widget entry exists with fetching
        // false. A missing entry gives null, which keeps the wait going.
        cae.awaitUntil {
            !store.state.accountsAppState.accountsLoading.isLoading &&
                store.state.poweredByOffersWidgetAppState.widgets["widget-1"]?.fetching == false
        }

        assertEquals("card-1", store.state.accountsAppState.cards?.first()?.cardId)
        val widget = store.state.poweredByOffersWidgetAppState.widgets["widget-1"]?.widgetDetails
        // Both casts throw if the widget or its first item has another shape.
        val item = (widget as OffersWidgetDetails.OffersWidget).offerItems.first() as OffersWidgetItem.OffersWidgetItemActivation
        assertEquals("offer-coffee", item.item.id)
    }
}
