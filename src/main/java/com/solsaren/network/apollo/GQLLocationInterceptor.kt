/*
 * Adds the last known location to each request as a header, and leaves requests unchanged while no
 * location is set.
 */
package com.solsaren.network.apollo

import dosh.core.Location
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.internal.http.RealInterceptorChain
import java.text.NumberFormat
import java.util.Locale

class GQLLocationInterceptor: Interceptor {
    var location: Location? = null

    override fun intercept(chain: Interceptor.Chain): Response {
        val realInterceptorChain = chain as RealInterceptorChain
        val initialRequest = realInterceptorChain.request()

        val requestBuilder = initialRequest.newBuilder()

        location?.let {
            // The English locale keeps the decimal point a dot, so the comma only separates the
            // two values, as in 40.5,-73.25. The default formatter rounds to three decimal places.
            val formatter = (NumberFormat.getInstance(Locale.ENGLISH))
            val lat = formatter.format(it.lat)
            val long = formatter.format(it.lon)

            requestBuilder.addHeader("X-Client-Location", "$lat,$long")
        }

        val signedRequest = requestBuilder.build()

        return realInterceptorChain.proceed(signedRequest)
    }
}
