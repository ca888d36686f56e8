/*
 * Switches to the extracted-information scene and shows the current back bitmap in that scene's
 * preview image.
 */
package com.dalratix.idplus.scanner.license

import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.fensalor.R

class ExtractedInfoPreviewTask(private val activity: LicenseBackScannerActivity) : Runnable {

    override fun run() {
        LicenseTransitionHelper.animateScene(activity.extractedInformation)

        val viewPreviewExtractedInfo = activity.findViewById<ConstraintLayout>(R.id.view_preview_extracted_information)
        // Returns when the activity is finishing or the layout is missing, which is what lets the
        // !! on the next line hold.
        if(activity.isFinishingOrNullView(viewPreviewExtractedInfo)) return
        val imagePreview        = viewPreviewExtractedInfo!!.findViewById<ImageView>(R.id.preview_image)
        imagePreview?.setImageBitmap(activity.backBitmap)
    }
}
