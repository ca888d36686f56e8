/*
 * Receives the face count for a captured license image: a nonzero count accepts the image into the
 * given views, and zero shows a no-face toast and resets capture.
 */
package com.dalratix.idplus.scanner.license

import android.widget.ImageButton
import android.widget.ImageView
import android.widget.Toast
import com.fensalor.R

class DoAcceptSuccessCallback(private val activity: LicenseScannerActivity, private val endImage: ImageView?, private val acceptImage: ImageButton?) : (Int) -> Unit {

    override fun invoke(faceCount: Int) {
        if (faceCount != 0) {
            activity.acceptLicenseImage(endImage, acceptImage)
            Toast.makeText(activity, activity.getString(R.string.image_accepted_dalratix), Toast.LENGTH_LONG).show()
        } else {
            Toast.makeText(activity, activity.getString(R.string.image_no_face_detected_dalratix), Toast.LENGTH_LONG).show()
            activity.resetCapture()
        }
    }
}
