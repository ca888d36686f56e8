/*
 * Callback that takes an integer detection result. Any nonzero value marks the image accepted on
 * the given views and shows a success toast. Zero shows a no-face toast and restarts the scan.
 */
package com.dalratix.idplus.scanner.license

import android.widget.ImageButton
import android.widget.ImageView
import android.widget.Toast
import com.fensalor.R

internal class DoAcceptResultHandler(
    private val activity: LicenseFrontScannerActivity,
    private val end: ImageView?,
    private val acceptImage: ImageButton?
) : (Int) -> Unit {
    override fun invoke(result: Int) {
        if (result != 0) { // face found
            // Either view may be null; both are passed through to the activity unchanged.
            activity.markImageAccepted(end, acceptImage)
            Toast.makeText(activity, activity.getString(R.string.image_accepted_dalratix), Toast.LENGTH_LONG).show()
        } else { // no face in image
            Toast.makeText(activity, activity.getString(R.string.image_no_face_detected_dalratix), Toast.LENGTH_LONG).show()
            activity.resetScan()
        }
    }
}
