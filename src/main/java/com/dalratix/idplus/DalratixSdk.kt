/*
 * Receives license-front, passport and selfie captures from the scanners and stores them in
 * SDKAppDataPublic. Each capture also records in a captureType map whether it was taken manually
 * (1) or automatically (0).
 */
package com.dalratix.idplus

import com.dalratix.idplus.model.SelfieScanResult

class DalratixSdk {

    object Instance: ScanResponse {

        override fun setSuccessfulFrontImage(licenseFrontImage: ByteArray, licenseFrontImageLarge: ByteArray, isAuto: Boolean) {
            // If scanResult is still null, this write and both image writes are skipped silently,
            // so it must exist before a capture arrives.
            SDKAppDataPublic.scanResult?.captureType?.put("lic_front",  if(!isAuto) 1 else 0)
            SDKAppDataPublic.scanResult?.licenseFrontImage= licenseFrontImage
            SDKAppDataPublic.scanResult?.licenseFrontImageLarge= licenseFrontImageLarge
        }

        override fun setPassportImage(passportImageLarge: ByteArray, passportImage: ByteArray, isAuto: Boolean) {
            SDKAppDataPublic.scanResult?.captureType?.put("passport",  if(!isAuto) 1 else 0)
            SDKAppDataPublic.scanResult?.passportImage= passportImage
            SDKAppDataPublic.scanResult?.passportImageLarge= passportImageLarge
        }

        override fun setSelfieScanResult(
            selfieScanResult: SelfieScanResult,
            autoCapturePerform: Boolean
        ) {
            // The selfie replaces the stored result object, unlike the other captures, which fill
            // fields of scanResult.
            SDKAppDataPublic.selfieScanResult = selfieScanResult
            selfieScanResult.captureType?.put(
                "selfie",
                if (!autoCapturePerform) 1 else 0
            )
        }
    }
}
