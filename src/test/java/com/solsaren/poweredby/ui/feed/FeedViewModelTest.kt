/*
 * Drives FeedViewModel against a real store wired with FeedMiddleware and BaseBoostMiddleware, a
 * repository built on the CAE test rig, and a local rewards GraphQL server. Each test first opens
 * the main feed, then calls a view model method the way a screen would. It then checks the store
 * right away, or reloads the feed until the server's answer shows the change. Rows come from the
 * view model's LiveData, while server-side results are read from the flattened section items in
 * the store's feed entry. JUnit builds a fresh instance per test, so every test gets its own
 * server, rig, store and view model, which tearDown disposes of.
 */
package com.solsaren.poweredby.ui.feed

import com.solsaren.network.threading.rewardsRepository
import com.solsaren.poweredby.location.PoweredByLocationUtils
import dosh.cae.CAETestRig
import dosh.cae.analytics.AnalyticsProvidersDAO
import dosh.cae.analytics.FeedAnalyticsService
import dosh.cae.analytics.OffersAnalyticsService
import dosh.core.SectionContentItem
import dosh.core.arch.redux.middleware.BaseBoostMiddleware
import dosh.core.arch.redux.middleware.FeedMiddleware
import dosh.core.arch.redux.translator.PoweredByBoostTranslator
import dosh.core.arch.redux.translator.PoweredByFeatureTranslator
import dosh.core.arch.redux.translator.PoweredByFeedTranslator
import dosh.core.arch.redux.translator.PoweredByRootStateTranslator
import dosh.core.arch.ui.utils.CountDownNotifierManager
import dosh.core.arch.utils.GlobalPreferencesImpl
import dosh.core.deeplink.DeepLinkAction
import dosh.core.deeplink.DoshDeepLinkManager
import dosh.core.deeplink.PoweredByDeepLinkActionParserFactory
import dosh.core.deeplink.PoweredByDeepLinkConverterFactory
import dosh.core.model.feed.Bonus
import dosh.core.model.feed.ContentFeedItemBonusState
import dosh.core.model.feed.ContentFeedItemDismissableType
import dosh.core.performance.TimePerformanceInspector
import dosh.core.redux.PoweredByAppReducer
import dosh.core.redux.PoweredByReduxBuilder
import dosh.core.redux.action.FeedAction
import dosh.core.redux.appstate.PoweredByAppState
import dosh.schema.server.RewardsGraphQLServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import rx.schedulers.Schedulers

/**
 * The feed's actions as FeedViewModel sends them, through the store, FeedMiddleware, the boost
 * middleware and the real repository to the rewards GraphQL replacement server.
 */
@RunWith(RobolectricTestRunner::class)
class FeedViewModelTest {
    /**
     * Started as the instance is built, before the repository and store are created from it, and
     * stopped in tearDown.
     */
    private val server = RewardsGraphQLServer.startForApp()
    private val cae = CAETestRig()
    private val app = RuntimeEnvironment.getApplication()
    private val dao = AnalyticsProvidersDAO(emptyList())
    private val repository = rewardsRepository(cae)
    /**
     * The middlewares run in list order for each dispatched action: FeedMiddleware handles the
     * feed actions, and the boost middleware handles activations. Both share the one repository.
     */
    private val store = PoweredByReduxBuilder.build(
        PoweredByAppReducer(), PoweredByAppState(),
        listOf(
            FeedMiddleware(repository, FeedAnalyticsService(dao), CountDownNotifierManager(), OffersAnalyticsService(dao),
                PoweredByFeedTranslator(), PoweredByRootStateTranslator(), PoweredByFeatureTranslator(), TimePerformanceInspector(emptyList())),
            BaseBoostMiddleware<PoweredByAppState>(repository, app),
        )
    )
    private val feed = DeepLinkAction.FeedNavigation.MAIN_FEED
    /**
     * Both schedulers are Schedulers.immediate(), so the view model's Rx work runs on the calling
     * thread. That lets several tests assert on LiveData or store state straight after a call,
     * without waiting.
     */
    private val viewModel = FeedViewModel(
        app, Schedulers.immediate(), Schedulers.immediate(), store, PoweredByLocationUtils(),
        PoweredByFeedTranslator(), PoweredByFeatureTranslator(), PoweredByRootStateTranslator(),
        OffersAnalyticsService(dao), FeedAnalyticsService(dao),
        DoshDeepLinkManager(PoweredByDeepLinkConverterFactory(), PoweredByDeepLinkActionParserFactory(false)),
        GlobalPreferencesImpl(app), PoweredByBoostTranslator()
    )

    /**
     * Tears down the process-wide state the fields set up: it stops the server, closes the rig,
     * clears the rewards.gql.url system property and stops Koin. Without this, a later test could
     * find them still set.
     */
    @After
    fun tearDown() {
        server.stop()
        cae.close()
        System.clearProperty("rewards.gql.url")
        stopKoin()
    }

    /**
     * The !! fails the test if the main feed was never started in this store, so openFeed must
     * come first.
     */
    private fun entry() = store.state.feedAppState.getFeedEntryByAction(feed)!!

    /**
     * Flattens every section's content items into one list; a section with null items adds
     * nothing.
     */
    private fun items() = entry().pagedData.items.flatMap { it.content.items.orEmpty() }

    /** Opens the main feed as FeedFragment does and waits for its rows. */
    private fun openFeed(): List<FeedItemWrapper> {
        viewModel.onStart(null, feed)
        // Hands the view model the view bounds its fragment would report once laid out.
        viewModel.updateFeedViewBounds(FeedViewBounds(1000, FeedViewBounds.ActivationCardViewBounds(2, 8)))
        // Returns as soon as rows or an error appear. Throwing the error's cause on the next line
        // reports a failed load directly, instead of letting the test run into a timeout.
        cae.awaitUntil { !viewModel.feedLiveData.value.isNullOrEmpty() || viewModel.feedErrorLiveData.value?.error != null }
        viewModel.feedErrorLiveData.value?.error?.let { throw AssertionError("feed load failed", it) }
        return viewModel.feedLiveData.value!!
    }

    /** Loads the feed again from the server until it shows what the last request changed there. */
    private fun reloadUntil(condition: () -> Boolean) = cae.awaitUntil {
        // Each attempt refreshes and waits for loading to end before testing the condition. The
        // outer wait repeats the whole cycle, because the server may not reflect the last request
        // on the first reload.
        store.dispatch(FeedAction.Refresh(feed))
        cae.awaitUntil { !entry().pagedData.loading }
        condition()
    }

    /**
     * Takes the first activation item with that id across all sections, and throws if none is
     * present.
     */
    private fun activation(id: String) =
        items().filterIsInstance<SectionContentItem.ContentFeedItemActivation>().first { it.id == id }

    /**
     * Requires exactly one bonus item in the whole feed; zero or several fail the test.
     */
    private fun bonus() = items().filterIsInstance<SectionContentItem.ContentFeedItemBonus>().single()

    /**
     * Returns a copy whose bonus metadata state is replaced. For example, the locked bonus with
     * UNLOCKED gives the same item, now unlocked. The cast throws if the bonus is not the
     * award-start kind.
     */
    private fun SectionContentItem.ContentFeedItemBonus.inState(state: ContentFeedItemBonusState) =
        copy(bonus = (bonus as Bonus.ContentFeedItemBonusAwardStart).let { it.copy(metadata = it.metadata.copy(state = state)) })

    @Test
    fun theMainFeedShowsTheServersSections() {
        val rows = openFeed()

        val offers = rows.filterIsInstance<FeedItemWrapper.BankOffer>().map { it.item.id }
        assertEquals(listOf("offer-coffee", "offer-books"), offers)
        assertTrue(rows.any { it is FeedItemWrapper.BonusItem })
    }

    @Test
    fun aDismissedOfferLeavesTheFeedAndStaysAwayAfterAReload() {
        openFeed()

        viewModel.contentFeedItemDismissed("section-offers", "offer-coffee", ContentFeedItemDismissableType.DONT_SHOW_AGAIN)
        // Checked with no wait: the dismissed offer's row is already gone from the LiveData.
        assertFalse(viewModel.feedLiveData.value!!.any { (it as? FeedItemWrapper.BankOffer)?.item?.id == "offer-coffee" })

        // After a reload the server's activation items must be exactly offer-books, so the coffee
        // offer stays dismissed there too.
        reloadUntil { items().filterIsInstance<SectionContentItem.ContentFeedItemActivation>().map { it.id } == listOf("offer-books") }
    }

    @Test
    fun anActivatedOfferStaysActivatedAndTheServerMarksItActivated() {
        openFeed()

        viewModel.onBoost(activation("offer-coffee").offerItemActivationDetails)
        // activatedOffers is keyed by the details' activationId, which is why the
        // failed-activation test looks up activation-unknown. The flag is set before the server
        // answers.
        assertEquals(true, store.state.boostAppState.activatedOffers["activation-offer-coffee"])

        reloadUntil { activation("offer-coffee").offerItemActivationDetails.activated }
        assertEquals(true, store.state.boostAppState.activatedOffers["activation-offer-coffee"])
    }

    @Test
    fun aProductOfferActivationReachesTheServer() {
        openFeed()

        viewModel.activateProductOffer(activation("offer-books").offerItemActivationDetails)
        reloadUntil { activation("offer-books").offerItemActivationDetails.activated }
    }

    @Test
    fun aFailedActivationTurnsTheButtonBackOn() {
        openFeed()
        // A copy carrying an activation context and id the server does not know, so its activation
        // request fails.
        val unknown = activation("offer-coffee").offerItemActivationDetails.copy(activationContext = "ctx-unknown", activationId = "activation-unknown")

        viewModel.onBoost(unknown)
        // Set optimistically at once, then removed after the failure, which the wait below
        // detects.
        assertEquals(true, store.state.boostAppState.activatedOffers["activation-unknown"])
        cae.awaitUntil { "activation-unknown" !in store.state.boostAppState.activatedOffers }
    }

    @Test
    fun aBonusIsStartedOnlyWhenUnlockedAndRedeemedOnlyWhenCompleted() {
        openFeed()
        val locked = bonus()

        // Neither is sent: a locked bonus can't be started, an unlocked one can't be redeemed.
        viewModel.onStartBonusClicked("section-bonus", locked)
        viewModel.onRewardBonusClicked("section-bonus", locked.inState(ContentFeedItemBonusState.UNLOCKED))

        // The server moves its bonus one step a request: LOCKED, UNLOCKED, COMPLETED.
        viewModel.onStartBonusClicked("section-bonus", locked.inState(ContentFeedItemBonusState.UNLOCKED))
        reloadUntil { bonus().bonus!!.metadata.state != ContentFeedItemBonusState.LOCKED }
        // Exactly UNLOCKED, not COMPLETED: had either earlier call reached the server, the
        // one-step-per-request bonus could already have gone further.
        assertEquals(ContentFeedItemBonusState.UNLOCKED, bonus().bonus!!.metadata.state)

        // The reward is claimed on a COMPLETED copy, while the server itself holds UNLOCKED at
        // this point.
        viewModel.onRewardBonusClicked("section-bonus", locked.inState(ContentFeedItemBonusState.COMPLETED))
        reloadUntil { bonus().bonus!!.metadata.state == ContentFeedItemBonusState.COMPLETED }
    }

    @Test
    fun aSegmentOrACategoryReloadsTheFeedForIt() {
        openFeed()

        viewModel.onSegmentControlClicked("segment-new")
        // The segment lands in the feed context and loading starts synchronously. The server then
        // answers with 4 sections for segment-new.
        assertEquals("segment-new", entry().feedContext.segmentId)
        assertTrue(entry().pagedData.loading)
        cae.awaitUntil { !entry().pagedData.loading }
        assertEquals(4, entry().pagedData.items.size)

        viewModel.onCategoryClicked("category-food")
        // The category becomes the only entry in categoryIds and starts a new load, awaited below.
        assertEquals(listOf("category-food"), entry().feedContext.categoryIds)
        assertTrue(entry().pagedData.loading)
        cae.awaitUntil { !entry().pagedData.loading }
    }
}
