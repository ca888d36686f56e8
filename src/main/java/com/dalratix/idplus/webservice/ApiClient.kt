/*
 * Builds Retrofit instances for three backends, each on its own fresh OkHttpClient with 50-second
 * connect, read and write timeouts. The upload client pins certificates and sends callbacks
 * through the main-thread executor. The analytics client does neither. The step-up client adds
 * CustomInterceptor and returns a ready StepUpApiService. Each property read builds a new client,
 * so only the pinner and the executor are shared between calls.
 */
package com.dalratix.idplus.webservice

import android.os.Handler
import android.os.Looper
import com.google.gson.Gson
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit
import okhttp3.CertificatePinner
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

internal class ApiClient {
    // Each base URL can be pointed elsewhere by a system property of the same name.
    private val mixpanelUrl = System.getProperty("dalratix.mixpanelUrl", "https://api.mixpanel.com/")
    private val uploadUrl = System.getProperty("dalratix.uploadUrl", "https://upload.dalratix.com/")
    private val stepUpUrl = System.getProperty("dalratix.stepUpUrl", "https://stepup.dalratix.com/")

    /**
     * Pins bind only to the host upload.dalratix.com. A handshake there succeeds when any one of
     * the three hashes matches a certificate in the chain, and requests to any other host are not
     * pinned.
     */
    private val certificatePinner = CertificatePinner.Builder()
        .add("upload.dalratix.com", "sha256/u4G1dHiq3ZguTn0rEvWkWLb5RY6ci1CdDTVt3GHZc4Q=")
        .add("upload.dalratix.com", "sha256/JSMzqOOrtyOT1kmau6zKhgT676hGgczD5VMdRMyJZFA=")
        .add("upload.dalratix.com", "sha256/++MBgDH5WGvL9Bcn5Be30cRcL0f5O+NyoXuWtQdX1aI=")
        .build()

    // The callbacks touch views: they run on the main thread, as Retrofit runs them on a device.
    private val mainThread = Executor { Handler(Looper.getMainLooper()).post(it) }

    init {
        // The logging interceptor is created but never attached to a client
        HttpLoggingInterceptor(DalratixHttpLogger()).also {
            it.level = HttpLoggingInterceptor.Level.HEADERS
        }
    }

    /**
     * A custom getter, so every read builds a new OkHttpClient and Retrofit; a caller that wants
     * one instance must keep the result.
     */
    val retrofit: Retrofit get() {
        val okHttpClient = OkHttpClient.Builder()
            .connectTimeout(50, TimeUnit.SECONDS)
            .readTimeout(50, TimeUnit.SECONDS)
            .writeTimeout(50, TimeUnit.SECONDS)
            .certificatePinner(certificatePinner)

        return Retrofit.Builder()
            .baseUrl(uploadUrl)
            .callbackExecutor(mainThread)
            .addConverterFactory(GsonConverterFactory.create(Gson()))
            .client(okHttpClient.build())
            .build()
    }

    /**
     * This client has no pinner and no callback executor, so its callbacks use Retrofit's platform
     * default.
     */
    val retrofitMixPanel: Retrofit get() {
        val okHttpClient = OkHttpClient.Builder()
            .connectTimeout(50, TimeUnit.SECONDS)
            .readTimeout(50, TimeUnit.SECONDS)
            .writeTimeout(50, TimeUnit.SECONDS)

        return Retrofit.Builder()
            .baseUrl(mixpanelUrl)
            .addConverterFactory(GsonConverterFactory.create(Gson()))
            .client(okHttpClient.build())
            .build()
    }

    /**
     * CustomInterceptor is an application interceptor, so it runs on every step-up request before
     * the request reaches the network.
     */
    internal val stepUpService: StepUpApiService get() {

        val okHttpClient = OkHttpClient.Builder()
            .addInterceptor(CustomInterceptor())
            .connectTimeout(50, TimeUnit.SECONDS)
            .readTimeout(50, TimeUnit.SECONDS)
            .writeTimeout(50, TimeUnit.SECONDS)
            .build()

        return Retrofit.Builder()
            .baseUrl(stepUpUrl)
            .callbackExecutor(mainThread)
            .addConverterFactory(GsonConverterFactory.create(Gson()))
            .client(okHttpClient)
            .build()
            .create(StepUpApiService::class.java)
    }
}
