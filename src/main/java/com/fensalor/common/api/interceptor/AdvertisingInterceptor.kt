package com.fensalor.common.api.interceptor

import com.fensalor.flutter.services.FlutterHeadersService
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the advertising and AppsFlyer ids that Flutter sent through the headers channel, once they
 * are known.
 */
class AdvertisingInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()
        FlutterHeadersService.advertisingIdentifierUUID.takeIf { it.isNotEmpty() }
            ?.let { builder.header("X-Advertising-Id", it) }
        FlutterHeadersService.appsFlyerUID.takeIf { it.isNotEmpty() }
            ?.let { builder.header("X-AppsFlyer-Id", it) }
        return chain.proceed(builder.build())
    }
}
