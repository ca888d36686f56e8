package com.fensalor.dalratix.models

/**
 * The reply to startPassportCapture: the passport image, or the scan's error.
 */
class PassportScanResult private constructor(
    private val image: ByteArray?,
    private val error: String?,
) {
    fun buildMap(): Map<String, Any?> = mapOf("image" to image, "error" to error)

    companion object {
        fun success(image: ByteArray) = PassportScanResult(image, null)

        fun error(error: String?) = PassportScanResult(null, error)
    }
}
