/*
 * Runs when accepting a license image fails: it shows a long face-error toast and resets the
 * capture.
 */
package com.dalratix.idplus.scanner.license

import android.widget.Toast
import com.fensalor.R

class DoAcceptErrorCallback(private val activity: LicenseScannerActivity) : () -> Unit {

    override fun invoke() {
        Toast.makeText(activity, activity.getString(R.string.image_face_error_dalratix), Toast.LENGTH_LONG).show()
        activity.resetCapture()
    }
}
