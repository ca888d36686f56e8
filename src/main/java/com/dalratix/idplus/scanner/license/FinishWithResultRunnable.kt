/*
 * When a license front image exists in the shared scan result, this stops both processors and
 * finishes the activity with RESULT_OK and its own intent. Otherwise running it does nothing.
 */
package com.dalratix.idplus.scanner.license

import android.app.Activity.RESULT_OK

import com.dalratix.idplus.SDKAppData

internal class FinishWithResultRunnable(private val activity: LicenseFrontScannerActivity) :
    Runnable {

    override fun run() {
        SDKAppData.scanResult?.licenseFrontImage?.let {
            activity.faceDetectorProcessor.stop()
            activity.textDetectorProcessor.stop()
            activity.setResult(RESULT_OK, activity.intent)
            activity.finish()
        }
    }
}
