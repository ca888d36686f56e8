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
import dosh.core.model.Image
import dosh.core.model.Section
import dosh.core.model.feed.Content
import dosh.core.model.feed.ContentFeedSectionLayoutDirection
import dosh.core.model.feed.Layout
import dosh.core.model.feed.WelcomeOfferDetails
import dosh.core.performance.TimePerformanceInspector
import dosh.core.redux.PoweredByAppReducer
import dosh.core.redux.PoweredByReduxBuilder
import dosh.core.redux.action.WelcomeOfferAction
import dosh.core.redux.appstate.FeedAppState
import dosh.core.redux.appstate.FeedEntry
import dosh.core.redux.appstate.PagedData
import dosh.core.redux.appstate.PoweredByAppState
import dosh.schema.server.RewardsGraphQLServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.meldevan.Action
import org.meldevan.DispatchFunction
import org.meldevan.Middleware
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * R3 welcome offer: the modal lists the offers of the main feed's welcome section with the chosen one
 * preselected; choosing an offer activates it on the server through the store, and the answer closes the modal.
 * (The feed's own mapper drops welcome-offer items, so the section is put in the state here.)
 */
@RunWith(RobolectricTestRunner::class)
class WelcomeOfferViewModelTest {
    private val server = RewardsGraphQLServer.startForApp()
    private val cae = CAETestRig()
    private val feed = DeepLinkAction.FeedNavigation.MAIN_FEED
    private val dispatched = mutableListOf<Action>()

    private fun offer(id: String) = WelcomeOfferDetails(id, id, Image("https://img.invalid/$id.png"), null, null, null)

    private val welcome = SectionContentItem.ContentFeedItemWelcomeOffer(
        "welcome-1", null, listOf(offer("coffee-co"), offer("books-co")), "Choose", null, offer("books-co"), null
    )
    private val section = Section.Default(
        id = "section-welcome", title = null, description = null, button = null, canFallbackToInterface = false,
        layout = Layout.ContentFeedSectionLayoutBasicDetails(ContentFeedSectionLayoutDirection.HORIZONTAL), fallbackLayout = null,
        content = Content(null, listOf(welcome)), analytics = null, shouldAutoScroll = false, separator = null, pill = null,
        showsExpiredItems = false, titleIconImageBase64 = null, titleAction = null, backgroundColor = null, titleColor = null,
        secondaryTextColor = null, disclaimerText = null, disablePageControl = false
    )
    private val store = run {
        val dao = AnalyticsProvidersDAO(emptyList())
        val inspector = TimePerformanceInspector(emptyList())
        val recorder: Middleware<PoweredByAppState> = { _: DispatchFunction, _: () -> PoweredByAppState? ->
            { next: DispatchFunction -> { action: Action -> dispatched += action; next(action) } }
        }
        PoweredByReduxBuilder.build(
            PoweredByAppReducer(),
            PoweredByAppState(feedAppState = FeedAppState(mapOf(feed to FeedEntry(feed, pagedData = PagedData(mutableListOf(section)))))),
            listOf(
                recorder,
                FeedMiddleware(rewardsRepository(cae, inspector = inspector), FeedAnalyticsService(dao), CountDownNotifierManager(),
                    OffersAnalyticsService(dao), PoweredByFeedTranslator(), PoweredByRootStateTranslator(), PoweredByFeatureTranslator(), inspector)
            )
        )
    }

    @After
    fun tearDown() {
        server.stop()
        cae.close()
        System.clearProperty("rewards.gql.url")
        stopKoin()
    }

    @Test
    fun choosingAnOfferActivatesItOnTheServerAndClosesTheModal() {
        val viewModel = WelcomeOfferViewModel(
            RuntimeEnvironment.getApplication(), store, PoweredByFeedTranslator(),
            DoshDeepLinkManager(PoweredByDeepLinkConverterFactory(), PoweredByDeepLinkActionParserFactory(false))
        )
        val uiModel = viewModel.uiModel.value!!
        assertEquals(listOf("coffee-co", "books-co"), uiModel.offers.map { it.id })
        assertEquals(1, uiModel.selectedPosition)

        viewModel.activateOffer(uiModel.offers[0])
        assertEquals(true, viewModel.loading.value)
        cae.awaitUntil { viewModel.shouldDismiss.value == true }

        assertEquals(WelcomeOfferAction.ActivateWelcomeOffer(offer("coffee-co"), true), dispatched.filterIsInstance<WelcomeOfferAction.ActivateWelcomeOffer>().single())
        assertEquals(false, viewModel.loading.value)
    }
}
