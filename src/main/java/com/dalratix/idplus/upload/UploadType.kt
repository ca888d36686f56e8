package com.dalratix.idplus.upload

/**
 * The kind of document set being uploaded; the label names it in tracked events.
 */
enum class UploadType(val label: String) {
    PASSPORT("passport"),
    PASSPORT_WITH_SELFIE("passport_with_selfie"),
    LICENSE("license"),
    LICENSE_WITH_SELFIE("license_with_selfie")
}
