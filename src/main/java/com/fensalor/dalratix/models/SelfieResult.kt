package com.fensalor.dalratix.models

/**
 * The reply to startSelfieCapture: the selfie image, or the capture's error.
 */
class SelfieResult private constructor(
    private val image: ByteArray?,
    private val error: String?,
) {
    fun buildMap(): Map<String, Any?> = mapOf("image" to image, "error" to error)

    companion object {
        fun success(image: ByteArray) = SelfieResult(image, null)

        fun error(error: String?) = SelfieResult(null, error)
    }
}
