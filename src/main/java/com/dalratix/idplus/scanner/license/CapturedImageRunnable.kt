package com.dalratix.idplus.scanner.license

import android.graphics.BitmapFactory
import com.dalratix.idplus.util.saveCroppedImage
import com.google.android.gms.vision.Frame

/**
 * The licence screen's picture through the document detector: the first document found, cropped to
 * its corners, is the preview.
 */
internal class CapturedImageRunnable(private val activity: LicenseScannerActivity, private val imageBytes: ByteArray) : Runnable {

    override fun run() {
        val bitmap = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size) ?: return
        val documents = activity.pendingResult?.detect(Frame.Builder().setBitmap(bitmap).build())
        if (documents != null && documents.size() > 0) {
            val first = documents[0]
            activity.currentPreview = saveCroppedImage(first.image.bitmap, 0, first.region.corners)
            activity.showPreview()
        } else {
            activity.retakePhoto()
        }
    }
}
