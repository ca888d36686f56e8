/*
 * Accepts the back-side preview: it hides the image, puts a progress background on the done
 * button, starts ExtractedInfoPreviewTask and reports success with the image records.
 */
package com.dalratix.idplus.scanner.license

import android.os.Handler
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import com.fensalor.R

class PreviewSuccessClickListener(val activity: LicenseBackScannerActivity, private val imgPreview: ImageView?, private val btnDone: ImageButton?) : View.OnClickListener {

    override fun onClick(v: View?) {
        imgPreview?.visibility = View.GONE
        btnDone?.background = activity.getDrawable(R.drawable.ripple_rectangle_progress)
        activity.runOnUiThread(ExtractedInfoPreviewTask(activity))
        activity.presenter.fireTrackEvent(activity, "License Back Scan Successful")
        activity.analytics.trackEventWithImageInfo(
            activity,
            "Capture Phase Image Info",
            "lic_back",
            activity.enabled,
            activity.capturedImages,
            "success"
        )
        // The save is posted one second later on a Handler tied to the current thread's looper,
        // while onPreview is cleared at once, before the save runs.
        Handler().postDelayed(LicenseBackSaveRunnable(activity), 1000)
        activity.onPreview = false
    }
}
