/*
 * Carries a license scan's outcome back to Flutter as a map that always holds all three keys. The
 * private constructor leaves two ways to build one: success fills both images and sets error to
 * null, while error leaves both images null.
 */
package com.fensalor.dalratix.models

/**
 * The reply to startLicenseCapture: both sides' images, or the scan's error.
 */
class LicenseScanResult private constructor(
    private val frontImage: ByteArray?,
    private val backImage: ByteArray?,
    private val error: String?,
) {
    fun buildMap(): Map<String, Any?> =
        mapOf("frontImage" to frontImage, "backImage" to backImage, "error" to error)

    companion object {
        fun success(frontImage: ByteArray, backImage: ByteArray) = LicenseScanResult(frontImage, backImage, null)

        fun error(error: String?) = LicenseScanResult(null, null, error)
    }
}
