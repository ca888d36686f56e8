/*
 * Builds an RxPoweredByThreadRepository from real parts. One PoweredByAuthInterceptor and one
 * PoweredBySessionProvider are shared by the Apollo endpoint and both preconditions. The token
 * fetcher answers at once with an unsigned token built by jwt. The defaults give a token valid for
 * an hour and no session callbacks, and callers can override the payload, the vaulting flag, the
 * inspector or the callbacks.
 */
package com.solsaren.network.threading

import com.solsaren.network.PerformanceInterceptor
import com.solsaren.network.PoweredBySessionProvider
import com.solsaren.network.apollo.ApolloEndpoint
import com.solsaren.network.apollo.ApolloUtility
import com.solsaren.network.authentication.PoweredByAuthInterceptor
import com.solsaren.network.preconditions.PoweredBySessionPrecondition
import com.solsaren.network.preconditions.PoweredByTokenPrecondition
import dosh.cae.CAEAnalyticsService
import dosh.cae.CAEImpressionsTracker
import dosh.cae.CAETestRig
import dosh.core.ApplicationId
import dosh.core.Environment
import dosh.core.GoogleAdIdRetriever
import dosh.core.GraphQLProperties
import dosh.core.PartnerType
import dosh.core.SDKUrlFactory
import dosh.core.deeplink.DoshDeepLinkManager
import dosh.core.deeplink.PoweredByDeepLinkActionParserFactory
import dosh.core.deeplink.PoweredByDeepLinkConverterFactory
import dosh.core.model.ConfigurationResponse
import dosh.core.performance.TimePerformanceInspector
import okhttp3.OkHttpClient
import rx.android.schedulers.AndroidSchedulers
import java.util.Base64

/** An unsigned session token with the given claims. */
internal fun jwt(payload: String): String {
    // Uses URL-safe Base64 without padding, as JWT segments do. The header names alg none and the
    // last segment is the fixed text sig, so nothing is signed.
    val encoder = Base64.getUrlEncoder().withoutPadding()
    return encoder.encodeToString("{\"alg\":\"none\"}".toByteArray()) + "." + encoder.encodeToString(payload.toByteArray()) + ".sig"
}

/**
 * The real repository joined as PoweredByDependencyProvider joins it, pointed by `rewards.gql.url` at the
 * rewards GraphQL replacement server; the token fetcher hands out a token with [tokenPayload].
 */
internal fun rewardsRepository(
    cae: CAETestRig,
    tokenPayload: String = "{\"exp\":${System.currentTimeMillis() / 1000 + 3600}}",
    cardVaulting: Boolean = false,
    inspector: TimePerformanceInspector = TimePerformanceInspector(emptyList()),
    onSessionRetrieved: (ConfigurationResponse) -> Unit = {},
    onSessionError: (Throwable) -> Unit = {},
): RxPoweredByThreadRepository {
    // One analytics service is shared by the interceptor and the Apollo utility.
    val analytics = CAEAnalyticsService(cae.provider)
    val interceptor = PoweredByAuthInterceptor("3366cc", GoogleAdIdRetriever(), setOf("BUTTON_SDK"), analytics)
    // appId and deviceId are set before both preconditions receive the provider.
    val sessionProvider = PoweredBySessionProvider().apply { appId = "app-1"; deviceId = "device-1" }
    val url = SDKUrlFactory.getGQLEndpointUrl(ApplicationId("app-1", "mp"), Environment.Prod, PartnerType.CARDLYTICS)
    // The same inspector goes to this interceptor and to the repository, so a test passing its own
    // inspector sees both.
    val client = OkHttpClient.Builder().addInterceptor(PerformanceInterceptor(inspector)).build()
    val apollo = ApolloUtility(ApolloEndpoint(client, interceptor, GraphQLProperties(url = url, baseUrls = emptyList()), PartnerType.CARDLYTICS), analytics)
    // The same deep-link manager goes to RxApolloUtility and to the repository.
    val deepLinks = DoshDeepLinkManager(PoweredByDeepLinkConverterFactory(), PoweredByDeepLinkActionParserFactory(cardVaulting))
    return RxPoweredByThreadRepository(
        rxApolloUtility = RxApolloUtility(apollo, deepLinks),
        apolloUtility = apollo,
        scheduler = AndroidSchedulers.mainThread(),
        sessionPrecondition = PoweredBySessionPrecondition(sessionProvider, interceptor, onSessionRetrieved, onSessionError),
        caeProvider = cae.provider,
        caeImpressionTracker = CAEImpressionsTracker(cae.provider),
        tokenPrecondition = PoweredByTokenPrecondition(sessionProvider, interceptor, analytics).apply {
            // Calls onSuccess synchronously on every request and encodes the payload anew each
            // time. A test that needs a host that never answers replaces this fetcher after the
            // repository is built.
            sessionTokenFetcher = { onSuccess -> onSuccess(jwt(tokenPayload)) }
        },
        deepLinkManager = deepLinks,
        performanceInspector = inspector,
    )
}
