/*
 * Parses a vector XML resource once, in the constructor, into PathModels plus a viewport and an
 * intrinsic size. It then draws each path scaled from viewport units to the bounds. Only the
 * vector and path tags are read; group tags and any path attributes besides pathData, name, fill
 * and stroke colour, and stroke width are ignored. Callers recolour paths by name through
 * getPathModelByName and the PathModel setters, which change the paints only and do not invalidate
 * the drawable.
 */
package com.solsaren.poweredby.vector

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import androidx.core.graphics.PathParser
import org.xmlpull.v1.XmlPullParser
import kotlin.math.roundToInt

/**
 * A vector drawable read from a `<vector>` resource whose paths can be recoloured by name: each
 * `<path android:name=…>` becomes a [PathModel] with its fill and stroke. Draws the paths scaled
 * from the viewport to the bounds.
 */
class VectorMasterDrawable(context: Context, @DrawableRes resId: Int) : Drawable() {

    class PathModel(val name: String?, val path: Path) {
        /**
         * Colour 0 (transparent) marks a paint as unset, and draw skips any paint with that
         * colour.
         */
        val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL; color = 0 }
        val strokePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE; color = 0 }

        fun setFillColor(color: Int) {
            fillPaint.color = color
        }

        fun setStrokeColor(color: Int) {
            strokePaint.color = color
        }

        /** Alpha from 0 (clear) to 1 (opaque) over the fill colour. */
        fun setFillAlpha(alpha: Float) {
            // e.g. 0.5 gives 128 (127.5 rounded), and values outside 0 to 1 are clamped first;
            // setting a colour afterwards replaces this alpha, because a colour carries its own.
            fillPaint.alpha = (alpha.coerceIn(0f, 1f) * 255).roundToInt()
        }

        fun setStrokeAlpha(alpha: Float) {
            strokePaint.alpha = (alpha.coerceIn(0f, 1f) * 255).roundToInt()
        }
    }

    private val paths = mutableListOf<PathModel>()
    /**
     * Defaults used when the vector tag has no usable viewport attribute.
     */
    private var viewportWidth = 24f
    private var viewportHeight = 24f
    /**
     * -1 is the Drawable convention for "no intrinsic size" and stays when width or height is
     * missing or unparsable.
     */
    private var intrinsicWidth = -1
    private var intrinsicHeight = -1
    private val matrix = Matrix()
    /**
     * Reused as the output of each path transform, so draw does not allocate a new path for every
     * path.
     */
    private val scaled = Path()

    init {
        val parser = context.resources.getXml(resId)
        val density = context.resources.displayMetrics.density
        try {
            var event = parser.eventType
            while (event != XmlPullParser.END_DOCUMENT) {
                if (event == XmlPullParser.START_TAG) {
                    when (parser.name) {
                        "vector" -> {
                            // A missing or unparsable value keeps the current default.
                            viewportWidth = attr(parser, "viewportWidth")?.toFloatOrNull() ?: viewportWidth
                            viewportHeight = attr(parser, "viewportHeight")?.toFloatOrNull() ?: viewportHeight
                            // Converts dp to pixels; e.g. 24dp at density 2 gives 48.
                            intrinsicWidth = dimension(attr(parser, "width"), density) ?: -1
                            intrinsicHeight = dimension(attr(parser, "height"), density) ?: -1
                        }
                        "path" -> attr(parser, "pathData")?.let { data ->
                            val model = PathModel(attr(parser, "name"), PathParser.createPathFromPathData(data))
                            // Only literal #-colours are used; resource or theme references leave
                            // the paint at colour 0, so that part is not drawn until it is
                            // recoloured.
                            color(attr(parser, "fillColor"))?.let { model.setFillColor(it) }
                            color(attr(parser, "strokeColor"))?.let { model.setStrokeColor(it) }
                            // Stroke width is kept in viewport units here; draw scales it.
                            model.strokePaint.strokeWidth = attr(parser, "strokeWidth")?.toFloatOrNull() ?: 0f
                            paths.add(model)
                        }
                    }
                }
                // Advancing at the end of the loop body lets the END_DOCUMENT check see every
                // event, including the first one.
                event = parser.next()
            }
        } finally {
            // Closes the resource parser even when parsing throws.
            parser.close()
        }
    }

    /**
     * Attributes are read only from the android namespace.
     */
    private fun attr(parser: XmlPullParser, name: String): String? =
        parser.getAttributeValue("http://schemas.android.com/apk/res/android", name)

    /**
     * Strings that do not start with # and colours that Color.parseColor rejects give null instead
     * of throwing.
     */
    private fun color(value: String?): Int? = value?.takeIf { it.startsWith("#") }?.let {
        try {
            android.graphics.Color.parseColor(it)
        } catch (e: IllegalArgumentException) {
            null
        }
    }

    /**
     * Accepts dp or dip suffixes; other units such as px fail to parse and give null, which the
     * caller turns into -1.
     */
    private fun dimension(value: String?, density: Float): Int? =
        value?.removeSuffix("dip")?.removeSuffix("dp")?.toFloatOrNull()?.let { (it * density).roundToInt() }

    /**
     * When names repeat, the first path in document order wins; null when no path matches.
     */
    fun getPathModelByName(name: String): PathModel? = paths.firstOrNull { it.name == name }

    override fun getIntrinsicWidth(): Int = intrinsicWidth

    override fun getIntrinsicHeight(): Int = intrinsicHeight

    override fun draw(canvas: Canvas) {
        val b = bounds
        // e.g. a 24 by 24 viewport drawn into 48 by 72 bounds scales x by 2 and y by 3, then
        // shifts by the bounds' top-left.
        matrix.setScale(b.width() / viewportWidth, b.height() / viewportHeight)
        matrix.postTranslate(b.left.toFloat(), b.top.toFloat())
        // Stroke width follows the x scale only, so with uneven scaling strokes match the
        // horizontal factor.
        val scale = b.width() / viewportWidth
        for (model in paths) {
            model.path.transform(matrix, scaled)
            if (model.fillPaint.color != 0) canvas.drawPath(scaled, model.fillPaint)
            if (model.strokePaint.color != 0 && model.strokePaint.strokeWidth > 0f) {
                val width = model.strokePaint.strokeWidth
                // The width is scaled for this draw and restored afterwards, so the model keeps
                // viewport units between draws.
                model.strokePaint.strokeWidth = width * scale
                canvas.drawPath(scaled, model.strokePaint)
                model.strokePaint.strokeWidth = width
            }
        }
    }

    override fun setAlpha(alpha: Int) {
        // Overwrites any per-path alpha set through PathModel.
        paths.forEach { it.fillPaint.alpha = alpha; it.strokePaint.alpha = alpha }
        invalidateSelf()
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paths.forEach { it.fillPaint.colorFilter = colorFilter; it.strokePaint.colorFilter = colorFilter }
        invalidateSelf()
    }

    /**
     * Reports translucent because the paths need not cover the bounds.
     */
    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
