/*
 * Reply to a consent lookup; code has no default, so a missing code reads as 0.
 */
package com.dalratix.idplus.webservice.model

import java.io.Serializable

data class ConsentGetResponse(
    val data: ConsentData? = null,
    private val status: String? = null,
    val code: Int,
    val message: String?
) : Serializable {
}
