/*
 * An OkHttp interceptor that adds application, SDK, device, feature and authorization headers to
 * each outgoing request, then forwards it down the chain. Header values come from the stored
 * session credentials and constructor settings. setCredentialsInHeader assigns
 * poweredByCredentials and must run before the first intercept. Otherwise reading the lateinit
 * field throws, and intercept reports that as a signature session invalidation and rethrows it as
 * an IOException.
 */
package com.solsaren.network.authentication

import com.solsaren.extensions.addHeader
import com.solsaren.network.apollo.Header
import com.solsaren.network.apollo.mappers.FeatureFlagsManager

import dosh.cae.CAEAnalyticsService
import dosh.cae.spec.generated.GlobalSpec
import dosh.core.GoogleAdIdRetriever
import dosh.core.authentication.AuthSignerInterceptor
import dosh.core.authentication.PoweredBySessionCredentials
import dosh.core.authentication.SessionCredentials
import dosh.core.log.DoshLogger

import java.io.IOException
import java.util.TimeZone
import java.util.UUID

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class PoweredByAuthInterceptor constructor(
    private val colorHex: String,
    private val adIdRetriever: GoogleAdIdRetriever,
    private val clientCapabilities: Set<String>,
    private val caeAnalyticsService: CAEAnalyticsService
) : AuthSignerInterceptor {

    /**
     * Replaced whole on each setCredentialsInHeader call and read on every intercept, so later
     * requests pick up a new token.
     */
    lateinit var poweredByCredentials: PoweredBySessionCredentials

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = try {
            val original = chain.request()
            original.newBuilder().apply {
                addHeader(Header.X_DOSH_APPLICATION_ID, poweredByCredentials.appId)
                addHeader(Header.X_DOSH_SDK_VERSION, "3.0.6")
                addHeader(Header.X_DOSH_SDK_PRIMARY_COLOR, colorHex)
                addHeader(Header.X_CLIENT_APP, "Android")
                addHeader(Header.X_CLIENT_OS_VERSION, android.os.Build.VERSION.SDK_INT.toString())
                // A fresh random UUID per request gives each call a distinct value.
                addHeader(Header.X_REQUEST_MAKER, UUID.randomUUID().toString())
                addHeader(Header.X_CLIENT_TIME_ZONE, TimeZone.getDefault().id)
                addHeader(Header.X_CLIENT_FEATURES, FeatureFlagsManager.knownFeatureKeys.toSet())
                addHeader(Header.X_CLIENT_UUID, poweredByCredentials.deviceId)
                // An empty ad id omits the IDFA header rather than sending a blank value.
                adIdRetriever.getId().let {
                    if (it.isNotEmpty()) {
                        addHeader(Header.X_CLIENT_IDFA, it)
                    }
                }
                addHeader(Header.AUTHORIZATION, "Bearer ${poweredByCredentials.token}")
                addHeader(Header.X_CLIENT_CAPABILITIES, clientCapabilities)
            }.build()
        } catch (exception: Exception) {
            // Any failure while building the request, including an uninitialized
            // poweredByCredentials, is tracked as a signature invalidation. It is then wrapped in
            // an IOException, the type OkHttp call failures surface as.
            caeAnalyticsService.trackSessionInvalidated(cause = GlobalSpec.SessionInvalidationCause.SIGNATURE)
            throw IOException(exception)
        }
        // proceed sits outside the try, so errors from later interceptors or the network are not
        // tracked as session invalidation.
        return chain.proceed(request)
    }

    override fun setCredentialsInHeader(credentials: SessionCredentials) {
        DoshLogger.d("Networking - Setting Credentials")
        // Throws ClassCastException for any other SessionCredentials type, before the stored
        // credentials are replaced.
        credentials as PoweredBySessionCredentials
        // Each property is read once into a new object, so later changes to the caller's
        // credentials object do not reach the headers.
        poweredByCredentials = object : PoweredBySessionCredentials {
            override val token: String = credentials.token
            override val doshUserId: String = credentials.doshUserId
            override val marketPlaceId: String = credentials.marketPlaceId
            override val appId: String = credentials.appId
            override val deviceId: String = credentials.deviceId
            override val adId: String = credentials.adId
        }
    }
}
