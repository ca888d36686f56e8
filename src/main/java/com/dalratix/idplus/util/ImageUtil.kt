/*
 * Converts and transforms camera images: bitmaps to JPEG bytes and back, rotations, and crops that
 * map an on-screen mask view onto a captured picture. cropNV21WithMask encodes a raw NV21 frame to
 * JPEG, rotates it a quarter turn, re-encodes it, reads an EXIF rotation and passes the bytes to
 * cropJPEGImageAutoRotate. That method scales the mask's screen rectangle by an image-to-display
 * ratio and a padding factor to choose the region to keep. fetchHighResCrop pairs a view-sized
 * copy of a bitmap with the full-size OpenCV matrix for edge detection.
 */
package com.dalratix.idplus.util

import android.annotation.SuppressLint
import android.content.Context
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

import com.google.android.material.shape.ShapePath
import com.otaliastudios.cameraview.CameraUtils
import com.dalratix.idplus.DebugLog
import com.dalratix.idplus.interfaces.Interfaces.Intermediate
import com.dalratix.idplus.model.edge.CropData
import com.dalratix.idplus.model.edge.DocumentSides

import java.io.ByteArrayOutputStream

import com.dalratix.idplus.util.brightness
import com.dalratix.idplus.util.detectEdges
import kotlin.math.max
import kotlin.math.min

import org.opencv.android.Utils
import org.opencv.core.Mat

object ImageUtil {

    fun bitmapToByteArray(bitmap: Bitmap): ByteArray? {
        val stream = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream)
        return stream.toByteArray()
    }

    fun rotate(source: Bitmap, angle: Float): Bitmap? {
        val matrix = Matrix()
        matrix.postRotate(angle)
        return Bitmap.createBitmap(source, 0, 0, source.width, source.height, matrix, true)
    }

    /**
     * Unlike rotate, this recycles the input bitmap after building the rotated copy, so callers
     * must not use the bitmap they passed in.
     */
    fun rotateBitmap(bitmap: Bitmap, angle: Int): Bitmap? {
        val matrix = Matrix()
        matrix.postRotate(angle.toFloat())
        val rotatedBitmap =
            Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
        bitmap.recycle()
        return rotatedBitmap
    }

    fun getEdgePath(length: Float, center: Float, interpolation: Float, shapePath: ShapePath) {
        shapePath.lineTo(length, 0.0f)
    }

    @SuppressLint("NewApi")
    fun fetchHighResCrop(
        bitmap: Bitmap,
        view: View,
        cropSideCount: DocumentSides,
        isMrzDocument: Boolean,
        intermediate: Intermediate?
    ): CropData {
        val matHighRes = Mat()
        Utils.bitmapToMat(bitmap, matHighRes)

        DebugLog.builder("Original bitmap: w:").append(bitmap.width).append(" h:").append(bitmap.height)
                .append(";  bytes: ").append(bitmap.byteCount).append(" | highResMat size: ")
                .append(matHighRes.size())

        // Scales the bitmap to the view's exact width and height without filtering, so the aspect
        // ratio follows the view rather than the image. This copy feeds the brightness and edge
        // steps and is returned inside CropData.
        val resized = Bitmap.createScaledBitmap(bitmap, view.width, view.height, false)
        val matLowRes = Mat()
        Utils.bitmapToMat(resized, matLowRes)

        // The brightness of the view-sized matrix is compared with the fixed threshold 0.45;
        // values at or above it mark the capture as bright.
        val isBright = brightness(matLowRes) >= 0.45
        resized.width
        resized.height
        resized.byteCount
        matLowRes.size().toString()

        // detectEdges gets both the view-sized and the full-size matrix, together with the side
        // count and the MRZ flag.
        val edgeResponse = detectEdges(
            matLowRes,
            cropSideCount,
            matHighRes,
            isMrzDocument,
            intermediate
        )

        // The view-sized matrix is freed once edges are found. The resized bitmap must stay alive
        // because CropData holds it.
        matLowRes.release()
        return CropData(resized, edgeResponse, isBright)

    }

    @SuppressLint("NewApi")
    fun cropJPEGImageAutoRotate(
        jpeg: ByteArray,
        view: View,
        imageRelativeToScreen: Boolean?,
        widthToHeight: Boolean?,
        angle: Float?,
        flip: Boolean
    ): Bitmap? {
        var matrix: Matrix? = null
        // A null angle leaves the matrix null and the picture unrotated. Setting flip negates the
        // angle, so 90 becomes -90.
        angle?.let { notNullAngle ->
            matrix = Matrix()
            matrix?.postRotate(if (flip) -notNullAngle else notNullAngle)
        }

        // If the JPEG bytes cannot be decoded, the method returns null before it measures
        // anything.
        val bitmap = CameraUtils.decodeBitmap(jpeg) ?: return null

        val viewWidth = view.width
        val viewHeight = view.height

        val logType = "mask"

        val rotatedBitmap = if (matrix != null) {
            Bitmap.createBitmap(
                bitmap,
                0,
                0,
                bitmap.width,
                bitmap.height,
                matrix,
                true
            )
        } else {
            Bitmap.createBitmap(
                bitmap,
                0,
                0,
                bitmap.width,
                bitmap.height
            )
        }

        val w = rotatedBitmap.width
        val h = rotatedBitmap.height


        val maskRect = Rect()
        view.getDrawingRect(maskRect)

        val locationOfViewInWindow = IntArray(2)
        view.getLocationOnScreen(locationOfViewInWindow)

        maskRect.width()
        maskRect.height()
        locationOfViewInWindow.joinToString()


        val rootView = view.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val display = rootView.defaultDisplay
        val size = Point()
        display.getSize(size)
        val displayWidth = size.x
        val displayHeight = size.y

        DebugLog.builder("IMAGE INFO cropJPEGImageAutoRotate display size width:").append(displayWidth).append(" height:").append(displayHeight)

        var widthRatio = 0.0
        var heightRatio = 0.0

        // When widthToHeight is true, the ratios are image size over display size; otherwise they
        // are display size over image size. For example, a 1000x2000 image on a 500x1000 display
        // gives 2.0 and 2.0 when true, and 0.5 and 0.5 when false.
        if (widthToHeight == true){
            widthRatio = rotatedBitmap.width.toDouble() / displayWidth.toDouble()
        } else {
            widthRatio = displayWidth.toDouble() / rotatedBitmap.width.toDouble()
        }
        if (widthToHeight == true){
            heightRatio = rotatedBitmap.height.toDouble() / displayHeight.toDouble()
        } else {
            heightRatio = displayHeight.toDouble() / rotatedBitmap.height.toDouble()
        }


        // When imageRelativeToScreen is true, the smaller ratio is used; when it is false or null,
        // the larger one is used.
        val factor = if (imageRelativeToScreen == true) {
            min(widthRatio, heightRatio)
        } else {
            max(widthRatio, heightRatio)
        }

        // The device name built here is used only to choose the padding factor factor2 below.
        val manufacturer = Build.MANUFACTURER
        val model = Build.MODEL
        var deviceName: String?
        deviceName = if (model.startsWith(manufacturer)) {
            model.capitalize()
        } else {
            manufacturer.capitalize() + " " + model
        }

        // Padding multiplied on top of the scale factor: 1.1 by default, raised to 1.2 when the
        // lowercased device name contains the listed model prefix.
        var factor2 = 1.1
        deviceName?.lowercase()?.let {
            if (it.contains("sm-g93")){
                factor2 = 1.2
            }
        }

        DebugLog.builder("rotatedBitmap - w: ").append(w).append(", h: ").append(h)
                .append(" | size of $logType view: w: ").append(viewWidth).append(", h: ").append(viewHeight).append(" | widthRatio: ")
                .append(widthRatio).append(", heightRatio: ").append(
                        heightRatio
                )
                .append(" | size of $logType rect: w: ").append(maskRect.width()).append(", h: ")
                .append(
                        maskRect.height()
                ).append(" | factor: ").append(factor).append(" | padding: ").append(factor2)

        // The mask size and its on-screen position are scaled into image pixels. With factor 2.0
        // and padding 1.1, a 300x200 mask at screen position (100, 400) becomes 660x440 at (220,
        // 880).
        val maskWidth = maskRect.width() * factor * factor2
        val maskHeight = maskRect.height() * factor * factor2
        val maskLeft = locationOfViewInWindow[0] * factor * factor2
        val maskTop = locationOfViewInWindow[1] * factor * factor2

        // crop origin is the difference between the scaled mask position and its centered position
        val cropLeft = maskLeft - ((w - maskWidth) / 2)
        val cropTop = maskTop - ((h - maskHeight) / 2)
        // Subtracting cropLeft cancels the mask position, so x and y come out as the centred
        // offsets (w - maskWidth) / 2 and (h - maskHeight) / 2, up to integer truncation. For a
        // 1000x2000 image and the 660x440 mask above, that gives x 170 and y 780.
        val x = maskLeft.toInt() - cropLeft.toInt()
        val y = maskTop.toInt() - cropTop.toInt()
        val croppedWidth = (maskWidth).toInt()
        val croppedHeight = (maskHeight).toInt()
        // This test reduces to maskWidth < w. A mask at least as wide as the image skips cropping,
        // and the whole rotated bitmap is returned.
        if (maskLeft - cropLeft > 0) {

            // If the crop region runs past the image, for example when the mask is taller than the
            // picture, createBitmap throws. The exception's stack trace goes into a debug message
            // and null is returned.
            try {
                val croppedBitmap = Bitmap.createBitmap(
                        rotatedBitmap,
                        x,
                        y,
                        croppedWidth,
                        croppedHeight,
                        null,
                        true
                )
                return croppedBitmap
            } catch (e: Exception) {
                DebugLog.builder("Ex in cropJPEGImageAutoRotate: ").append(Log.getStackTraceString(e))
            }
            return null
        }

        return rotatedBitmap
    }

    /**
     * The frame is rotated 90 degrees before cropping, so the mask is matched against a picture
     * whose width and height are the frame's height and width. The crop call passes flip as false.
     */
    fun cropNV21WithMask(data: ByteArray, width: Int, height: Int, mask: View, imageRelativeToScreen: Boolean? = true, widthToHeight: Boolean? = true): Bitmap? {
        val yuvImage =
            YuvImage(data, ImageFormat.NV21, width, height, null)


        val out = ByteArrayOutputStream()
        val rect = android.graphics.Rect(0, 0, width, height)
        yuvImage.compressToJpeg(rect, 100, out)


        val matrix = Matrix()
        matrix.postRotate(90.0f)
        val jpegByteArray = out.toByteArray()
        val bitmap = BitmapFactory.decodeByteArray(jpegByteArray, 0, jpegByteArray.size)
        val rotatedBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
        val byteArray = toByteArray(rotatedBitmap)




        val result = cropJPEGImageAutoRotate(byteArray, mask, true, true, getPictureRotation(
            byteArray
        ), false)
        return result
    }

    /**
     * Returns null when the EXIF data has no orientation tag. Otherwise NORMAL maps to 90,
     * ROTATE_180 to -90 and ROTATE_270 to 180 degrees, and every other orientation, including
     * ROTATE_90, maps to 0.
     */
    fun getPictureRotation(data: ByteArray): Float? {
        val exif = ExifInterface(data.inputStream())
        exif.getAttribute(ExifInterface.TAG_ORIENTATION) ?: return null

        return when (exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, 1)) {
            ExifInterface.ORIENTATION_NORMAL -> 90.0f
            ExifInterface.ORIENTATION_ROTATE_180 -> -90.0f
            ExifInterface.ORIENTATION_ROTATE_270 -> 180.0f
            else -> 0.0f
        }
    }

    fun toByteArray(bitmap: Bitmap): ByteArray {
        val outputStream = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
        return outputStream.toByteArray()
    }

    /**
     * Returns null when the bytes cannot be decoded as an image.
     */
    fun toBitmap(byteArray: ByteArray): Bitmap? {
        return BitmapFactory.decodeByteArray(byteArray, 0, byteArray.size)
    }
}
