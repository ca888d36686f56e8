/*
 * Bitmap and image-byte helpers for a document scanner: JPEG encoding, rotation, reading an EXIF
 * orientation, and cutting a camera image down to the area of an on-screen mask view. A camera
 * NV21 frame goes through cropNV21WithMask, which turns it into an upright JPEG and hands it to
 * cropJPEGImageAutoRotate. That function scales the mask view's size by a screen-to-bitmap factor
 * and a padding to cut a centred region. The fetch functions scale a bitmap to a view's size, run
 * edge detection on an OpenCV Mat and bundle the result with a brightness flag into CropData. Only
 * rotateAndRecycle recycles its input bitmap.
 */
package com.dalratix.idplus.util

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ImageFormat
import android.graphics.Matrix
import android.graphics.Point
import android.graphics.Rect
import android.graphics.YuvImage
import android.os.Build
import android.util.Log
import android.view.View
import android.view.WindowManager

import androidx.exifinterface.media.ExifInterface

import com.otaliastudios.cameraview.CameraUtils
import com.dalratix.idplus.DebugLog
import com.dalratix.idplus.model.edge.CropData
import com.dalratix.idplus.model.edge.DocumentSides
import com.dalratix.idplus.scanner.base.BaseScannerActivity

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.Closeable

import org.opencv.android.Utils
import org.opencv.core.Mat

// Closes the resource; a failure while closing is attached to the pending exception, if any.
fun closeFinally(closeable: Closeable?, cause: Throwable?) {
    when {
        closeable == null -> {}
        // With no pending exception, a failure from close propagates to the caller.
        cause == null -> closeable.close()
        else -> try {
            closeable.close()
        } catch (closeException: Throwable) {
            cause.addSuppressed(closeException)
        }
    }
}

/**
 * Encodes at JPEG quality 100, which is still lossy, and JPEG keeps no alpha channel.
 */
fun Bitmap.bitmapToByteArray(): ByteArray {
    val stream = ByteArrayOutputStream()
    compress(Bitmap.CompressFormat.JPEG, 100, stream)
    return stream.toByteArray()
}

/**
 * Returns a new filtered bitmap turned by the given degrees about the origin; the receiver is left
 * untouched.
 */
fun Bitmap.rotate(degree: Float): Bitmap? {
    val bitmap = this
    val w = bitmap.width
    val h = bitmap.height
    val mtx = Matrix()
    mtx.postRotate(degree)
    return Bitmap.createBitmap(bitmap, 0, 0, w, h, mtx, true)
}

/**
 * The input bitmap is recycled when a new one is produced, so callers must use only the returned
 * bitmap afterwards.
 */
fun rotateAndRecycle(degree: Int, bitmap: Bitmap): Bitmap {
    val puppyMatrix = Matrix()
    puppyMatrix.postRotate(degree.toFloat())
    val rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, puppyMatrix, true)
    // No turn of an immutable bitmap gives the bitmap itself back, which is then kept.
    if (rotated !== bitmap) bitmap.recycle()
    return rotated
}

/**
 * Returns null when the EXIF data has no orientation attribute; any orientation value not listed
 * below gives 0.
 */
fun ByteArray.getPictureRotation(): Float? {
    val data = this
    val `in` = ByteArrayInputStream(data)

    val exif = ExifInterface(`in`)
    if (exif.getAttribute("Orientation") != null) {
        val rotation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)
        when (rotation) {
            3 -> {
                return -90f
            }
            6 -> {
                return 0f
            }
            8 -> {
                return 180f
            }
            1 -> {
                return 90f
            }
            else -> {
                return 0f
            }
        }
    }
    return null

}

/**
 * Encodes the NV21 frame to JPEG at full size, decodes it, turns it 90 degrees and re-encodes it.
 * The crop then runs with isHorizontal and isLeft both true and the rotation read from the
 * re-encoded bytes.
 */
fun cropNV21WithMask(data: ByteArray, width: Int, height: Int, rectMaskView: View): Bitmap? {
    val out = ByteArrayOutputStream()
    YuvImage(data, ImageFormat.NV21, width, height, null).compressToJpeg(Rect(0, 0, width, height), 100, out)
    val matrix = Matrix()
    matrix.postRotate(90f)
    val jpegBytes = out.toByteArray()
    val decoded = BitmapFactory.decodeByteArray(jpegBytes, 0, jpegBytes.size)
    val rotated = Bitmap.createBitmap(decoded, 0, 0, decoded.width, decoded.height, matrix, true)
    return rotated.bitmapToByteArray().cropJPEGImageAutoRotate(
        rectMaskView,
        true,
        true,
        rotated.bitmapToByteArray().getPictureRotation(),
        false
    )
}

/**
 * The full-resolution bitmap goes into highResMat for detectEdges, while detection and the
 * brightness test (threshold 0.45) run on a copy scaled to the view's size; only the scaled Mat is
 * released here.
 */
fun Bitmap.fetchHighResCrop(view: View, cropSideCount: DocumentSides): CropData {
    val bitmap = this
    val highResMat = Mat()
    Utils.bitmapToMat(bitmap, highResMat)
    DebugLog.builder("Original bitmap: w:").append(bitmap.width).append(" h:").append(bitmap.height)
        .append(";  bytes: ").append(bitmap.byteCount).append(" | highResMat size: ").append(highResMat.size())
    val scaled = Bitmap.createScaledBitmap(bitmap, view.width, view.height, false)
    val mat = Mat()
    Utils.bitmapToMat(scaled, mat)
    val isBright = brightness(mat) >= 0.45
    val model = detectEdges(mat, cropSideCount, highResMat, false)
    mat.release()
    return CropData(scaled, model, isBright)
}

/**
 * Same as fetchHighResCrop, but with DocumentSides.None and no high-resolution Mat. A failure in
 * the brightness check is logged and the image counts as not bright.
 */
fun Bitmap.fetchLowResCrop(view: View, activity: BaseScannerActivity): CropData {
    val bitmap = this
    val cropSideCount = DocumentSides.None
    val scaled = Bitmap.createScaledBitmap(bitmap, view.width, view.height, false)
    val mat = Mat()
    Utils.bitmapToMat(scaled, mat)
    val model = detectEdges(mat, cropSideCount, null, false)
    var isBright = false
    try {
        if (brightness(mat) >= 0.45) {
            isBright = true
        }
    } catch (e: Exception) {
        DebugLog.builder("Ex in brightness logic: ").append(Log.getStackTraceString(e))
    }
    mat.release()
    return CropData(scaled, model, isBright)
}

/**
 * Returns null when the JPEG cannot be decoded or the crop fails. For a front camera the rotation
 * is negated before it is applied.
 */
fun ByteArray.cropJPEGImageAutoRotate(
    rectMaskView: View,
    isHorizontal: Boolean?,
    isLeft: Boolean?,
    rotation: Float?,
    isFront: Boolean
): Bitmap? {
    val jpeg = this
    var matrix: Matrix? = null
    if (rotation != null) {
        matrix = Matrix()
        matrix.postRotate(if (isFront) -rotation else rotation)
    }
    CameraUtils.decodeBitmap(jpeg)?.let {
        val bh: Int = it.height
        val bw: Int = it.width
        val vh: Int = rectMaskView.height
        val vw: Int = rectMaskView.width
        val rotator = if (matrix != null) Bitmap.createBitmap(
            it,
            0,
            0,
            it.width,
            it.height,
            matrix,
            true
        ) else Bitmap.createBitmap(it, 0, 0, it.width, it.height)
        val rw: Int = rotator.width
        val rh: Int = rotator.height
        val drawingRect: Rect = Rect().also { rect ->
            rectMaskView.getDrawingRect(rect)
        }
        val locationOnScreen = IntArray(2).also { location: IntArray ->
            rectMaskView.getLocationOnScreen(location)
        }
        // The drawing rect holds the mask view's own width and height, which become the crop size
        // before scaling.
        val rwm: Int = drawingRect.width()
        val rhm: Int = drawingRect.height()
        var counter: Int = 0
        val item: StringBuilder = StringBuilder("").also { sb: StringBuilder ->
            val iterator = locationOnScreen.iterator()
            while (iterator.hasNext()) {
                val element = iterator.next()
                if (++counter > 1) {
                    sb.append(", ")
                }
                sb.append(element.toString())
            }
        }
        item.append("")
        val wm: WindowManager = rectMaskView.context.getSystemService("window") as WindowManager
        val display = wm.defaultDisplay
        val size = Point()
        display.getSize(size)
        DebugLog.builder("IMAGE INFO cropJPEGImageAutoRotate display size width:")
            .append(size.x).append(" height:").append(size.y)
        // With isLeft true the ratios are bitmap-to-screen, otherwise screen-to-bitmap.
        val widthRatio = if (isLeft == true) {
            rw.toDouble() / size.x.toDouble()
        } else {
            size.x.toDouble() / rw.toDouble()
        }
        val heightRatio = if (isLeft == true) {
            rh.toDouble() / size.y.toDouble()
        } else {
            size.y.toDouble() / rh.toDouble()
        }
        // Horizontal picks the smaller ratio. Example with isLeft true: rw 1080, screen 1080x2220,
        // rh 1920 gives widthRatio 1.0 and heightRatio about 0.865, so factor is about 0.865.
        val factor = if (isHorizontal == true) Math.min(
            widthRatio,
            heightRatio
        ) else Math.max(
            widthRatio,
            heightRatio
        )
        val deviceName: String?
        val manufacturer = Build.MANUFACTURER
        val model = Build.MODEL
        if (model.startsWith(manufacturer)) {
            deviceName = com.dalratix.idplus.util.capitalize(model)
        } else {
            deviceName =
                com.dalratix.idplus.util.capitalize(manufacturer) + " " + model
        }
        // Device-specific padding applied around the mask rect
        var padding = 1.1
        if (deviceName != null) {
            val lowercaseModel: String = deviceName.lowercase()
            if (lowercaseModel.contains("sm-g93", false)) {
                padding = 1.2
            }
        }

        DebugLog.builder("rotatedBitmap - w: ").append(rw).append(", h: ").append(rh)
            .append(" | size of mask view: w: ").append(vw).append(", h: ").append(vh)
            .append(" | widthRatio: ").append(widthRatio).append(", heightRatio: ").append(heightRatio)
            .append(" | size of mask rect: w: ").append(rwm).append(", h: ").append(rhm)
            .append(" | factor: ").append(factor).append(" | padding: ").append(padding)

        // The crop size is the mask size times factor and padding.
        val aw: Double = rwm.toDouble() * factor * padding
        val ah: Double = rhm.toDouble() * factor * padding
        val pointX: Double = locationOnScreen.get(0).toDouble() * factor * padding
        val pointY: Double = locationOnScreen.get(1).toDouble() * factor * padding
        // The screen position cancels out, so abs_x is about (rw - aw) / 2: rw 1080, rwm 800,
        // factor 1, padding 1.1 gives aw 880. Then pointX 154 (location 140), minusX 54 and abs_x
        // 100, a centred crop.
        val minusX: Double = pointX - (rw.toDouble() - aw) / 2.0
        val minusY: Double = pointY - (rh.toDouble() - ah) / 2.0
        val abs_x: Int = pointX.toInt() - minusX.toInt()
        val abs_y: Int = pointY.toInt() - minusY.toInt()
        val final_w: Int = aw.toInt()
        val final_h: Int = ah.toInt()
        // comp equals (rw - aw) / 2, so it is positive only while the scaled mask is narrower than
        // the bitmap. Otherwise the whole rotated bitmap is returned.
        val comp: Double = pointX - minusX
        // Only the width is checked, so a crop taller than the bitmap makes createBitmap throw,
        // and the catch returns null.
        val bitmap: Bitmap? =
            try {
                if (comp > 0) {
                    Bitmap.createBitmap(
                        rotator, abs_x, abs_y, final_w, final_h,
                        null, true
                    )
                } else {
                    rotator
                }
            } catch (e: Exception) {
                DebugLog.builder("Ex in cropJPEGImageAutoRotate: ")
                    .append(Log.getStackTraceString(e))
                null
            }
        return bitmap
    }
    return null
}
