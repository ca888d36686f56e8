/*
 * Creates and caches one Apollo client per endpoint kind, each built on its own copy of a shared
 * OkHttp client. Clients are built lazily on first request and then reused, so their interceptors
 * and URLs are fixed at that point. Only the location interceptor, which all three clients share,
 * picks up later changes through onLocationChanged.
 */
package com.solsaren.network.apollo

import com.apollographql.apollo.ApolloClient
import com.solsaren.network.Endpoint
import com.solsaren.network.authentication.PoweredByAuthInterceptor
import dosh.core.GraphQLProperties
import dosh.core.Location
import dosh.core.PartnerType
import okhttp3.OkHttpClient

class ApolloEndpoint(
    private val okHttpClient: OkHttpClient,
    private val authSignerInterceptor: PoweredByAuthInterceptor,
    private val graphQLProperties: GraphQLProperties,
    private val partnerType: PartnerType?
) {
    private val unauthenticatedClient: ApolloClient by lazy {
        buildEndpointClient(Endpoint.UNAUTHENTICATED)
    }

    private val authenticatedClient: ApolloClient by lazy {
        buildEndpointClient(Endpoint.AUTHENTICATED)
    }

    private val authenticationClient: ApolloClient by lazy {
        buildEndpointClient(Endpoint.AUTHENTICATION)
    }

    private val gqlLocationInterceptor = GQLLocationInterceptor()

    private fun buildEndpointClient(endpoint: Endpoint): ApolloClient {
        val okHttpBuilder = okHttpClient.newBuilder().let {
            graphQLProperties.interceptors.forEach(it::addInterceptor)
            // Only the authenticated client signs requests. As a network interceptor, the signer
            // runs after the application interceptors added here.
            if (endpoint == Endpoint.AUTHENTICATED) {
                it.addNetworkInterceptor(authSignerInterceptor)
            }

            it.addInterceptor(gqlLocationInterceptor)
        }

        val apolloClientBuilder = ApolloClient.builder().let {
            it.serverUrl(createEndpointUrl(endpoint))
                .okHttpClient(okHttpBuilder.build())
        }

        return apolloClientBuilder.build()
    }

    fun createEndpointUrl(endpoint: Endpoint): String {
        // When a partner type is set, its path replaces the endpoint's own path, so all three
        // clients then point at the same URL.
        val endPointPath = partnerType?.let { type ->
            type.path
        } ?: endpoint.path

        return graphQLProperties.baseURL.plus(endPointPath)
    }

    fun getApolloClient(endpoint: Endpoint): ApolloClient {
        return when(endpoint) {
            Endpoint.UNAUTHENTICATED -> unauthenticatedClient
            Endpoint.AUTHENTICATED -> authenticatedClient
            Endpoint.AUTHENTICATION -> authenticationClient
        }
    }

    fun onLocationChanged(location: dosh.core.Location) {
        // Takes effect on the next request of any client already built, because they all hold this
        // one interceptor.
        gqlLocationInterceptor.location = location
    }
}
