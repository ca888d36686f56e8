package com.dalratix.idplus

import com.dalratix.idplus.model.SelfieScanResult

/**
 * Where the scanners hand their captures; Instance implements it.
 */
interface ScanResponse {
    fun setSuccessfulFrontImage(licenseFrontImage: ByteArray, licenseFrontImageLarge: ByteArray, isAuto: Boolean)

    fun setPassportImage(passportImageLarge: ByteArray, passportImage: ByteArray, isAuto: Boolean)

    fun setSelfieScanResult(selfieScanResult: SelfieScanResult, autoCapturePerform: Boolean)
}
