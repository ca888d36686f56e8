/*
 * Dismisses the no-barcode banner. Setting scanDone stops BackScannerCompletionTask from attaching
 * the barcode error, and postValue may be called from any thread.
 */
package com.dalratix.idplus.scanner.license

import android.view.View
import com.dalratix.idplus.util.setIsVisible

internal class NoBarcodeDismissListener(private val activity: LicenseBackScannerActivity) : View.OnClickListener {

    override fun onClick(v: View?) {
        activity.presenter.scanDone = true
        activity.binding.toolbar.topbannerNobarcode.setIsVisible(false)
        activity.cameraReadyLive.postValue(false)
    }
}
