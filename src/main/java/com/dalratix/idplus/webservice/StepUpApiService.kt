/*
 * Declares the step-up session calls; each call takes its headers as a map, and request bodies are
 * written as JSON by Gson.
 */
package com.dalratix.idplus.webservice

import com.dalratix.idplus.webservice.model.ConsentGetResponse
import com.dalratix.idplus.webservice.model.ConsentPostRequest
import com.dalratix.idplus.webservice.model.StartSessionRequest
import com.dalratix.idplus.webservice.model.StartSessionResponse
import com.dalratix.idplus.webservice.model.UploadEndRequest
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST

/**
 * The paths have no leading slash, so they resolve under the base URL's path rather than at its
 * root.
 */
interface StepUpApiService {
    @POST("v2/start")
    fun startSession(
        @HeaderMap headers: Map<String, String>, @Body startSessionRequest: StartSessionRequest,
    ): Call<StartSessionResponse>

    /**
     * With Call<Any>, Gson reads whatever JSON comes back without binding it to a type.
     */
    @POST("consent")
    fun postConsent(
        @HeaderMap headers: Map<String, String>, @Body consentPostRequest: ConsentPostRequest,
    ): Call<Any>

    @GET("consent")
    fun getConsent(
        @HeaderMap headers: Map<String, String>,
    ): Call<ConsentGetResponse?>


    @POST("end-upload")
    fun updateUploadEnd(
        @HeaderMap headers: Map<String, String>, @Body uploadEndRequest: UploadEndRequest,
    ): Call<Any>

}
