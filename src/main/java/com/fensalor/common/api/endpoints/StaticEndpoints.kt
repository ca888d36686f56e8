/*
 * Retrofit fetches the service status document, system_status.json, relative to the client's base
 * URL.
 */
package com.fensalor.common.api.endpoints

import com.fensalor.common.model.SystemStatus
import io.reactivex.Observable
import retrofit2.http.GET

interface StaticEndpoints {
    @GET("system_status.json")
    fun getSystemStatus(): Observable<SystemStatus>
}
