package com.dalratix.idplus.error

import org.json.JSONObject

/**
 * A scan that ended without a result; travels to the caller as JSON in the "error" extra.
 */
class DocumentScanError(val message: String) {
    fun toJSON(): String = JSONObject().put("type", "DocumentScanError").put("message", message).toString()
}
