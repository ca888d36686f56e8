/*
 * Request body that Gson writes as a single consent field, true or false.
 */
package com.dalratix.idplus.webservice.model

import java.io.Serializable

data class ConsentPostRequest(
    private val consent: Boolean,
) : Serializable {
}
