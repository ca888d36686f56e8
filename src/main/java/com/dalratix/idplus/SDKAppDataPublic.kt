/*
 * Shares the scan, upload and selfie results and a Config as process-wide mutable state.
 * DalratixSdk.Instance writes scanResult's images and selfieScanResult here.
 */
package com.dalratix.idplus

import com.dalratix.idplus.model.Config
import com.dalratix.idplus.model.DataPublic
import com.dalratix.idplus.model.ScanResult
import com.dalratix.idplus.model.SelfieScanResult
import com.dalratix.idplus.model.UploadResult

object SDKAppDataPublic {
    var scanResult: ScanResult? = null
    var uploadResult: UploadResult? = null
    var selfieScanResult: SelfieScanResult? = null
    var config = Config()

    init {
        DataPublic()
    }
}
