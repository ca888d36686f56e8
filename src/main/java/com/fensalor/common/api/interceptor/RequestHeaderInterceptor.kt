/*
 * An OkHttp interceptor passes each request on with two headers set: User-Agent from
 * UserAgent.header, and an Accept asking for JSON.
 */
package com.fensalor.common.api.interceptor

import com.fensalor.common.api.UserAgent
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Names the app in every request to the API.
 */
class RequestHeaderInterceptor : Interceptor {
    /**
     * header() replaces a value the request already had under that name rather than adding a
     * second one.
     */
    override fun intercept(chain: Interceptor.Chain): Response =
        chain.proceed(
            chain.request().newBuilder()
                .header("User-Agent", UserAgent.header)
                .header("Accept", "application/json")
                .build()
        )
}
