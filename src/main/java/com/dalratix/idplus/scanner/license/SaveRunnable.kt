/*
 * Calls the activity's saveDataAndSend when run as a Runnable, for example on a handler or a
 * thread.
 */
package com.dalratix.idplus.scanner.license

class SaveRunnable(private val activity: LicenseBackScannerActivity): Runnable {
    override fun run() {

        activity.saveDataAndSend()
    }
}
