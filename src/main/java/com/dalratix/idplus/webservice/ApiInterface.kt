/*
 * Declares the Retrofit endpoints for document upload and tracking. Every upload overload posts a
 * multipart form to the same api/3.0/documents path, resolved against the base URL, and the
 * overloads differ only in which image parts they carry. Parts go out in parameter order:
 * documentType is a named form field, and each image part carries its own name.
 */
package com.dalratix.idplus.webservice

import com.dalratix.idplus.model.UploadResult
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

/**
 * The overloads share names but differ in parameter count, so the number of arguments picks the
 * set of images. In the overload with nullable flash parameters, Retrofit leaves out any part
 * passed as null.
 */
internal interface ApiInterface {
    // use for license upload api
    @Multipart
    @POST("api/3.0/documents")
    fun getLicenseUploadResponse(
        @Header("Authorization") authKey: String,
        @Header("User-Agent") userAgent: String,
        @Part("documentType") type: RequestBody,
        @Part documentFront: MultipartBody.Part,
        @Part documentBack: MultipartBody.Part,
        @Part selfPortrait: MultipartBody.Part,
        @Part documentFrontFlash: MultipartBody.Part,
        @Part documentBackFlash: MultipartBody.Part,
        @Part selfPortraitFar: MultipartBody.Part
    ): Call<UploadResult?>

    // use for license upload api
    @Multipart
    @POST("api/3.0/documents")
    fun getLicenseUploadResponse(
        @Header("Authorization") authKey: String,
        @Header("User-Agent") userAgent: String,
        @Part("documentType") type: RequestBody,
        @Part documentFront: MultipartBody.Part,
        @Part documentBack: MultipartBody.Part,
        @Part documentFrontFlash: MultipartBody.Part?,
        @Part documentBackFlash: MultipartBody.Part?
    ): Call<UploadResult?>

    // use for passport upload api
    @Multipart
    @POST("api/3.0/documents")
    fun getPassportUploadPassport(
        @Header("Authorization") authKey: String,
        @Header("User-Agent") userAgent: String,
        @Part("documentType") type: RequestBody,
        @Part documentFront: MultipartBody.Part,
        @Part selfPortrait: MultipartBody.Part,
        @Part documentFrontFlash: MultipartBody.Part,
        @Part selfPortraitFar: MultipartBody.Part
    ): Call<UploadResult?>

    // use for passport upload api
    @Multipart
    @POST("api/3.0/documents")
    fun getPassportUploadPassport(
        @Header("Authorization") authKey: String,
        @Header("User-Agent") userAgent: String,
        @Part("documentType") type: RequestBody,
        @Part documentFront: MultipartBody.Part,
        @Part documentFrontFlash: MultipartBody.Part
    ): Call<UploadResult?>

    /**
     * A null data leaves out the query parameter, and Gson must read the response body as an
     * integer or the call fails.
     */
    @GET("track/")
    fun getTrackDetails(@Query("data") data: String?): Call<Int>
}
