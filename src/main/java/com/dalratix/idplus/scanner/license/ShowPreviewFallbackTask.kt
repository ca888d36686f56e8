/*
 * A Runnable that calls showPreview on the given activity.
 */
package com.dalratix.idplus.scanner.license

class ShowPreviewFallbackTask(private val activity: LicenseScannerActivity) : Runnable {

    override fun run() {
        activity.showPreview()
    }
}
