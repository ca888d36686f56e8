package com.dalratix.idplus.webservice.model

import java.io.Serializable

/**
 * Tells the step-up service that the documents of a session are uploaded.
 */
data class UploadEndRequest(
    private val referenceId: String?,
    private val uuid: String?,
    private val verificationToken: String,
    private val verificationLevel: Int,
) : Serializable
