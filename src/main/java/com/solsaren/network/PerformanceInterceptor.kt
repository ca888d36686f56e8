/*
 * Reports network events to a performance inspector around each OkHttp call. Requests whose Apollo
 * operation header names the content feed screen get a separate pair of feed events.
 */
package com.solsaren.network

import dosh.core.performance.PerformanceEvent
import dosh.core.performance.PerformanceInspector

import okhttp3.Interceptor
import okhttp3.Response

class PerformanceInterceptor(private val inspector: PerformanceInspector): Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        when {
            originalRequest.header("X-APOLLO-OPERATION-NAME") == "GetContentFeedScreen" -> {
                inspector.register(PerformanceEvent.FeedNetworkRequestSent)
            }
            else -> {
                inspector.register(PerformanceEvent.NetworkRequestSent)
            }
        }
        // The sent event is registered before proceed and the received event after it returns, so
        // the pair brackets the call. If proceed throws, no received event is registered.
        val originalResponse = chain.proceed(originalRequest)
        when {
            originalRequest.header("X-APOLLO-OPERATION-NAME") == "GetContentFeedScreen" -> {
                // The received event carries the request's headers, not the response's.
                inspector.register(PerformanceEvent.FeedNetworkRequestReceived(originalRequest.headers.toList()))
            } else -> {
                inspector.register(PerformanceEvent.NetworkRequestReceived(originalRequest.headers.toList()))
            }
        }
        return originalResponse
    }

}
