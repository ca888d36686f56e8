/*
 * Turns a frame's bitmap into an OpenCV matrix, traces its edges into contours, reduces each
 * contour to a polygon and keeps the largest four-sided one above an area floor. The winner's
 * corners are reordered and returned as one Document at key 0. With no bitmap, or no qualifying
 * shape, the array is empty.
 */
package com.dalratix.idplus.scanner.license.documentdetector

import android.app.Activity
import android.util.SparseArray
import com.google.android.gms.vision.Frame
import org.opencv.android.Utils
import org.opencv.core.Mat
import org.opencv.core.MatOfPoint
import org.opencv.core.MatOfPoint2f
import org.opencv.core.Point
import org.opencv.core.Size
import org.opencv.imgproc.Imgproc

/**
 * Finds the document in a picture: the largest four-cornered outline that covers at least a fifth
 * of the image.
 */
class DocumentDetector(@Suppress("unused") private val activity: Activity) {

    class Region(val corners: Array<Point>)

    class Document(val image: Frame, val region: Region)

    fun detect(frame: Frame): SparseArray<Document> {
        val documents = SparseArray<Document>()
        val bitmap = frame.bitmap ?: return documents
        val rgba = Mat()
        Utils.bitmapToMat(bitmap, rgba)
        val edges = Mat()
        Imgproc.cvtColor(rgba, edges, Imgproc.COLOR_RGBA2GRAY)
        Imgproc.GaussianBlur(edges, edges, Size(5.0, 5.0), 0.0)
        /**
         * The grey image is blurred with a 5×5 kernel and edge-traced: gradients above 150 start
         * an edge, and gradients above 50 extend one.
         */
        Imgproc.Canny(edges, edges, 50.0, 150.0)
        val contours = ArrayList<MatOfPoint>()
        Imgproc.findContours(edges, contours, Mat(), Imgproc.RETR_LIST, Imgproc.CHAIN_APPROX_SIMPLE)
        var best: Array<Point>? = null
        /**
         * The floor starts at a fifth of the image, so a 1000×800 bitmap needs a shape larger than
         * 160000 px²; each winner then raises the bar.
         */
        var bestArea = bitmap.width * bitmap.height / 5.0
        for (contour in contours) {
            val curve = MatOfPoint2f(*contour.toArray())
            val approx = MatOfPoint2f()
            // The tolerance is 2% of the closed perimeter, so a 2000 px outline may move up to 40
            // px, enough to flatten a ragged card edge to four corners.
            Imgproc.approxPolyDP(curve, approx, 0.02 * Imgproc.arcLength(curve, true), true)
            val area = Imgproc.contourArea(approx)
            if (approx.total() == 4L && area > bestArea) {
                bestArea = area
                best = approx.toArray()
            }
        }
        rgba.release()
        edges.release()
        best?.let { documents.put(0, Document(frame, Region(order(it)))) }
        return documents
    }

    /**
     * Top left, bottom left, bottom right, top right: the order in which the crop maps corners.
     */
    private fun order(points: Array<Point>): Array<Point> {
        // Example: for (10,10),(90,10),(90,90),(10,90), the smallest x+y is (10,10) and the
        // largest is (90,90); the largest x−y is (90,10) and the smallest is (10,90).
        val topLeft = points.minByOrNull { it.x + it.y }!!
        val bottomRight = points.maxByOrNull { it.x + it.y }!!
        val topRight = points.maxByOrNull { it.x - it.y }!!
        val bottomLeft = points.minByOrNull { it.x - it.y }!!
        return arrayOf(topLeft, bottomLeft, bottomRight, topRight)
    }
}
