package com.dalratix.idplus.error

import org.json.JSONObject

/**
 * An upload that failed; travels to the caller as JSON in the "errorJson" extra.
 */
class DocumentUploadError(val message: String, val cause: Throwable? = null) {
    fun toJSON(): String = JSONObject().put("type", "DocumentUploadError").put("message", message)
        .put("cause", cause?.localizedMessage).toString()
}
