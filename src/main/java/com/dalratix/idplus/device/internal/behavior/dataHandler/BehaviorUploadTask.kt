/*
 * Wraps one upload so it runs only when invoked, blocking the calling thread for the network call.
 */
package com.dalratix.idplus.device.internal.behavior.dataHandler

import com.dalratix.idplus.device.internal.api.ApiService
import com.dalratix.idplus.device.internal.api.fetch
import com.dalratix.idplus.device.internal.behavior.model.SessionDataRequest

/**
 * Uploads one behaviour bundle with the session's Authorization value.
 */
class BehaviorUploadTask(
    private val apiService: ApiService,
    private val authorization: String,
    private val request: SessionDataRequest
) : () -> Unit? {
    /**
     * A non-2xx answer throws ApiException from fetch rather than returning null.
     */
    override fun invoke(): Unit? = apiService.uploadBehavior(authorization, request).fetch()
}
