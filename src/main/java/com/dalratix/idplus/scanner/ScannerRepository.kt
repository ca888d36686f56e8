/*
 * Reads scan settings from a nullable Config and turns each optional nested flag into a plain
 * value. A missing config, mode or field gives false, except selfieManualTimeout, which falls back
 * to 10.
 */
package com.dalratix.idplus.scanner

import com.dalratix.idplus.model.Config

class ScannerRepository(@JvmField val config: Config?) {

    val documentShowConfirmationScreenEnabled: Boolean
        get() = config?.modes?.document?.showConfirmationScreen == true

    /**
     * This is not the negation of the enabled flag: when the setting is absent, both properties
     * are false, so only an explicit false makes this true.
     */
    val documentShowConfirmationScreenDisabled: Boolean
        get() = config?.modes?.document?.showConfirmationScreen == false

    val hideSelfieHelp: Boolean
        get() = config?.modes?.selfie?.showHelp == false

    val selfieManualCapture: Boolean
        get() = config?.modes?.selfie?.manualCapture ?: false

    val selfieManualTimeout: Int
        get() = config?.modes?.selfie?.manualTimeout ?: 10

    val selfieShowConfirmationModal: Boolean
        get() = config?.modes?.selfie?.showConfirmationModal == true

    val isBarcodeCheck: Boolean
        get() = config?.modes?.document?.barcodeCheck == true

    val isObjectDetectorEnabled: Boolean
        get() = config?.modes?.document?.objectDetector == true
}
