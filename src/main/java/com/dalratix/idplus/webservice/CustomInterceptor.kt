/*
 * Rebuilds each outgoing request with its Accept header set to JSON, replacing any existing Accept
 * value.
 */
package com.dalratix.idplus.webservice

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Marks every step-up request as JSON.
 */
internal class CustomInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response =
        chain.proceed(chain.request().newBuilder().header("Accept", "application/json").build())
}
