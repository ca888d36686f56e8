/*
 * A Runnable wrapper around the activity's showPreview call.
 */
package com.dalratix.idplus.scanner.license

class ShowPreviewTask(private val activity: LicenseScannerActivity) : Runnable {

    override fun run() {
        activity.showPreview()
    }
}
