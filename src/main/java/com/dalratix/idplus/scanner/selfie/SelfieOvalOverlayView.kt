/*
 * Draws a dimmed full-view mask with a clear oval cut-out and a colored ring inside it for framing
 * a face. The mask is rendered into an ARGB_8888 bitmap on the first draw after each layout and
 * then drawn over the children on every dispatchDraw. onLayout drops the bitmap, so a size change
 * rebuilds it. The oval's edges come from fractional resources scaled by the view size, adjusted
 * by a fixed horizontal margin.
 */
package com.dalratix.idplus.scanner.selfie

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.FrameLayout
import androidx.annotation.DimenRes
import com.fensalor.R
import com.dalratix.idplus.DebugLog

@SuppressLint("ViewConstructor")
class SelfieOvalOverlayView(
    context: Context, attrs: AttributeSet?
) : FrameLayout(context, attrs, 0) {

    /**
     * Pixels added to the left edge and subtracted from the right edge of the oval, narrowing it
     * by 240 px in total.
     */
    private val hMargin = 120F

    /**
     * Inset is the stroke width resource minus 4: with a width of 12 the ring's path sits 8 px
     * inside the oval, and since half the stroke lies on each side of the path, its outer edge
     * stays 2 px inside the cut-out.
     */
    private val strokeInset =
        (resources.getInteger(R.integer.selfie_stroke_width_dalratix) - 4).toFloat()
    private var overlayBitmap: Bitmap? = null
    private val maskPaint: Paint
    private val strokePaint: Paint
    private val clearPaint: Paint

    init {
        val attrs = intArrayOf(android.R.attr.strokeColor)
        // size resources are looked up but not used for drawing
        resources.getInteger(R.integer.selfie_h_top_size_dalratix)
        resources.getInteger(R.integer.selfie_h_bottom_size_dalratix)
        resources.getInteger(R.integer.selfie_w_size_dalratix)
        strokePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.STROKE
            // The stroke color comes from strokeColor in the SelfieMaskDalratix style, falling
            // back to the orange color resource; the typed array is recycled in finally even if
            // reading fails.
            val ta = context.obtainStyledAttributes(R.style.SelfieMaskDalratix, attrs)
            color = try {
                ta.getColor(0, resources.getColor(R.color.orange_dalratix))
            } finally {
                ta.recycle()
            }
            alpha = 182
            // SRC_OUT scales the source by one minus the destination alpha, so the ring shows
            // fully inside the cleared oval and is faded where it overlaps the mask.
            xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_OUT)
            strokeWidth = resources.getInteger(R.integer.selfie_stroke_width_dalratix)
                .toFloat()
        }
        maskPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.FILL
            color = resources.getColor(R.color.transparent_scanner2_dalratix)
        }
        clearPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.FILL
            color = resources.getColor(android.R.color.transparent)
            // A transparent source drawn with SRC_OUT yields transparent pixels, so filling the
            // oval with this paint erases the mask there instead of painting over it.
            xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_OUT)
        }
    }

    /**
     * Reads the resource through TypedValue.getFloat, so the id must point to a float-typed value;
     * the annotation only marks the id kind.
     */
    private fun readFloatResource(@DimenRes id: Int): Float {
        val typedValue = TypedValue()
        context.resources.getValue(id, typedValue, true)
        return typedValue.float
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Discarding the bitmap makes the next dispatchDraw rebuild it at the new width and
        // height.
        overlayBitmap = null
    }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        if (overlayBitmap == null) {
            // Built only when null, so the resources are read and the oval computed once per
            // layout rather than on every draw.
            overlayBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            val overlayCanvas = Canvas(overlayBitmap!!)
            // All four values are edge coordinates: with width 1080, a left fraction of 0.1 and a
            // right fraction of 0.9, left is 120 + 108 = 228 and right is 972 - 120 = 852.
            val ovalMarginLeft =
                hMargin + width * readFloatResource(R.dimen.selfie_oval_margin_left_dalratix)
            val ovalMarginTop = height * readFloatResource(R.dimen.selfie_oval_margin_top_dalratix)
            val ovalMarginRight =
                width * readFloatResource(R.dimen.selfie_oval_margin_right_dalratix) - hMargin
            val ovalMarginBottom =
                height * readFloatResource(R.dimen.selfie_oval_margin_bottom_dalratix)
            // The mask must be filled before the clear oval erases part of it, and the ring must
            // come last so SRC_OUT sees the cleared area.
            overlayCanvas.drawRect(0F, 0F, width.toFloat(), height.toFloat(), maskPaint)
            overlayCanvas.drawOval(
                ovalMarginLeft, ovalMarginTop, ovalMarginRight,
                ovalMarginBottom, clearPaint
            )
            overlayCanvas.drawOval(
                ovalMarginLeft + strokeInset,
                ovalMarginTop + strokeInset,
                ovalMarginRight - strokeInset,
                ovalMarginBottom - strokeInset,
                strokePaint
            )
            DebugLog.builder("w: ").append(width).append(", h: ").append(height)
                .append(" | ovalMarginLeft: ").append(ovalMarginLeft)
                .append(", ovalMarginRight: ").append(ovalMarginRight).append(" ")
                .append("| ovalMarginTop: ").append(ovalMarginTop)
                .append(", ovalMarginBottom: ").append(ovalMarginBottom)
                .append(" | hMargin: ").append(hMargin)
                .append(" | strokeOffset: ").append(strokeInset)
        }
        // Drawn after super.dispatchDraw, so the overlay covers the child views.
        canvas.drawBitmap(overlayBitmap!!, 0F, 0F, null)
    }

    override fun isInEditMode(): Boolean {
        return true
    }
}
