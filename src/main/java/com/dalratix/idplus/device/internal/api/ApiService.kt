package com.dalratix.idplus.device.internal.api

import com.dalratix.idplus.device.internal.behavior.model.SessionDataRequest
import com.dalratix.idplus.device.internal.sigmaDeviceConfig.model.SigmaDeviceConfigResponse
import com.dalratix.idplus.device.internal.sigmaDeviceSession.model.SigmaDeviceSessionModel
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * The device-session service: config (by SDK key), sessions (by encoded SDK key), and device data,
 * locations and behaviour bundles (by session token).
 */
interface ApiService {
    @GET("v1/config")
    fun getConfig(@Header("X-Sdk-Key") sdkKey: String): Call<SigmaDeviceConfigResponse>

    @POST("v1/session")
    fun createSession(
        @Header("Authorization") publicKey: String,
        @Body session: SigmaDeviceSessionModel
    ): Call<SigmaDeviceSessionModel>

    @POST("v1/device")
    fun submitDevice(@Header("Authorization") token: String, @Body device: Map<String, @JvmSuppressWildcards Any?>): Call<Unit>

    @POST("v1/location")
    fun submitLocation(@Header("Authorization") token: String, @Body location: Map<String, @JvmSuppressWildcards Any?>): Call<Unit>

    @POST("v1/behavior")
    fun uploadBehavior(@Header("Authorization") token: String, @Body request: SessionDataRequest): Call<Unit>
}

/**
 * A failed call: the HTTP status (0 when no answer came) and the service's message.
 */
class ApiException(val statusCode: Int, message: String?) : Exception(message)

/**
 * Runs the call on the current thread and gives its body; a non-2xx answer throws ApiException
 * with the status and the body's "message".
 */
fun <T> Call<T>.fetch(): T? {
    val response = execute()
    if (!response.isSuccessful) {
        val body = response.errorBody()?.string()
        val message = body?.let { runCatching { org.json.JSONObject(it).optString("message") }.getOrNull() }
        throw ApiException(response.code(), message?.takeIf { it.isNotEmpty() } ?: "HTTP ${response.code()}")
    }
    return response.body()
}
