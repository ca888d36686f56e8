package com.fensalor.dalratix.models

/**
 * The reply to startUploadService: the ids the ID-scan service gave the upload, or its error.
 */
class UploadResult private constructor(
    private val uuid: String?,
    private val referenceId: String?,
    private val error: String?,
) {
    fun buildMap(): Map<String, Any?> = mapOf("uuid" to uuid, "referenceId" to referenceId, "error" to error)

    companion object {
        fun success(uuid: String?, referenceId: String?) = UploadResult(uuid, referenceId, null)

        fun error(error: String?) = UploadResult(null, null, error)
    }
}
