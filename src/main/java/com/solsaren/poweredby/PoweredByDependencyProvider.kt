/*
 * Builds and wires every runtime dependency the embedded SDK needs, all in one constructor pass.
 * It sets up two certificate-pinned HTTP clients: one for the analytics endpoint and one for the
 * GraphQL endpoint. These feed the analytics services, the network repository and a Redux store
 * whose middlewares all call that repository. The view model factory, fragment factory and deep
 * link handler are then built on top of that store. The order of construction matters because
 * later objects take earlier ones as arguments, and callbacks created early reach the store only
 * after it is assigned.
 */
package com.solsaren.poweredby

import android.app.Application
import android.content.Context

import com.amazonaws.auth.CognitoCachingCredentialsProvider
import com.amazonaws.auth.CognitoCredentialsProvider
import com.amazonaws.regions.Regions
import com.fensalor.R
import com.solsaren.network.PerformanceInterceptor
import com.solsaren.network.PoweredByAuthService
import com.solsaren.network.PoweredBySessionProvider
import com.solsaren.network.apollo.ApolloEndpoint
import com.solsaren.network.apollo.ApolloUtility
import com.solsaren.network.authentication.PoweredByAuthInterceptor
import com.solsaren.network.preconditions.PoweredBySessionPrecondition
import com.solsaren.network.preconditions.PoweredByTokenPrecondition
import com.solsaren.network.threading.RxApolloUtility
import com.solsaren.network.threading.RxPoweredByThreadRepository
import com.solsaren.poweredby.core.nav.FragmentFactoryUtil
import com.solsaren.poweredby.core.nav.Voyage
import com.solsaren.poweredby.deeplink.DoshDeepLinkConverter
import com.solsaren.poweredby.location.PoweredByLocationUtils
import com.solsaren.poweredby.ui.FinishFeedBroadcastReceiver
import com.solsaren.poweredby.ui.PoweredByDeepLinkHandler
import com.solsaren.poweredby.ui.PoweredByUiOptions
import com.solsaren.poweredby.ui.PoweredByViewModelFactory
import com.solsaren.poweredby.ui.WebLinkHandler
import com.solsaren.poweredby.ui.cardlinking.PoweredByCardLinkTranslator
import com.solsaren.poweredby.ui.cards.PoweredByCardsTabTranslator
import com.solsaren.poweredby.ui.common.nav.PoweredByFragmentFactory
import com.solsaren.poweredby.ui.lifecycle.PoweredBySDKLifeCycleTracker
import com.solsaren.poweredby.ui.termsandprivacy.PoweredByTermsAndPrivacyTranslator
import com.solsaren.poweredby.ui.tracking.ImpressionTrackerManagerFactory

import dosh.cae.CAEAnalyticsService
import dosh.cae.CAEBaseInfoProvider
import dosh.cae.CAEDeviceProvider
import dosh.cae.CAEImpressionsTracker
import dosh.cae.CAEProperties
import dosh.cae.CAEProvider
import dosh.cae.analytics.AccountsAnalyticsService
import dosh.cae.analytics.AnalyticsProvidersDAO
import dosh.cae.analytics.AnalyticsService
import dosh.cae.analytics.CardLinkingAnalyticsService
import dosh.cae.analytics.FeedAnalyticsService
import dosh.cae.analytics.GeneralAnalyticsService
import dosh.cae.analytics.LocationAnalyticsService
import dosh.cae.analytics.OffersAnalyticsService
import dosh.cae.analytics.PerformanceAnalyticsService
import dosh.cae.analytics.StateAnalyticsService
import dosh.core.ApplicationId
import dosh.core.DeviceIdRetriever
import dosh.core.Environment
import dosh.core.GoogleAdIdRetriever
import dosh.core.GraphQLProperties
import dosh.core.PartnerType
import dosh.core.SDKUrlFactory
import dosh.core.arch.performance.CAEPerformanceDispatcher
import dosh.core.arch.redux.middleware.AccountTransactionMiddleware
import dosh.core.arch.redux.middleware.AnalyticsMiddleware
import dosh.core.arch.redux.middleware.BaseBoostMiddleware
import dosh.core.arch.redux.middleware.CardVaultingMiddleware
import dosh.core.arch.redux.middleware.DelayMiddleware
import dosh.core.arch.redux.middleware.EducationMiddleware
import dosh.core.arch.redux.middleware.FeedMiddleware
import dosh.core.arch.redux.middleware.InitializationMiddleware
import dosh.core.arch.redux.middleware.LinkCardMiddleware
import dosh.core.arch.redux.middleware.LocationMiddleware
import dosh.core.arch.redux.middleware.OffersMiddleware
import dosh.core.arch.redux.middleware.PoweredByAccountsMiddleware
import dosh.core.arch.redux.middleware.PoweredByAuthenticationMiddleware
import dosh.core.arch.redux.middleware.PoweredByBrandMiddleware
import dosh.core.arch.redux.middleware.PoweredByOffersWidgetMiddleware
import dosh.core.arch.redux.translator.PoweredByBoostTranslator
import dosh.core.arch.redux.translator.PoweredByBrandTranslator
import dosh.core.arch.redux.translator.PoweredByDelayTranslator
import dosh.core.arch.redux.translator.PoweredByEducationTranslator
import dosh.core.arch.redux.translator.PoweredByFavoritesTranslator
import dosh.core.arch.redux.translator.PoweredByFeatureTranslator
import dosh.core.arch.redux.translator.PoweredByFeedTranslator
import dosh.core.arch.redux.translator.PoweredByOfferSharingTranslator
import dosh.core.arch.redux.translator.PoweredByOffersTranslator
import dosh.core.arch.redux.translator.PoweredByRootStateTranslator
import dosh.core.arch.redux.translator.PoweredByToastTranslator
import dosh.core.arch.redux.translator.PoweredByTravelTranslator
import dosh.core.arch.ui.utils.CountDownNotifierManager
import dosh.core.arch.utils.AffiliateManager
import dosh.core.arch.utils.GlobalPreferencesImpl
import dosh.core.deeplink.DeepLinkAction
import dosh.core.deeplink.DoshDeepLinkManager
import dosh.core.deeplink.PoweredByDeepLinkActionParserFactory
import dosh.core.deeplink.PoweredByDeepLinkConverterFactory
import dosh.core.extensions.addAPICertificatePinner
import dosh.core.monitors.LifecycleMonitorStore
import dosh.core.performance.TimePerformanceInspector
import dosh.core.redux.PoweredByAppReducer
import dosh.core.redux.PoweredByReduxBuilder
import dosh.core.redux.action.FeedAction
import dosh.core.redux.action.SessionAction
import dosh.core.redux.appstate.PoweredByAppState
import dosh.core.theme.PoweredByDoshTheme
import dosh.core.utils.ApplicationLifeCycleObserver
import dosh.core.utils.ContextUtils

import okhttp3.OkHttpClient

import org.rekotlin.Middleware
import org.rekotlin.StoreType

import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * Holds one object graph per instance; everything is created eagerly in init, so constructing this
 * class also registers lifecycle observers, publishes the fragment factory globally and dispatches
 * an initial store action.
 */
class PoweredByDependencyProvider(
    context: Context,
    partnerType: PartnerType,
    applicationId: ApplicationId,
    cardVaultingEnabled: Boolean
) {

    /**
     * Shared by the session and token preconditions; its appId is filled in before those are built
     * and its deviceId only afterwards, so both preconditions see the same mutable instance.
     */
    internal val sessionProvider = PoweredBySessionProvider()
    val context = context
    /**
     * The application context is cast directly, so a context whose applicationContext is not an
     * Application fails here with a ClassCastException.
     */
    val application = context.applicationContext as Application

    // Repositories
    internal val repository: RxPoweredByThreadRepository
    /**
     * Declared lateinit because the session precondition callbacks capture it before it is
     * assigned near the end of init; those callbacks throw UninitializedPropertyAccessException if
     * they run before that assignment.
     */
    lateinit var store: StoreType<PoweredByAppState>

    // ViewModels
    internal val viewModelFactory: PoweredByViewModelFactory
    internal val fragmentFactory: PoweredByFragmentFactory
    /**
     * Bridges store state to navigation, web links and closing the feed; see its construction at
     * the end of init.
     */
    internal val deepLinkHandler: PoweredByDeepLinkHandler
    internal val doshDeepLinkConverter: DoshDeepLinkConverter

    // Utilities
    internal val performanceInspector: TimePerformanceInspector
    /**
     * Created last so it can take the application and the analytics service built earlier.
     */
    internal val sdkLifeCycleTracker: PoweredBySDKLifeCycleTracker

    /**
     * One of two CAEAnalyticsService instances on the same caeProvider; this one goes to the auth
     * interceptor, ApolloUtility and the token precondition.
     */
    internal val caeAnalyticsService: CAEAnalyticsService

    init {

        // Registered before any other object is constructed in this block.
        ContextUtils.setContext(context)
        // Data Sources
        val baseUrls = emptyList<String>()

        // The endpoint is always resolved for Environment.Prod, so only applicationId and
        // partnerType vary the GraphQL URL.
        val graphQLProperties = GraphQLProperties(
            url = SDKUrlFactory.getGQLEndpointUrl(applicationId, Environment.Prod, partnerType),
            baseUrls = baseUrls
        )

        val caeProperties = CAEProperties(url = SDKUrlFactory.getCAEEndpointUrl(applicationId, Environment.Prod, partnerType))
        // Receives the same baseUrls list that the GraphQL properties get.
        performanceInspector = TimePerformanceInspector(baseUrls)

        val internalMonitor = LifecycleMonitorStore()
        // Gets the same LifecycleMonitorStore as caeProvider and the observer registered below, so
        // all three share one lifecycle view.
        val baseInfoProvider = CAEBaseInfoProvider(application, internalMonitor)
        // Both settings are applied before baseInfoProvider is handed to CAEProvider.
        baseInfoProvider.applicationId = applicationId.id
        baseInfoProvider.setSdkVersion()
        val googleAdIdRetriever = GoogleAdIdRetriever()
        // The ad ID retriever built here is also reused by the auth interceptor further down.
        val caeDeviceProvider = CAEDeviceProvider(context.applicationContext, googleAdIdRetriever, DeviceIdRetriever(context))

        // This analytics client only pins the analytics host; unlike the GraphQL client it has no
        // PerformanceInterceptor.
        val caeClient = OkHttpClient.Builder()
            .addAPICertificatePinner(caeProperties.host)
            .build()

        val caeProvider = CAEProvider(
                internalMonitor,
                application,
                caeClient,
                caeProperties,
                baseInfoProvider,
                caeDeviceProvider)

        // Analytics Services
        val analyticsProvidersDAO = AnalyticsProvidersDAO(listOf(caeProvider))

        val performanceAnalyticsService = PerformanceAnalyticsService(analyticsProvidersDAO)
        // Timings collected by the inspector, including those from the GraphQL client's
        // interceptor, are sent as analytics events through this dispatcher.
        performanceInspector.addDispatcher(CAEPerformanceDispatcher(performanceAnalyticsService))

        caeAnalyticsService = CAEAnalyticsService(caeProvider)
        val caeImpressionTracker = CAEImpressionsTracker(caeProvider)

        ApplicationLifeCycleObserver(internalMonitor).register()

        // Masking with 0x00FFFFFF drops the alpha byte of the ARGB color, so 0xFF1A2B3C becomes
        // 0x1A2B3C and its hex string is "1a2b3c".
        val primary = PoweredByDoshTheme.getPoweredByDoshTheme(context).palette.primary.nativeColor and 0x00FFFFFF
        // toHexString drops leading zeros, so the padding keeps six digits: pure blue 0xFF0000FF
        // masks to 0xFF, which gives "ff" and pads to "0000ff".
        val hexPrimary = Integer.toHexString(primary).padStart(6, '0')

        // A LinkedHashSet keeps insertion order and ignores duplicates, so with vaulting enabled
        // the order is BUTTON_SDK, ACTIVATE_V1, CARD_VAULTING.
        val platforms = linkedSetOf("BUTTON_SDK", "ACTIVATE_V1")
         if (cardVaultingEnabled) { platforms.add("CARD_VAULTING") }

        // This single interceptor instance is shared by the Apollo endpoint and by both
        // preconditions.
        val apolloInterceptor = PoweredByAuthInterceptor(
            hexPrimary,
            googleAdIdRetriever,
            platforms,
            caeAnalyticsService
        )
        val appId = applicationId.id
        sessionProvider.appId = appId
        // The callbacks read the store when they are called, not when they are created, so a
        // session fetched after init dispatches UserConfigurationFetched or UserConfigurationError
        // into the finished store.
        val sessionPrecondition = PoweredBySessionPrecondition(sessionProvider, apolloInterceptor,
            onSessionRetrieved = { store.dispatch(SessionAction.UserConfigurationFetched(it)) },
            onSessionError = { store.dispatch(SessionAction.UserConfigurationError) })

        // Pins the GraphQL host and times every request through the performance inspector.
        val graphQLClient = OkHttpClient.Builder()
            .addAPICertificatePinner(graphQLProperties.host)
            .addInterceptor(PerformanceInterceptor(performanceInspector))
            .build()

        val apolloEndpoint = ApolloEndpoint(graphQLClient, apolloInterceptor, graphQLProperties, partnerType)
        val apolloUtility = ApolloUtility(apolloEndpoint, caeAnalyticsService)

        // The parser factory gets cardVaultingEnabled, so which deep link actions get parsed
        // follows the same flag that adds CARD_VAULTING to the platforms.
        val deepLinkManager = DoshDeepLinkManager(
            deepLinkConverterFactory = PoweredByDeepLinkConverterFactory(),
            deepLinkActionParserFactory = PoweredByDeepLinkActionParserFactory(cardVaultingEnabled)
        )
        doshDeepLinkConverter = DoshDeepLinkConverter(deepLinkManager)
        // The deep link manager instance built above is shared by the converter, this Rx wrapper,
        // the repository, the view model factory and the fragment factory.
        val rxApollo = RxApolloUtility(apolloUtility, deepLinkManager)
        val tokenPrecondition = PoweredByTokenPrecondition(sessionProvider, apolloInterceptor, caeAnalyticsService)
        // Results are delivered on the Android main thread scheduler, and every middleware below
        // that takes a repository gets this same instance.
        repository = RxPoweredByThreadRepository(
            rxApolloUtility = rxApollo,
            apolloUtility = apolloUtility,
            scheduler = AndroidSchedulers.mainThread(),
            sessionPrecondition = sessionPrecondition,
            caeProvider = caeProvider,
            caeImpressionTracker = caeImpressionTracker,
            tokenPrecondition = tokenPrecondition,
            deepLinkManager = deepLinkManager,
            performanceInspector = performanceInspector
        )

        // Set after the preconditions already hold sessionProvider; a fresh DeviceIdRetriever is
        // created here rather than reusing the one given to the device provider.
        sessionProvider.deviceId = DeviceIdRetriever(context).id

        // Builds the credentials for PoweredByAuthService, which in turn is used only by the
        // accounts middleware.
        val credentialsProvider = CognitoCachingCredentialsProvider(context, "", Regions.DEFAULT_REGION)
        credentialsProvider.setSessionDuration(CognitoCredentialsProvider.DEFAULT_DURATION_SECONDS)
        val feedAnalyticsService = FeedAnalyticsService(analyticsProvidersDAO)
        val offersAnalyticsService = OffersAnalyticsService(analyticsProvidersDAO)
        val brandMiddlewareAnalyticsService = StateAnalyticsService(analyticsProvidersDAO)
        val cardLinkingAnalyticsService = CardLinkingAnalyticsService(analyticsProvidersDAO)
        val accountsAnalyticsService = AccountsAnalyticsService(analyticsProvidersDAO)
        // Second CAEAnalyticsService on the same provider; this one serves the auth service,
        // analytics middleware, view models and lifecycle tracker.
        val sdkAnalyticsService = CAEAnalyticsService(caeProvider)
        val authService = PoweredByAuthService(credentialsProvider, sdkAnalyticsService)

        val generalAnalyticsService = GeneralAnalyticsService(analyticsProvidersDAO)
        val prefs = GlobalPreferencesImpl(context)

        val affiliateManager = AffiliateManager(prefs)

        // The translators built here are single instances shared by the middlewares and the view
        // model factory.
        val poweredByAppReducer = PoweredByAppReducer()
        val feedTranslator = PoweredByFeedTranslator()
        val rootTranslator = PoweredByRootStateTranslator()
        val brandTranslator = PoweredByBrandTranslator()
        val featureTranslator = PoweredByFeatureTranslator()
        val offersTranslator = PoweredByOffersTranslator()
        val educationTranslator = PoweredByEducationTranslator()
        val countDownNotifierManager = CountDownNotifierManager()
        val locationUtils = PoweredByLocationUtils()
        val boostTranslator = PoweredByBoostTranslator()

        //Middlewares
        val locationMiddleware = LocationMiddleware(LocationAnalyticsService(AnalyticsService(analyticsProvidersDAO)), repository)
        val accountTransactionMiddleware = AccountTransactionMiddleware(repository, caeProvider)
        val feedMiddleware = FeedMiddleware(repository, feedAnalyticsService, countDownNotifierManager, offersAnalyticsService, feedTranslator,
                rootTranslator, featureTranslator, performanceInspector)
        val analyticsMiddleware = AnalyticsMiddleware(repository, sdkAnalyticsService, prefs, brandTranslator, application)
        val favoritesTranslator = PoweredByFavoritesTranslator()
        val cardsTabTranslator = PoweredByCardsTabTranslator()
        val cardLinkTranslator = PoweredByCardLinkTranslator()
        val termsAndPrivacyTranslator = PoweredByTermsAndPrivacyTranslator()
        val travelTranslator = PoweredByTravelTranslator()
        val offerSharingTranslator = PoweredByOfferSharingTranslator()
        val toastTranslator = PoweredByToastTranslator()
        val poweredByBrandMiddleware = PoweredByBrandMiddleware(prefs)
        val offersMiddleware = OffersMiddleware(repository, offersTranslator)
        // This is a separate GlobalPreferencesImpl from prefs, built from the same context, and
        // only the authentication middleware uses it.
        val prefsAuthMiddleware = GlobalPreferencesImpl(context)
        val poweredByAuthenticationMiddleware = PoweredByAuthenticationMiddleware(repository, prefsAuthMiddleware, featureTranslator, rootTranslator)
        val initializationMiddleware = InitializationMiddleware(application, repository)
        val poweredByEducationMiddleware = EducationMiddleware(repository, rootTranslator)
        val poweredByCardVaultingMiddleware = CardVaultingMiddleware(repository)
        val poweredByOffersMiddleware = PoweredByOffersWidgetMiddleware(repository)
        val poweredByAccountsMiddleware = PoweredByAccountsMiddleware(repository, accountsAnalyticsService, authService)
        val poweredByLinkCardMiddleware = LinkCardMiddleware(repository, cardLinkingAnalyticsService, affiliateManager, cardLinkTranslator)
        // Typed on PoweredByAppState explicitly so it fits the store's middleware list.
        val boostMiddleware = BaseBoostMiddleware<PoweredByAppState>(repository, application)
        // Delays are computed on the computation scheduler and delivered on the main thread.
        val delayMiddleware = DelayMiddleware(Schedulers.computation(), AndroidSchedulers.mainThread(), PoweredByDelayTranslator())

        // All 15 middlewares go to the store builder in this order, with brand first and delay
        // last; any new middleware must be added here to receive actions.
        val middlewares = listOf<Middleware<PoweredByAppState>>(poweredByBrandMiddleware, feedMiddleware, poweredByAuthenticationMiddleware,
            offersMiddleware, locationMiddleware, analyticsMiddleware, accountTransactionMiddleware, initializationMiddleware, poweredByEducationMiddleware, poweredByCardVaultingMiddleware,
            poweredByOffersMiddleware, poweredByAccountsMiddleware, poweredByLinkCardMiddleware, boostMiddleware, delayMiddleware)

        // From this point the lateinit store is assigned, so the session callbacks above can
        // dispatch.
        store = PoweredByReduxBuilder.build(poweredByAppReducer, PoweredByAppState(), middlewares)
        // This is the first action the new store receives, and it is sent before any view model or
        // fragment factory exists.
        store.dispatch(FeedAction.UpdateCertificatePinningEnabled(DeepLinkAction.FeedNavigation.MAIN_FEED, true))

        // Receives the same store, translators and analytics services that the middlewares use, so
        // screens read state through the same translators that update it.
        viewModelFactory = PoweredByViewModelFactory(application, store = store, locationUtils = locationUtils, googleApiWrapper = null,
                feedTranslator = feedTranslator, brandTranslator = brandTranslator, offersTranslator = offersTranslator,
                featureTranslator = featureTranslator, rootStateTranslator = rootTranslator, feedAnalyticsService = feedAnalyticsService,
                offersAnalyticsService = offersAnalyticsService, preferences = prefs, impressionsTracker = caeImpressionTracker,
                caeAnalyticsService = sdkAnalyticsService, deepLinkManager = deepLinkManager, educationTranslator = educationTranslator,
                favoritesTranslator = favoritesTranslator, cardsTabTranslator = cardsTabTranslator,
                cardLinkingAnalyticsService = cardLinkingAnalyticsService, cardLinkTranslator = cardLinkTranslator,
                boostTranslator = boostTranslator, termsAndPrivacyTranslator = termsAndPrivacyTranslator,
                travelTranslator = travelTranslator, offerSharingTranslator = offerSharingTranslator, toastTranslator = toastTranslator)

        //FragmentFactory
        val uiOptions = PoweredByUiOptions(context.getString(R.string.dosh_default_feed_title))
        // Wraps the same impression tracker the repository and view models use.
        val impressionTrackerManagerFactory = ImpressionTrackerManagerFactory(caeImpressionTracker, caeProvider)
        // After construction this factory is also stored in FragmentFactoryUtil, a global slot, so
        // Voyage can reach it; a second provider instance replaces the earlier one there.
        fragmentFactory = PoweredByFragmentFactory(
            viewModelFactory = viewModelFactory,
            locationUtils = locationUtils,
            feedAnalyticsService = feedAnalyticsService,
            stateAnalyticsService = brandMiddlewareAnalyticsService,
            offersAnalyticsService = offersAnalyticsService,
            iGlobalPreferences = prefs,
            deepLinkManager = deepLinkManager,
            uiOptions = uiOptions,
            cardLinkingAnalyticsService = cardLinkingAnalyticsService,
            accountsAnalyticsService = accountsAnalyticsService,
            impressionTrackerManagerFactory = impressionTrackerManagerFactory,
            performanceInspector = performanceInspector
        )

        //Fragment Factory Util for Voyage
        FragmentFactoryUtil.fragmentFactory = fragmentFactory

        //DeepLinkHandler
        val webLinkHandler = WebLinkHandler(context, generalAnalyticsService)
        // PoweredByDosh.instance is checked each time the feed is asked to finish, not when the
        // handler is built. Once the SDK instance is cleared, finishing becomes a no-op.
        deepLinkHandler = PoweredByDeepLinkHandler(
            store = store,
            onActivityFinishCallback = {
                if (PoweredByDosh.instance != null) {
                    // Only close the feed while the SDK is initialized
                    context.applicationContext.sendBroadcast(FinishFeedBroadcastReceiver.buildFinishIntent())
                }
            },
            onOpenWebLinkCallback = { url -> webLinkHandler.open(url) },
            onDestinationDetermined = { destination -> Voyage.instance.setSailTo(destination) }
        )

        // Reports SDK lifecycle events through sdkAnalyticsService, the same instance the
        // analytics middleware uses.
        sdkLifeCycleTracker = PoweredBySDKLifeCycleTracker(application, sdkAnalyticsService)
    }

}
