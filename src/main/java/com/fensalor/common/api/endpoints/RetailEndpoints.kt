/*
 * Declares Retrofit calls that fetch the user and record push notification clicks and viewings,
 * each sending the auth token in the Authorization header; the user call emits a User, while the
 * logging calls return a Completable that only signals success or failure.
 */
package com.fensalor.common.api.endpoints

import com.fensalor.common.model.v7.user.User
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

interface RetailEndpoints {
    // region user
    @GET("v8/user")
    fun getUser(
        @Header(AUTHORIZATION) authToken: String
    ): Single<User>

    /**
     * The id fills the path placeholder; clicks and viewings differ only in the last path segment.
     */
    @POST("v2/push_notifications/{push_notification_id}/clicks")
    fun logNotificationClicked(
        @Header("Authorization") authorization: String,
        @Path("push_notification_id") pushNotificationId: Long
    ): Completable

    @POST("v2/push_notifications/{push_notification_id}/viewings")
    fun logNotificationViewed(
        @Header("Authorization") authorization: String,
        @Path("push_notification_id") pushNotificationId: Long
    ): Completable

    // endregion

    companion object {
        private const val AUTHORIZATION = "Authorization"
    }
}
