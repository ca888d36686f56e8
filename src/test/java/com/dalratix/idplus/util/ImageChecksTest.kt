/*
 * Checks detectEdges, brightness and rotateAndRecycle on drawn frames. card fills a 600x380 bitmap
 * with one colour, draws a flat rectangle inset 20 px at the sides and 14 px at the top and
 * bottom, and converts it to a four-channel Mat with Utils.bitmapToMat. A white card on dark grey
 * is the case that should pass; a dark grey card on black and an all-zero Mat are the cases that
 * should fail.
 */
package com.dalratix.idplus.util

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import com.dalratix.idplus.NativeLibLoader
import com.dalratix.idplus.model.edge.DocumentSides
import org.opencv.android.Utils
import org.opencv.core.Mat
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = Application::class)
class ImageChecksTest {
    private fun card(background: Int, cardColor: Int): Mat {
        val bitmap = Bitmap.createBitmap(600, 380, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(background)
        canvas.drawRect(20f, 14f, 580f, 366f, Paint().apply { color = cardColor })
        return Mat().also { Utils.bitmapToMat(bitmap, it) }
    }

    @Test
    fun edgesBrightnessAndWarpOfACardInTheFrame() {
        // Must run before card builds a Mat, because OpenCV's Mat calls into the native library.
        NativeLibLoader.load()
        val frame = card(Color.DKGRAY, Color.WHITE)
        val model = detectEdges(frame, DocumentSides.FourSides, frame, false)
        assertEquals(true, model.edgeDetectedAllSides)
        // The four corners were found and the frame was warped to the card.
        assertEquals(4, model.intersectionPoints!!.size)
        assertNotNull(model.transformedImage)
        // The same 0.45 threshold separates the two cases: the white card on dark grey reaches it,
        // and the dark grey card on black stays below it.
        assertTrue(brightness(card(Color.DKGRAY, Color.WHITE)) >= 0.45)

        val dark = card(Color.BLACK, Color.DKGRAY)
        assertFalse(brightness(dark) >= 0.45)
        // An all-zero CV_8UC4 Mat has no edges to find; it is passed with null in place of the
        // frame given in the first call.
        val blank = Mat.zeros(380, 600, org.opencv.core.CvType.CV_8UC4)
        assertEquals(false, detectEdges(blank, DocumentSides.FourSides, null, false).edgeDetectedAllSides)
    }

    @Test
    fun rotateAndRecycleGivesTheTurnedBitmapAndRecyclesTheOther() {
        val bitmap = Bitmap.createBitmap(4, 2, Bitmap.Config.ARGB_8888)
        val turned = rotateAndRecycle(90, bitmap)
        // A 90-degree turn swaps the 4x2 bitmap into 2x4, returns a live bitmap and recycles the
        // input.
        assertEquals(listOf(2, 4, false, true), listOf(turned.width, turned.height, turned.isRecycled, bitmap.isRecycled))
        // No turn of an immutable bitmap gives the same bitmap back, still usable.
        assertFalse(rotateAndRecycle(0, Bitmap.createBitmap(IntArray(8), 4, 2, Bitmap.Config.ARGB_8888)).isRecycled)
    }
}
