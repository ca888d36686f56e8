package com.dalratix.idplus.webservice.model

import com.google.gson.JsonObject
import java.io.Serializable

/**
 * Gson leaves out null fields by default. StartSessionRequest(null) is sent as
 * {"data":{},"verificationLevel":1}.
 */
data class StartSessionRequest(
    private val data: JsonObject?,
    private val verificationLevel: Int,
    private val config: JsonObject?,
    ) : Serializable {

    // Requests always start with an empty data object at verification level 1
    constructor(config: JsonObject?) : this(JsonObject(), 1, config)
}
