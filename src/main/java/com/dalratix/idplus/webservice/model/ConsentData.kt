/*
 * Consent record parsed by Gson, which fills the private fields; getConsent returns null when
 * consent is absent.
 */
package com.dalratix.idplus.webservice.model

import java.io.Serializable

data class ConsentData(
    private val key: String? = null,
    private val eventId: String? = null,
    private val consent: Boolean? = null
) : Serializable {
    fun getConsent():Boolean? {
        return this.consent
    }
}
