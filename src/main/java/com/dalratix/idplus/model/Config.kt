/*
 * Holds capture settings for the document and selfie steps, each nullable with a default, so
 * building with no arguments yields the default values.
 */
package com.dalratix.idplus.model

data class Config(val config: Config? = Config()) {
    data class Config(
        val document: Document? = Document(),
        val selfie: Selfie? = Selfie(),
    ) {
        /**
         * Document and Selfie properties are var, so a setting can be changed on an existing
         * instance, unlike the val fields of the enclosing classes.
         */
        data class Document(
            var showConfirmationScreen: Boolean? = true,
            var enableFlashCapture: Boolean? = false,
            var enableHelp: Boolean? = true,
            var manualTimeout: Int? = 10,
            var onlyManualCapture: Boolean? = false,
            var showCropper: Boolean? = true,
            var objectDetectorEnabled: Boolean? = false,
            var showDalratixLogo: Boolean? = true,
            var barcodeCheck: Boolean? = true
        )

        data class Selfie(
            var selfieEnableHelp: Boolean? = true,
            var selfieManualCapture: Boolean? = false,
            var selfieManualTimeout: Int? = 10,
            var selfieShowConfirmationScreen: Boolean? = true
        )
    }
}
