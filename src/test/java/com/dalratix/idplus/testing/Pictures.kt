package com.dalratix.idplus.testing

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import java.io.File
import java.io.FileOutputStream

/** Pictures for the stand-in camera: a drawn face, alone or on a document. */
object Pictures {
    /** A face drawn [size] px wide (its oval) around (cx, cy), eyes open. */
    fun drawFace(canvas: Canvas, cx: Float, cy: Float, size: Float) {
        val k = size / 200f
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        fun oval(color: Int, l: Float, t: Float, r: Float, b: Float) {
            paint.color = color
            canvas.drawOval(cx + l * k, cy + t * k, cx + r * k, cy + b * k, paint)
        }
        oval(Color.rgb(60, 40, 30), -115f, -170f, 115f, 30f)
        oval(Color.rgb(225, 185, 150), -100f, -130f, 100f, 130f)
        paint.color = Color.rgb(80, 55, 40)
        canvas.drawRect(cx - 70 * k, cy - 55 * k, cx - 20 * k, cy - 45 * k, paint)
        canvas.drawRect(cx + 20 * k, cy - 55 * k, cx + 70 * k, cy - 45 * k, paint)
        oval(Color.WHITE, -68f, -35f, -22f, -11f)
        oval(Color.WHITE, 22f, -35f, 68f, -11f)
        oval(Color.rgb(50, 30, 20), -55f, -33f, -35f, -13f)
        oval(Color.rgb(50, 30, 20), 35f, -33f, 55f, -13f)
        paint.color = Color.rgb(190, 145, 115)
        canvas.drawPath(Path().apply {
            moveTo(cx, cy - 10 * k); lineTo(cx - 15 * k, cy + 35 * k); lineTo(cx + 15 * k, cy + 35 * k); close()
        }, paint)
        oval(Color.rgb(150, 60, 60), -40f, 60f, 40f, 82f)
    }

    /** A picture of [width] x [height] on [background], drawn by [draw], saved as PNG. */
    fun picture(width: Int, height: Int, background: Int, draw: (Canvas) -> Unit): File {
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(background)
        draw(canvas)
        val file = File.createTempFile("picture", ".png")
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        file.deleteOnExit()
        return file
    }

    /** A licence front on a dark table: a white card with the holder's photo (its face if [face]) and lines of text. */
    fun licenceFront(face: Boolean = true): File = picture(600, 800, Color.DKGRAY) { canvas ->
        canvas.scale(1 / 3f, 1 / 3f)
        val paint = Paint().apply { color = Color.WHITE }
        canvas.drawRect(416f, 895f, 1384f, 1505f, paint)
        paint.color = Color.rgb(200, 220, 240)
        canvas.drawRect(460f, 960f, 760f, 1400f, paint)
        if (face) drawFace(canvas, 610f, 1180f, 240f)
        paint.color = Color.rgb(40, 40, 60)
        for (i in 0 until 6) canvas.drawRect(820f, 990f + i * 70, 1300f - i * 40, 1016f + i * 70, paint)
    }

    /** A selfie: a face in the middle of a plain wall. */
    fun selfie(): File = picture(480, 640, Color.rgb(90, 110, 140)) { drawFace(it, 240f, 300f, 200f) }
}
