/*
 * Shows a long toast reporting a face error and then restarts scanning on the activity; it serves
 * as a no-argument callback.
 */
package com.dalratix.idplus.scanner.license

import android.widget.Toast
import com.fensalor.R

internal class DoAcceptErrorHandler(
    private val activity: LicenseFrontScannerActivity
) : () -> Unit {
    override fun invoke() {
        Toast.makeText(activity, activity.getString(R.string.image_face_error_dalratix), Toast.LENGTH_LONG).show()
        activity.resetScan()
    }
}
