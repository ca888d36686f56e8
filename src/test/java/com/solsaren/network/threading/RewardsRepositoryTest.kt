package com.solsaren.network.threading

import com.amazonaws.auth.CognitoCachingCredentialsProvider
import com.amazonaws.regions.Regions
import com.solsaren.network.PerformanceInterceptor
import com.solsaren.network.PoweredByAuthService
import com.solsaren.network.PoweredBySessionProvider
import com.solsaren.network.apollo.ApolloEndpoint
import com.solsaren.network.apollo.ApolloUtility
import com.solsaren.network.authentication.PoweredByAuthInterceptor
import com.solsaren.network.preconditions.PoweredBySessionPrecondition
import com.solsaren.network.preconditions.PoweredByTokenPrecondition
import dosh.cae.CAEAnalyticsService
import dosh.cae.CAEImpressionsTracker
import dosh.cae.CAETestRig
import dosh.cae.analytics.AccountsAnalyticsService
import dosh.cae.analytics.AnalyticsProvidersDAO
import dosh.cae.analytics.FeedAnalyticsService
import dosh.cae.analytics.OffersAnalyticsService
import dosh.core.ApplicationId
import dosh.core.Environment
import dosh.core.GoogleAdIdRetriever
import dosh.core.GraphQLProperties
import dosh.core.PartnerType
import dosh.core.SDKUrlFactory
import dosh.core.arch.redux.action.PoweredByOffersWidgetAction
import dosh.core.arch.redux.middleware.AccountTransactionMiddleware
import dosh.core.arch.redux.middleware.FeedMiddleware
import dosh.core.arch.redux.middleware.PoweredByAccountsMiddleware
import dosh.core.arch.redux.middleware.PoweredByOffersWidgetMiddleware
import dosh.core.arch.redux.translator.PoweredByFeatureTranslator
import dosh.core.arch.redux.translator.PoweredByFeedTranslator
import dosh.core.arch.redux.translator.PoweredByRootStateTranslator
import dosh.core.arch.ui.utils.CountDownNotifierManager
import dosh.core.deeplink.DoshDeepLinkManager
import dosh.core.deeplink.PoweredByDeepLinkActionParserFactory
import dosh.core.deeplink.PoweredByDeepLinkConverterFactory
import dosh.core.model.OffersWidgetDetails
import dosh.core.model.OffersWidgetItem
import dosh.core.performance.TimePerformanceInspector
import dosh.core.redux.PoweredByAppReducer
import dosh.core.redux.PoweredByReduxBuilder
import dosh.core.redux.action.AccountsAndCardsAction
import dosh.core.redux.action.SessionAction
import dosh.core.redux.appstate.PoweredByAppState
import dosh.schema.server.RewardsGraphQLServer
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.meldevan.StoreType
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import rx.android.schedulers.AndroidSchedulers
import java.util.Base64

/**
 * The store with the middlewares that call the repository, joined to the real repository as
 * PoweredByDependencyProvider joins them, against the rewards GraphQL replacement server.
 */
@RunWith(RobolectricTestRunner::class)
class RewardsRepositoryTest {
    private val server = RewardsGraphQLServer.startForApp()
    private val cae = CAETestRig()
    private lateinit var store: StoreType<PoweredByAppState>

    private val repository = run {
        val analytics = CAEAnalyticsService(cae.provider)
        val interceptor = PoweredByAuthInterceptor("3366cc", GoogleAdIdRetriever(), setOf("BUTTON_SDK"), analytics)
        val sessionProvider = PoweredBySessionProvider().apply { appId = "app-1"; deviceId = "device-1" }
        val inspector = TimePerformanceInspector(emptyList())
        val url = SDKUrlFactory.getGQLEndpointUrl(ApplicationId("app-1", "mp"), Environment.Prod, PartnerType.CARDLYTICS)
        val client = OkHttpClient.Builder().addInterceptor(PerformanceInterceptor(inspector)).build()
        val apollo = ApolloUtility(ApolloEndpoint(client, interceptor, GraphQLProperties(url = url, baseUrls = emptyList()), PartnerType.CARDLYTICS), analytics)
        val deepLinks = DoshDeepLinkManager(PoweredByDeepLinkConverterFactory(), PoweredByDeepLinkActionParserFactory(false))
        val tokenPrecondition = PoweredByTokenPrecondition(sessionProvider, interceptor, analytics).apply {
            sessionTokenFetcher = { onSuccess -> onSuccess(jwt(System.currentTimeMillis() / 1000 + 3600)) }
        }
        RxPoweredByThreadRepository(
            rxApolloUtility = RxApolloUtility(apollo, deepLinks),
            apolloUtility = apollo,
            scheduler = AndroidSchedulers.mainThread(),
            sessionPrecondition = PoweredBySessionPrecondition(sessionProvider, interceptor,
                { store.dispatch(SessionAction.UserConfigurationFetched(it)) }, { store.dispatch(SessionAction.UserConfigurationError) }),
            caeProvider = cae.provider,
            caeImpressionTracker = CAEImpressionsTracker(cae.provider),
            tokenPrecondition = tokenPrecondition,
            deepLinkManager = deepLinks,
            performanceInspector = inspector,
        ).also { repository ->
            val authService = PoweredByAuthService(
                CognitoCachingCredentialsProvider(RuntimeEnvironment.getApplication(), "us-east-1:pool", Regions.US_EAST_1), analytics
            )
            val dao = AnalyticsProvidersDAO(emptyList())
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
        System.clearProperty("rewards.gql.url")
        stopKoin()
    }

    private fun jwt(exp: Long): String {
        val encoder = Base64.getUrlEncoder().withoutPadding()
        return encoder.encodeToString("{\"alg\":\"none\"}".toByteArray()) + "." +
            encoder.encodeToString("{\"exp\":$exp}".toByteArray()) + ".sig"
    }

    @Test
    fun `cards and the offers widget load into the state`() {
        store.dispatch(AccountsAndCardsAction.Load)
        store.dispatch(PoweredByOffersWidgetAction.LoadOffersWidget("widget-1"))
        cae.awaitUntil {
            !store.state.accountsAppState.accountsLoading.isLoading &&
                store.state.poweredByOffersWidgetAppState.widgets["widget-1"]?.fetching == false
        }

        assertEquals("card-1", store.state.accountsAppState.cards?.first()?.cardId)
        val widget = store.state.poweredByOffersWidgetAppState.widgets["widget-1"]?.widgetDetails
        val item = (widget as OffersWidgetDetails.OffersWidget).offerItems.first() as OffersWidgetItem.OffersWidgetItemActivation
        assertEquals("offer-coffee", item.item.id)
    }
}
