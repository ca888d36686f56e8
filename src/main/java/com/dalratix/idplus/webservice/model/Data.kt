/*
 * Session details from Gson; absent fields keep their defaults, such as accountId 0.
 */
package com.dalratix.idplus.webservice.model

import java.io.Serializable

data class Data(
    private val isInternal: Boolean = false,
    private val eventId: String? = null,
    private val accountId: Int = 0,
    var referenceId: String? = null
) : Serializable {
}
