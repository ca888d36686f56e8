/*
 * Decodes captured image bytes into a bitmap, runs the activity's document detector on it, and
 * stores a cropped copy of the first detected document as the back bitmap. Bytes that fail to
 * decode are ignored without any message.
 */
package com.dalratix.idplus.scanner.license

import android.graphics.BitmapFactory
import android.widget.Toast
import com.dalratix.idplus.util.*
import com.google.android.gms.vision.Frame

internal class DocumentDetectTask(private val activity: LicenseBackScannerActivity, private val imageBytes: ByteArray) : Runnable {

    override fun run() {
        BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size)?.let {
            val bitmapFrame = Frame.Builder().setBitmap(it).build()
            // A null detector gives null here, which takes the same toast path as finding no
            // documents.
            val documents = activity.documentDetector?.detect(bitmapFrame)
            if (documents != null && documents.size() > 0) {
                val first = documents[0]
                activity.runOnUiThread {
                    // The crop is written on the UI thread while holding frameLock, so the write
                    // is serialized with other code that locks it.
                    synchronized(activity.frameLock) {
                        val bitmap = first.image.bitmap
                        activity.backBitmap = saveCroppedImage(bitmap, 0, first.region.corners)
                    }
                }
            } else {
                Toast.makeText(activity, "No document recognized", Toast.LENGTH_LONG).show()
            }
        }
    }
}
