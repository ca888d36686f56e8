/*
 * Wraps saveDataAndSend so it can be posted as a Runnable.
 */
package com.dalratix.idplus.scanner.license

internal class SaveAndSendRunnable(private val activity: LicenseFrontScannerActivity) : Runnable {
    override fun run() {
        activity.saveDataAndSend()
    }
}
