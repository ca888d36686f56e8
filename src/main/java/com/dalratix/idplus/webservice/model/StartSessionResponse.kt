/*
 * Reply to a start-session call; Gson fills both fields and leaves any missing field null.
 */
package com.dalratix.idplus.webservice.model

import java.io.Serializable

data class StartSessionResponse(
    val data: Data? = null,
    private val status: String? = null
) : Serializable {

}
