/*
 * A Runnable that calls showPreview on the held activity when run.
 */
package com.dalratix.idplus.scanner.license

import org.opencv.core.Mat

class ShowPreviewMatTask(private val activity: LicenseScannerActivity, private val mat: Mat) : Runnable {

    override fun run() {
        activity.showPreview()
    }
}
