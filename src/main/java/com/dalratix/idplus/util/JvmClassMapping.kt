/*
 * Finds a document's outline in a camera frame, straightens it and runs a few standalone image,
 * precondition and navigation-naming helpers. detectEdges keeps only a border band of the preview
 * image, runs Canny and Hough line detection, and turns each Hough line into a long segment. It
 * sorts those segments into left, top, right and bottom regions using doIntersect and orientation.
 * processRegionWisePair and getLine then intersect region lines into corners, and estimatePoint
 * fills in the top corners when only three sides are wanted. getTransformedImage warps the
 * full-size snapshot so the four corners fill the frame; the remaining functions stand alone.
 */
package com.dalratix.idplus.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicConvolve3x3
import androidx.exifinterface.media.ExifInterface
import androidx.navigation.ActivityNavigator
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import com.dalratix.idplus.interfaces.Interfaces
import com.dalratix.idplus.model.edge.DocumentSides
import com.dalratix.idplus.model.edge.EdgeModel
import com.dalratix.idplus.model.edge.EdgeReferenceLines
import com.dalratix.idplus.model.edge.EdgeSubRegionInfo
import com.dalratix.idplus.model.edge.LineInfo
import com.dalratix.idplus.model.edge.RegionWisePair
import com.dalratix.idplus.util.ImageUtil
import java.io.ByteArrayInputStream
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.floor
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt
import org.opencv.android.Utils
import org.opencv.core.Core
import org.opencv.core.CvType
import org.opencv.core.Mat
import org.opencv.core.MatOfDouble
import org.opencv.core.MatOfPoint2f
import org.opencv.core.Point
import org.opencv.core.Scalar
import org.opencv.core.Size
import org.opencv.imgproc.Imgproc


// Returns the coefficients (a, b, c) of the line a*x + b*y = c through both points.
fun getLine(p1: MutableList<Double>, p2: MutableList<Double>): Array<Double> {
    // For (0,0) and (2,2) this gives a = -2, b = 2, c = 0, so -2x + 2y = 0, which is the line y =
    // x; both points satisfy a*x + b*y = c by construction.
    val a = p1[1] - p2[1]
    val b = p2[0] - p1[0]
    val c = -1 * (p1[0] * p2[1] - p2[0] * p1[1])

    p1.toString()
    p2.toString()

    return arrayOf(a, b, c)
}

/**
 * Returns 1 when the cross-product term is positive, 2 when it is negative and 0 when the three
 * points are collinear. For p=(0,0), q=(1,0), r=(1,1) the value is 0*0 - 1*1 = -1, so the result
 * is 2.
 */
fun orientation(p: MutableList<Double>, q: MutableList<Double>, r: MutableList<Double>): Int {
    val value = ((q[1] - p[1]) * (r[0] - q[0])) - ((q[0] - p[0]) * (r[1] - q[1]))
    if (value > 0) {
        p.toString()
        q.toString()
        r.toString()
        return 1
    } else if (value < 0) {
        p.toString()
        q.toString()
        r.toString()
        return 2
    }
    p.toString()
    q.toString()
    r.toString()
    return 0
}

/**
 * Tests whether the two segments properly cross: each segment's endpoints must lie on different
 * sides of the other segment. For (0,0)-(2,2) and (0,2)-(2,0), o1=2, o2=1, o3=1 and o4=2, so the
 * result is true. Collinear overlaps, where all four orientations are 0, give false because no
 * special case handles them.
 */
fun doIntersect(line_1: MutableList<MutableList<Double>>, line_2: MutableList<MutableList<Double>>): Boolean {
    val p1 = line_1[0]
    val q1 = line_1[1]
    val p2 = line_2[0]
    val q2 = line_2[1]
    val o1 = orientation(p1, q1, p2)
    val o2 = orientation(p1, q1, q2)
    val o3 = orientation(p2, q2, p1)
    val o4 = orientation(p2, q2, q1)
    if (o1 != o2 && o3 != o4) {
        line_1.toString()
        line_2.toString()
        return true
    }
    line_1.toString()
    line_2.toString()
    return false
}

/**
 * Returns the region flags and classified lines, plus a warped image and corner points when a
 * snapshot is given and the requested sides were found. Releases frameSnapshot before returning,
 * so callers must not use that Mat afterwards.
 */
fun detectEdges(image: Mat, sides: DocumentSides, frameSnapshot: Mat?, returnImageData: Boolean, intermediate: Interfaces.Intermediate? = null): EdgeModel {

    val matSize = image.size()
    matSize.toString()
    val rows = image.rows()
    val cols = image.cols()
    val areaSize = 0.1
    val startPoint = 0.0
    val endPoint = rows.toDouble()
    // The band width is 10% of the row count and is used for both axes. For 480 rows by 640
    // columns, areaStart is 48, and the cleared inner rectangle runs from (48,48) to (592,432).
    val areaStart = endPoint * areaSize
    val mask = Mat.zeros(image.rows(), image.cols(), CvType.CV_8UC1)
    val r1x1 = startPoint; val r1y1 = startPoint
    val r1x2 = cols; val r1y2 = rows
    val r2x1 = areaStart; val r2y1 = areaStart
    val r2x2 = cols - areaStart; val r2y2 = rows - areaStart
    // Only a border band of the image is kept for line detection.
    Imgproc.rectangle(
            mask,
            Point(r1x1, r1y1),
            Point(r1x2.toDouble(), r1y2.toDouble()),
            Scalar(255.0, 0.0,0.0,255.0),
            -1)
    // Painting zeros over the inner rectangle after the full fill leaves 255 only in the outer
    // band, so this order of the two fills matters.
    Imgproc.rectangle(
            mask,
            Point(r2x1, r2y1),
            Point(r2x2.toDouble(), r2y2.toDouble()),
            Scalar(0.0, 0.0,0.0,0.0),
            -1)
    val maskString = mask.toString()

    val blurImage = Mat()
    val gray = Mat()

    val lines = Mat()
    val edges = Mat()

    // RGBA -> GRAY
    Imgproc.cvtColor(image, gray, 11)
    Imgproc.medianBlur(gray, blurImage, 5)

    val canny_threshold1 = 100.0
    val canny_threshold2 = 125.0
    val apertureSize = 3
    val L2Gradient = false
    // Gradients above 125 start an edge and those above 100 can continue one, using a 3x3 Sobel
    // aperture and the L1 gradient norm.
    Imgproc.Canny(blurImage, edges, canny_threshold1, canny_threshold2, apertureSize, L2Gradient)

    val edgeMask = Mat.zeros(image.rows(), image.cols(), CvType.CV_8UC1)
    val imageWithLines = image.clone()

    // Copies edge pixels only where the mask is nonzero, so edges inside the document area are
    // never voted on by HoughLines.
    edges.copyTo(edgeMask, mask)

    val rho = 1.0
    val angle = PI / 180
    val threshold = 80
    // Votes at 1-pixel distance and 1-degree angle resolution, and keeps lines with at least 80
    // votes. Each result row holds one (rho, theta) pair.
    Imgproc.HoughLines(edgeMask, lines, rho, angle, threshold)
    val linesString = lines.toString()
    val linesColumns = lines.cols().toString()
    val linesRows = lines.rows().toString()

    val totalLines = lines.rows()
    val totalCols = lines.cols()

    val allLines = mutableListOf<LineInfo>()
    val linesStr = lines.toString()
    lines.rows()
    val rowsLines = lines.rows()
    // The foot point (rho*cos, rho*sin) is moved 2000 px each way along the direction (-sin, cos).
    // For theta = 0 and rho = 100 the segment runs from (100, 2000) to (100, -2000), the vertical
    // line x = 100.
    for (a in 0 until rowsLines) {
        val buff = lines.get(a, 0)
        val rho = buff[0]
        val theta = buff[1]
        val a = cos(theta)
        val b = sin(theta)
        val x0 = a * rho
        val y0 = b * rho

        // Extend the (rho, theta) line to a long segment in both directions.
        val max_value = 2000.0
        val x1 = x0 - max_value * (b)
        val y1 = y0 + max_value * (a)
        val x2 = x0 + max_value * (b)
        val y2 = y0 - max_value * (a)

        val point1 = Point(x1, y1)
        val point2 = Point(x2, y2)

        allLines.add(LineInfo(point1, point2))
    }

    allLines.toString()

    val image_height: Int = imageWithLines.rows()
    val image_width: Int = imageWithLines.cols()

    allLines.toString()

    // Uses the same 10%-of-height band as the mask, so the region boxes line up with where edges
    // were kept. In the 480 by 640 example, the inner bounds are 48, 48, 592 and 432.
    val regionSize = 0.1 * image_height
    val left = floor(startPoint)
    val top = floor(startPoint)
    val right = floor(image_width.toDouble())
    val bottom = floor(image_height.toDouble())
    val innerLeft = floor(regionSize)
    val innerTop = floor(regionSize)
    val innerRight = floor(image_width - regionSize)
    val innerBottom = floor(image_height - regionSize)

    // A line belongs to a side region when it crosses both short edges of that region.
    val leftRegionEdges = mutableListOf(
            mutableListOf(mutableListOf(left, innerTop), mutableListOf(innerLeft, innerTop)),
            mutableListOf(mutableListOf(left, innerBottom), mutableListOf(innerLeft, innerBottom))
    )
    // Top region test segments are vertical, at x = innerLeft and x = innerRight between y = 0 and
    // innerTop. A roughly horizontal line in the top band crosses both.
    val topRegionEdges = mutableListOf(
            mutableListOf(mutableListOf(innerLeft, top), mutableListOf(innerLeft, innerTop)),
            mutableListOf(mutableListOf(innerRight, top), mutableListOf(innerRight, innerTop))
    )
    // Right region test segments are horizontal, at innerBottom and innerTop between x =
    // innerRight and the right border.
    val rightRegionEdges = mutableListOf(
            mutableListOf(mutableListOf(innerRight, innerBottom), mutableListOf(right, innerBottom)),
            mutableListOf(mutableListOf(innerRight, innerTop), mutableListOf(right, innerTop))
    )
    // Bottom region test segments are vertical, at innerLeft and innerRight between innerBottom
    // and the bottom border.
    val bottomRegionEdges = mutableListOf(
            mutableListOf(mutableListOf(innerLeft, innerBottom), mutableListOf(innerLeft, bottom)),
            mutableListOf(mutableListOf(innerRight, innerBottom), mutableListOf(innerRight, bottom))
    )

    val subRegionInfo = EdgeSubRegionInfo(
            left = null,
            right = null,
            top = null,
            bottom = null
    )

    val lrl_regionWiseLines = EdgeReferenceLines(
            leftLines = mutableListOf(),
            bottomLines = mutableListOf(),
            rightLines = mutableListOf(),
            topLines = mutableListOf()
    )

    // All four flags start false, so the `?: true` fallbacks in the checks below never take
    // effect.
    subRegionInfo.left = false
    subRegionInfo.right = false
    subRegionInfo.top = false
    subRegionInfo.bottom = false

    // Each region is checked on its own, so a steep diagonal line can be added to more than one
    // region list. Duplicate Hough lines are kept as separate entries.
    for (line in allLines.indices) {
        val start = allLines[line].start
        val end = allLines[line].end

        val buff: MutableList<MutableList<Double>> = mutableListOf(
                mutableListOf(start.x, start.y),
                mutableListOf(end.x, end.y)
        )

        if (doIntersect(leftRegionEdges[0], buff) && doIntersect(leftRegionEdges[1], buff)) {
            subRegionInfo.left = true
            lrl_regionWiseLines.leftLines.add(buff)
        }
        if (doIntersect(topRegionEdges[0], buff) && doIntersect(topRegionEdges[1], buff)) {
            subRegionInfo.top = true
            lrl_regionWiseLines.topLines.add(buff)
        }
        if (doIntersect(rightRegionEdges[0], buff) && doIntersect(rightRegionEdges[1], buff)) {
            subRegionInfo.right = true
            lrl_regionWiseLines.rightLines.add(buff)
        }
        if (doIntersect(bottomRegionEdges[0], buff) && doIntersect(bottomRegionEdges[1], buff)) {
            subRegionInfo.bottom = true
            lrl_regionWiseLines.bottomLines.add(buff)
        }
    }

    // True only when at least one line exists and every one of the four regions got a line.
    val edgeDetectedAllSides = if ( allLines.size > 0
            && (subRegionInfo.left ?: true)
            && (subRegionInfo.right?.let { it } ?: true)
            && (subRegionInfo.top?.let { it } ?: true)
            && (subRegionInfo.bottom?.let { it } ?: true)
    ) {
        true
    } else {
        false
    }

    // Same test without the top region, for documents whose top edge is expected to be missing.
    val edgeDetectedThreeSides = if ( allLines.size > 0
            && (subRegionInfo.left?.let { it } ?: true)
            && (subRegionInfo.right?.let { it } ?: true)
            && (subRegionInfo.bottom?.let { it } ?: true)
    ) {
        true
    } else {
        false
    }

    val edgeData = EdgeModel(
            edgeDetectedAllSides,
            edgeDetectedThreeSides,
            lrl_regionWiseLines,
            subRegionInfo,
            transformedImage = null,
            intersectionPoints = null
    )

    edgeData.toString()

    if (returnImageData) {
        var lc = Scalar(255.0, 0.0, 0.0, 255.0);

        if ((edgeData?.edgeDetectedAllSides!!))
            lc = Scalar(0.0, 255.0, 0.0, 255.0)

        for (line in allLines.indices) {
            val currentLine = allLines[line]
            Imgproc.line(imageWithLines, currentLine.start, currentLine.end, lc, 2)

        }
    }

    "drawLines - edge_detection_info - edgeDetectedAllSides: ${edgeData.edgeDetectedAllSides}, edgeDetectedThreeSides: ${edgeData.edgeDetectedThreeSides}, regionWiseLines: ${edgeData.regionWiseLines}, subRegionInfo: ${edgeData.subRegionInfo}, intersectionPoints: ${edgeData.intersectionPoints}"

    // Warping needs a snapshot, a requested side mode other than None and classified lines.
    // Without all three, transformedImage and intersectionPoints stay null.
    if (
            sides != DocumentSides.None
            && frameSnapshot != null
            && edgeData.regionWiseLines != null
    ) {
        if (
                sides == DocumentSides.FourSides
                && edgeData.edgeDetectedAllSides == true
        ) {

            val pairs = edgeData.regionWiseLines!!

            pairs.toString()

            val p1 = mutableListOf("leftRegion", "topRegion")
            val p2 = mutableListOf("rightRegion", "topRegion")
            val p3 = mutableListOf("leftRegion", "bottomRegion")
            val p4 = mutableListOf("rightRegion", "bottomRegion")

            val interestPoints = mutableListOf<MutableList<Double>>()

            // Corners are collected as top-left, top-right, bottom-right, bottom-left, the order
            // getTransformedImage maps onto the target rectangle. Because every region list is
            // non-empty here, each call yields a point.
            var pair_info = processRegionWisePair(pairs.leftLines, pairs.topLines, "topLeft")
            pair_info.point?.let { interestPoints.add(it) }

            pair_info = processRegionWisePair(pairs.rightLines, pairs.topLines, "topRight")
            pair_info.point?.let { interestPoints.add(it) }

            pair_info = processRegionWisePair(pairs.rightLines, pairs.bottomLines, "bottomRight")
            pair_info.point?.let { interestPoints.add(it) }

            pair_info = processRegionWisePair(pairs.leftLines, pairs.bottomLines, "bottomLeft")
            pair_info.point?.let { interestPoints.add(it) }

            val width: Double = frameSnapshot.cols().toDouble()
            val height: Double = frameSnapshot.rows().toDouble()

            // Scales corner coordinates from the analysed image to the snapshot. A 640-column
            // preview with a 1920-column snapshot gives colsRatio = 3.0.
            val colsRatio: Double = width / image.cols()
            val rowsRatio: Double = height / image.rows()

            interestPoints.toString()

            val transformedImage: Mat = getTransformedImage(frameSnapshot, interestPoints, rowsRatio, colsRatio)
            transformedImage.toString()


            edgeData.transformedImage = transformedImage
            edgeData.intersectionPoints = interestPoints
        } else if (
                sides == DocumentSides.ThreeSides
                && edgeData.edgeDetectedThreeSides == true
        ) {

            val pairs = edgeData.regionWiseLines!!

            val p1 = mutableListOf("leftRegion", "bottomRegion")
            val p2 = mutableListOf("rightRegion", "bottomRegion")

            // Only the two bottom corners are intersected. lines[0] of each result is the side
            // line, because lines_1 is always the side list.
            var pair_info = processRegionWisePair(pairs.leftLines, pairs.bottomLines, "bottomLeft")
            var temp_left_line: MutableList<MutableList<Double>>? = null
            var temp_left_bottom_point: MutableList<Double>? = null

            if (pair_info.lines != null) {
                temp_left_line = pair_info.lines?.get(0)
                val temp_left_bottom_line = pair_info.lines!![1]
                temp_left_bottom_point = pair_info.point
            }

            pair_info = processRegionWisePair(pairs.rightLines, pairs.bottomLines, "bottomRight")

            var temp_right_line: MutableList<MutableList<Double>>? = null
            var temp_bottom_right_point: MutableList<Double>? = null
            if (pair_info.lines != null) {
                temp_right_line = pair_info.lines?.get(0)
                val temp_right_bottom_line = pair_info.lines!![1]
                temp_bottom_right_point = pair_info.point
            }

            // edgeDetectedThreeSides guarantees non-empty left, right and bottom lists, so both
            // corner searches have produced a point.
            val right_point: MutableList<Double> = temp_bottom_right_point!!
            val i_point: MutableList<Double> = temp_left_bottom_point!!

            // Distance between the two bottom corners, scaled to estimate the side length.
            val d_1 = 0.7042253521126761
            // Corners (100,400) and (500,400) are 400 px apart, which gives l_distance ≈ 281.69.
            // That length is then used as the height of the sides.
            val l_distance = (sqrt((right_point[1] - i_point[1]).pow(2) + (right_point[0] - i_point[0]).pow(2))) * d_1

            // A distance of zero makes estimatePoint return the corner unchanged, so the next two
            // calls just reproduce the bottom-right and bottom-left corners.
            val a_distance = 0.0 * l_distance

            // Moves each bottom corner up its own side line by l_distance. In the example, a
            // vertical left line at x = 100 yields (100, ≈118.31).
            val p_left_start_point = estimatePoint(l_distance, temp_left_line, i_point, false)
            val p_right_start_point = estimatePoint(l_distance, temp_right_line, right_point, false)

            val p_left_end_point = estimatePoint(a_distance, temp_right_line, right_point, true)
            val p_right_end_point = estimatePoint(a_distance, temp_left_line, i_point, true)

            // Ordered top-left, top-right, bottom-right, bottom-left, matching the order
            // getTransformedImage expects.
            val points_list_ = mutableListOf<MutableList<Double>>(
                    p_left_start_point,
                    p_right_start_point,
                    p_left_end_point,
                    p_right_end_point
            )

            val colsRatio = frameSnapshot.cols().toDouble() / image.cols()
            val rowsRatio = frameSnapshot.rows().toDouble() / image.rows()
            val transformedImage: Mat = getTransformedImage(frameSnapshot, points_list_, rowsRatio, colsRatio)
            edgeData.transformedImage = transformedImage
            edgeData.intersectionPoints = points_list_

        }
    } else {
        "Not calling image transform: edgeData.regionWiseLines: ${edgeData.regionWiseLines}"
    }

    // The snapshot is released here even though the caller passed it in; the warped result is a
    // separate Mat.
    frameSnapshot?.release()
    blurImage.release()
    gray.release()
    edges.release()
    edgeMask.release()
    mask.release()
    return edgeData
}


/**
 * Intersects every line of lines_1 with every line of lines_2 and returns the intersection closest
 * to the named corner, along with the pair of lines that produced it. If either list is null or
 * empty, both fields of the result are null.
 */
fun processRegionWisePair(
        lines_1: MutableList<MutableList<MutableList<Double>>>?,
        lines_2: MutableList<MutableList<MutableList<Double>>>?,
        corner: String
): RegionWisePair {

    lines_1.toString()
    lines_2.toString()

    var point: MutableList<Double>? = null
    var pair_lines: MutableList<MutableList<MutableList<Double>>>? = null

    if (lines_1 != null && lines_2 != null) {
        for (line_1 in lines_1) {
            for (line_2 in lines_2) {

                val a1 = line_1[0]
                val a2 = line_1[1]
                val b1 = line_2[0]
                val b2 = line_2[1]

                val a1a2 = getLine(a1, a2)
                val b1b2 = getLine(b1, b2)

                // Cramer's rule for the intersection of both lines.
                val D  = a1a2[0] * b1b2[1] - b1b2[0] * a1a2[1]
                // D is the determinant of the two line equations. It is zero for parallel lines,
                // in which case the division below yields infinite or NaN coordinates.
                val Dx = a1a2[2] * b1b2[1] - b1b2[2] * a1a2[1]
                val Dy = a1a2[0] * b1b2[2] - b1b2[0] * a1a2[2]
                val x = Dx / D
                val y = Dy / D

                "getIntersectionPoint - L1: $a1a2, L2: $b1b2 | x: $x, y: $y"

                val new_point = mutableListOf(x, y)

                val nearest_point = point

                // Keep the intersection lying furthest towards the requested corner.
                if ( nearest_point == null
                        ||
                        (
                                if (corner == "topLeft") new_point[0] + new_point[1] < nearest_point[0] + nearest_point[1]
                                else if (corner == "bottomRight") new_point[0] + new_point[1] > nearest_point[0] + nearest_point[1]
                                else if (corner == "topRight") new_point[0] - new_point[1] > nearest_point[0] - nearest_point[1]
                                else new_point[0] - new_point[1] < nearest_point[0] - nearest_point[1]
                                )
                ) {
                    // The pair keeps the lines_1 line first, which callers use as the side line.
                    pair_lines = mutableListOf(line_1, line_2)
                    point = new_point
                }

            }
        }
    }

    return RegionWisePair(pair_lines, point)
}

/**
 * Warps frameSnapshot so the first four edge points, given in the preview's coordinates, land on
 * the corners of an output the size of the snapshot. Points must be ordered top-left, top-right,
 * bottom-right, bottom-left, and only the first four are used.
 */
fun getTransformedImage(
        frameSnapshot: Mat?,
        edge_points: MutableList<MutableList<Double>>,
        rowsRatio: Double,
        colsRatio: Double
): Mat {

    frameSnapshot.toString()
    edge_points.toString()

    val points_list = edge_points
    val transformed_image = Mat()

    val transform_points = mutableListOf<Double>()

    val targetWidth = frameSnapshot?.cols()?.toDouble()
    val targetHeight = frameSnapshot?.rows()?.toDouble()

    // A null snapshot throws a NullPointerException here, before any warping.
    val mSize = Size(targetWidth!!, targetHeight!!)

    // Flattens the points to x,y pairs in snapshot pixels. A point (100,118) with both ratios 3.0
    // becomes (300,354).
    for (coordinate in points_list.indices) {
        val xVal = points_list[coordinate][0]
        val x = (xVal * colsRatio)
        transform_points.add(x)

        val yVal = points_list[coordinate][1]
        val y = (yVal * rowsRatio)
        transform_points.add(y)
    }

    val pointLineOne = Point(0.0, 0.0)
    val point21 = Point(targetWidth, 0.0)

    val point31 = Point(targetWidth, targetHeight)

    val point41 = Point(0.0, targetHeight)
    // The destination is the full snapshot rectangle, so the document is stretched to the frame's
    // aspect ratio.
    val warped_edge_points = MatOfPoint2f(pointLineOne, point21, point31, point41)

    val pointLine1 = Point(transform_points[0], transform_points[1])
    val point2 = Point(transform_points[2], transform_points[3])
    val point3 = Point(transform_points[4], transform_points[5])
    val point4 = Point(transform_points[6], transform_points[7])
    val transform_float_23 = MatOfPoint2f(pointLine1, point2, point3, point4)

    // The transform maps source corners to destination corners in order, so a wrong corner order
    // mirrors or twists the output.
    val warp_matrix = Imgproc.getPerspectiveTransform(transform_float_23, warped_edge_points)
    Imgproc.warpPerspective(
        frameSnapshot,
        transformed_image,
        warp_matrix,
        mSize,
        Imgproc.INTER_LINEAR,
        0,
        Scalar(0.0)
    )

    return transformed_image
}

/**
 * Applies a 3x3 sharpening kernel through RenderScript and returns a new bitmap of the same size
 * and config. A bitmap with a null config throws at creation.
 */
fun sharpenImage(context: Context, src: Bitmap): Bitmap {
    val width = src.width
    val height = src.height
    val sharpenedBitmap = Bitmap.createBitmap(width, height, src.config!!)
    val rs = RenderScript.create(context)
    val input = Allocation.createFromBitmap(rs, src)
    val output = Allocation.createFromBitmap(rs, sharpenedBitmap)
    // The U8_4 element matches 4-channel 8-bit pixels such as ARGB_8888 bitmaps.
    val script = ScriptIntrinsicConvolve3x3.create(rs, Element.U8_4(rs))
    script.setInput(input)
    // The weights sum to 1 (5 - 4), so flat areas keep their value while differences from the four
    // neighbours are amplified.
    script.setCoefficients(floatArrayOf(
            0.0f, -1.0f, 0.0f,
            -1.0f, 5.0f, -1.0f,
            0.0f, -1.0f, 0.0f
    ))
    script.forEach(output)
    output.copyTo(sharpenedBitmap)
    // The RenderScript context is destroyed only after the output has been copied back into the
    // bitmap.
    rs.destroy()
    return sharpenedBitmap
}

// Moves the point along the line's direction by the given distance.
fun estimatePoint(
        distance: Double,
        line: MutableList<MutableList<Double>>?,
        point: MutableList<Double>?,
        reverse: Boolean
): MutableList<Double> {

    // Builds a unit vector from the line's endpoints and moves the point by distance along it. The
    // endpoints must differ, or the magnitude is zero and the result is NaN.
    val x1 = line!![0][0]
    val x2 = line[1][0]
    val y1 = line[0][1]
    val y2 = line[1][1]

    val dx = x2 - x1
    val dy = y2 - y1

    val magnitude = dy * dy + dx * dx
    val ux = dx / sqrt(magnitude)
    val uy = dy / sqrt(magnitude)

    // The sign is chosen so that, without reverse, the move always goes toward smaller y,
    // whichever way the line was stored. Horizontal lines (dy = 0) are moved along x instead.
    val s = if (y2 > y1) {
        -1
    } else {
        1
    }

    val signY = if (reverse) s * -1 else s

    line.toString()
    point.toString()

    // With distance 0 the result equals the input point for any sign.
    val result_x = ux * distance * signY + point!![0]

    val result_y = uy * distance * signY + point[1]

    return mutableListOf(result_x, result_y)

}

/**
 * Computes a Laplacian of the grayscale image, finds the largest packed ARGB value in it and
 * reports blurry when that peak does not exceed a fixed threshold.
 */
fun isBlurry(blurryPic: Bitmap): Boolean {

    val options = BitmapFactory.Options()
    options.inDither = true
    options.inPreferredConfig = Bitmap.Config.ARGB_8888

    val ddepth = CvType.CV_8UC1
    val dataType = ddepth

    val src = Mat()
    Utils.bitmapToMat(blurryPic, src)
    val src_gray = Mat()

    // BGR -> GRAY
    Imgproc.cvtColor(src, src_gray, 6)

    val image = Bitmap.createBitmap(blurryPic)
    val imageMat = Mat()
    Utils.bitmapToMat(image, imageMat)
    val dst = Mat()
    imageMat.convertTo(dst, dataType)
    val abs_dst = Mat()

    // The 8-bit unsigned output depth clips negative responses to 0, so only positive edge
    // responses count.
    Imgproc.Laplacian(src_gray, dst, ddepth)

    dst.convertTo(abs_dst, dataType)

    val mBitmap: Bitmap = Bitmap.createBitmap(abs_dst.cols(), abs_dst.rows(), Bitmap.Config.ARGB_8888)
    Utils.matToBitmap(abs_dst, mBitmap)

    val w = mBitmap.width
    val h = mBitmap.height

    val pixels = IntArray(w * h)
    // The Mat-to-Bitmap conversion gives every pixel the same opaque alpha, so a larger packed int
    // means a larger gray response.
    mBitmap.getPixels(pixels, 0, mBitmap.width, 0, 0, mBitmap.width, mBitmap.height)

    var blueIndex: Int = -16777216

    // Starts from a fixed floor and keeps the largest pixel value, so the result is the strongest
    // edge response, or the floor for an all-zero image.
    for (i in 0 until w * h) {
        if (pixels[i] > blueIndex) {
            blueIndex = pixels[i]
        }
    }

    val blueValue: Int = -6118750

    // Few strong edges in the Laplacian means the image is blurry.
    val isBlurry: Boolean = if (blueIndex <= blueValue) true else false

    return isBlurry
}

/**
 * Returns the mean of plane index 1 of the converted image, scaled to a fraction of 255, so
 * results fall between 0.0 and 1.0 for 8-bit input.
 */
fun brightness(image: Mat): Double {

    val hsv_planes = mutableListOf<Mat>()
    val mean = MatOfDouble(Mat(1, 1, CvType.CV_64F))
    val std = MatOfDouble(Mat(1, 1, CvType.CV_64F))
    val mat_image = Mat()
    val hsv_image = Mat()
    val brightness: Double

    // Drop the alpha channel, then convert RGB to HLS.
    Imgproc.cvtColor(image, mat_image, 1)
    Imgproc.cvtColor(mat_image, hsv_image, 53)

    Core.split(
            hsv_image,
            hsv_planes
    )

    // In HLS the planes are H, L, S, so index 1 is lightness.
    val v_plane: Mat = hsv_planes[1]
    Core.meanStdDev(
            v_plane,
            mean,
            std
    )

    // A mean of 127.5 gives a brightness of 0.5.
    brightness = mean.toArray()[0] / 255

    hsv_planes.clear()
    mean.release()
    std.release()
    mat_image.release()
    hsv_image.release()
    v_plane.release()

    return brightness
}

/**
 * Returns the object when it is non-null and otherwise throws a NullPointerException. A null
 * message becomes the text "null".
 */
fun checkNotNull(obj: Any?, message: Any?): Any {
    if (obj == null) {
        throw NullPointerException(message.toString())
    } else {
        return obj
    }
}

/**
 * Throws IllegalArgumentException with the message's string form when the condition is false.
 */
fun checkArgument(expression: Boolean, errorMessage: Any?) {
    if (!expression) {
        throw IllegalArgumentException(errorMessage.toString())
    }
}

/**
 * Throws IllegalStateException with the given message, which may be null, when the condition is
 * false.
 */
fun checkState(expression: Boolean, message: String?) {
    if (!expression) {
        throw IllegalStateException(message)
    }
}

/**
 * NaN is checked before infinity, and either case throws a message that names the argument. Finite
 * values are returned unchanged.
 */
fun checkArgumentFinite(value: Float, argumentName: String?): Float {
    if (java.lang.Float.isNaN(value)) {
        throw IllegalArgumentException("$argumentName must not be NaN")
    } else if (java.lang.Float.isInfinite(value)) {
        throw IllegalArgumentException("$argumentName must not be infinite")
    } else {
        return value
    }
}

/**
 * Zero passes; only negative values throw, using the given message.
 */
fun checkArgumentNonnegative(value: Int, errorMessage: String?): Int {
    if (value < 0) {
        throw IllegalArgumentException(errorMessage)
    } else {
        return value
    }
}

/**
 * Same check without a message.
 */
fun checkArgumentNonnegative(value: Int): Int {
    if (value < 0) {
        throw IllegalArgumentException()
    } else {
        return value
    }
}

/**
 * Produces a class-style name for a navigation destination, a plain string or any other object.
 * Fragment and dialog destinations give their class name, and activity destinations without a
 * component give "Unknown".
 */
internal fun resolveViewUrl(deepLinkDestination: Any): String? {
    val currentViewUrl = when (deepLinkDestination) {
        is FragmentNavigator.Destination -> {
            deepLinkDestination.className
        }
        is DialogFragmentNavigator.Destination -> {
            deepLinkDestination.className
        }
        is ActivityNavigator.Destination -> {
            val component = deepLinkDestination.component
            if(component != null) {
                when {
                    // The activity class name is returned unchanged when the package is empty,
                    // when the name is already qualified by that package or when it contains any
                    // dot. Package "a.b" with class "Main" becomes "a.b.Main".
                    component.packageName.isEmpty() -> {
                        component.className
                    }
                    component.className.startsWith(component.packageName + ".") -> {
                        component.className
                    }
                    component.className.contains('.') -> {
                        component.className
                    }
                    else -> {
                        "${component.packageName}.${component.className}"
                    }
                }
            } else {
                "Unknown"
            }
        }
        is String -> {
            deepLinkDestination
        }
        else -> {
            // canonicalName is null for anonymous and local classes, so the simple name is used
            // for them.
            deepLinkDestination.javaClass.canonicalName ?: deepLinkDestination.javaClass.simpleName
        }
    }
    return currentViewUrl
}

/**
 * Copies the Mat into a new ARGB_8888 bitmap of the same width and height.
 */
fun produceBitmap(mat: Mat): Bitmap {
    val bitmap: Bitmap = Bitmap.createBitmap(
            mat.cols(),
            mat.rows(),
            Bitmap.Config.ARGB_8888
    )
    Utils.matToBitmap(mat, bitmap)
    return bitmap
}

/**
 * Maps the four given points onto a rectangle with the bitmap's landscape dimensions, then returns
 * a horizontally mirrored copy. A null bitmap returns null, and points must hold at least four
 * entries.
 */
fun saveCroppedImage(bitmapImage: Bitmap?, sharpness: Int, points: Array<Point>): Bitmap? {

    val bMap = bitmapImage

    if (bMap != null) {
        var width = bMap.width
        var height = bMap.height

        // Swaps the sides so that width is the longer one; a 1080 x 1920 bitmap gives width 1920
        // and height 1080.
        if (bMap.width < bMap.height) {
            width = bMap.height
            height = bMap.width
        }

        val polyPoint = floatArrayOf(
                points[0].x.toFloat(), points[0].y.toFloat(),
                points[1].x.toFloat(), points[1].y.toFloat(),
                points[2].x.toFloat(), points[2].y.toFloat(),
                points[3].x.toFloat(), points[3].y.toFloat()
        )

        val orig_width = width.toFloat()
        val orig_height = height.toFloat()
        // The destination corners run top-left, bottom-left, bottom-right, top-right, so points[0]
        // through points[3] must follow that same order.
        val orig_dim = floatArrayOf(
                0f, 0f,
                0f, orig_height,
                orig_width, orig_height,
                orig_width, 0f
        )

        // Reads the EXIF orientation from the bitmap's bytes as produced by
        // ImageUtil.bitmapToByteArray, defaulting to ORIENTATION_NORMAL.
        val orien = ExifInterface(ByteArrayInputStream(ImageUtil.bitmapToByteArray(bMap)))
            .getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)

        when (orien) {
            ExifInterface.ORIENTATION_ROTATE_90 -> {
                ImageUtil.rotateBitmap(bMap, 90)
            }
            ExifInterface.ORIENTATION_ROTATE_180 -> {
                ImageUtil.rotateBitmap(bMap, 180)
            }
            ExifInterface.ORIENTATION_ROTATE_270 ->
            {
                ImageUtil.rotateBitmap(bMap, 270)
            }
        }

        var pWidth = bMap.width
        var pHeight = bMap.height
        if (bMap.width < bMap.height) {
            pWidth = bMap.height
            pHeight = bMap.width
        }

        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        val persp = Bitmap.createBitmap(pWidth, pHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(persp)
        val matrix = Matrix()
        // The four source points are mapped onto orig_dim, so drawing through this matrix crops
        // and straightens the quadrilateral.
        matrix.setPolyToPoly(polyPoint, 0, orig_dim, 0, 4)
        canvas.drawBitmap(bMap, matrix, paint)

        if (persp != null) {
            // Mirror the result horizontally.
            val mtrx = Matrix()
            // Scaling by -1 around the centre flips left and right while keeping the size.
            mtrx.postScale(-1f, 1f, persp.width / 2f, persp.height / 2f)
            return Bitmap.createBitmap(persp, 0, 0, persp.width, persp.height, mtrx, true)
        }
    }
    return null
}
