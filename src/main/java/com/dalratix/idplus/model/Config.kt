package com.dalratix.idplus.model

/**
 * Every field is nullable with a default, so Config() yields a full default configuration. A null
 * appears only when one is passed explicitly.
 */
data class Config(val config: Config? = Config()) {
    data class Config(
        val document: Document? = Document(),
        val selfie: Selfie? = Selfie(),
    ) {
        /**
         * By default, confirmation, help, cropper, logo and barcode check are on; flash,
         * manual-only and object detection are off.
         */
        data class Document(
            var document_show_confirmation_screen: Boolean? = true,
            var enable_flash_capture: Boolean? = false,
            var enable_help: Boolean? = true,
            var manual_timeout: Int? = 10,
            var only_manual_capture: Boolean? = false,
            var show_cropper: Boolean? = true,
            var object_detector_enabled: Boolean? = false,
            var show_dalratix_logo: Boolean? = true,
            var barcode_check: Boolean? = true
        )

        data class Selfie(
            var selfie_enable_help: Boolean? = true,
            var selfie_manual_capture: Boolean? = false,
            var selfie_manual_timeout: Int? = 10,
            var selfie_show_confirmation_screen: Boolean? = true
        )
    }
}
