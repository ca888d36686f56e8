package com.dalratix.idplus.device.internal.api

import io.sentry.android.core.LoadClass
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Builds and caches the services of the device-session service: the config service, the device
 * host service and the behaviour service. With no configBaseUrl in the options, the setting
 * (system property) "dalratix.sigmaDevice.configBaseUrl" gives it; without either the default
 * hosts are used.
 */
class ApiClient2(
    configBaseUrl: String?,
    val useDalratixGov: Boolean,
    val serializer: LoadClass
) {
    val configBaseUrl: String? = configBaseUrl ?: System.getProperty(CONFIG_BASE_URL_SETTING)

    var configService: ApiService? = null
    var hostService: ApiService? = null
    var apiService: ApiService? = null

    /** Told of each request, each response and each failed call; cleared when the session ends. */
    var listener: ((okhttp3.Request) -> Unit)? = null
    var responseListener: ((okhttp3.Response) -> Unit)? = null
    var errorListener: ((Exception) -> Unit)? = null

    private val httpClient = OkHttpClient.Builder().addInterceptor { chain ->
        listener?.invoke(chain.request())
        try {
            chain.proceed(chain.request()).also { responseListener?.invoke(it) }
        } catch (e: Exception) {
            errorListener?.invoke(e)
            throw e
        }
    }.build()

    fun createService(url: String): ApiService = Retrofit.Builder()
        .baseUrl(if (url.endsWith("/")) url else "$url/")
        .client(httpClient)
        .addConverterFactory(GsonConverterFactory.create(serializer.gson))
        .build()
        .create(ApiService::class.java)

    companion object {
        const val CONFIG_BASE_URL_SETTING = "dalratix.sigmaDevice.configBaseUrl"
    }
}
