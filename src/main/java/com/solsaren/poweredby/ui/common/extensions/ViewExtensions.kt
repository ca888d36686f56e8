/*
 * Small View, Fragment and number helpers for the UI: visibility and accessibility switches, dp
 * and sp to pixel conversion, theme palette colours, margin and scale updates, one-shot layout
 * callbacks, bitmap snapshots, keyboard hiding, a Glide context check and fades. Each acts only on
 * the view or value it is called on and keeps no state of its own.
 */
package com.solsaren.poweredby.ui.common.extensions

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.AccelerateInterpolator
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView

import androidx.fragment.app.Fragment

import com.bumptech.glide.request.RequestOptions

import dosh.core.model.AccessibilityText
import dosh.core.model.Image
import dosh.core.theme.PoweredByDoshColor
import dosh.core.theme.PoweredByDoshPalette
import dosh.core.theme.PoweredByDoshTheme

fun View.gone() {
    visibility = View.GONE
}

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

fun View.makeItFocusable(focusable: Boolean = true) {
    isFocusable = focusable
    // Keeps focus and accessibility in step: an unfocusable view is also hidden from accessibility
    // services.
    importantForAccessibility =
        if (focusable) View.IMPORTANT_FOR_ACCESSIBILITY_YES else View.IMPORTANT_FOR_ACCESSIBILITY_NO
}

fun View.makeItUnfocusable() = makeItFocusable(false)

/** Pixels for this many dp, on the system's display metrics (callers use all three forms). */
@JvmName("dpOf")
fun Int.getDp(): Int = getDp(this)

/**
 * Uses the system's display metrics, not a view's context, and truncates: 3 dp at density 2.75
 * gives 8.25, so 8 px.
 */
@JvmName("dpFor")
fun getDp(value: Int): Int =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value.toFloat(), Resources.getSystem().displayMetrics).toInt()

val Int.dp: Int
    get() = getDp(this)

/** Pixels for this many sp, with the user's font scale. */
@JvmName("spOf")
fun Int.getSp(): Float = getSp(this)

@JvmName("spFor")
fun getSp(value: Int): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value.toFloat(), Resources.getSystem().displayMetrics)

val Int.sp: Float
    get() = getSp(this)

fun View.setAccessibilityText(text: AccessibilityText?) {
    // The label when set, else the plain text; a null text clears the description.
    contentDescription = text?.accessibilityLabel ?: text?.text
}

/** UNKNOWN scales as FIT; null leaves the options as they are. */
fun RequestOptions.setScaleMode(mode: Image.ScalingMode?): RequestOptions = when (mode) {
    Image.ScalingMode.FILL -> centerCrop()
    Image.ScalingMode.FIT, Image.ScalingMode.UNKNOWN -> centerInside()
    else -> this
}

fun View.setBackgroundColor(paletteColorDelegate: PoweredByDoshPalette.(PoweredByDoshPalette) -> PoweredByDoshColor) {
    val palette = PoweredByDoshTheme.getPoweredByDoshTheme(context).palette
    setBackgroundColor(palette.paletteColorDelegate(palette))
}

fun View.setBackgroundColor(color: PoweredByDoshColor) {
    setBackgroundColor(color.nativeColor)
}

fun ImageView.setColorFilter(paletteColorDelegate: PoweredByDoshPalette.(PoweredByDoshPalette) -> PoweredByDoshColor) {
    val palette = PoweredByDoshTheme.getPoweredByDoshTheme(context).palette
    setColorFilter(palette.paletteColorDelegate(palette).nativeColor)
}

/** Changes only the margins given. */
fun View.updateMargin(left: Int? = null, top: Int? = null, right: Int? = null, bottom: Int? = null) {
    // A view without margin params is left alone.
    val params = layoutParams as? ViewGroup.MarginLayoutParams ?: return
    params.setMargins(left ?: params.leftMargin, top ?: params.topMargin, right ?: params.rightMargin, bottom ?: params.bottomMargin)
    // Setting the params back makes the view lay out again with the new margins.
    layoutParams = params
}

fun View.setEvenScale(scale: Float) {
    scaleX = scale
    scaleY = scale
}

inline fun <T : View> T.afterMeasured(crossinline block: T.() -> Unit) {
    viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            // Layouts with a zero size are skipped; once both sides have a size the listener
            // removes itself before calling block, so block runs only once.
            if (measuredWidth > 0 && measuredHeight > 0) {
                viewTreeObserver.removeOnGlobalLayoutListener(this)
                block()
            }
        }
    })
}

fun View.toBitmap(): Bitmap {
    // At least 1 by 1 because a bitmap cannot have a zero size, e.g. for a view that is not laid
    // out yet.
    val bitmap = Bitmap.createBitmap(width.coerceAtLeast(1), height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
    draw(Canvas(bitmap))
    return bitmap
}

var Drawable.actualAlpha: Int
    get() = alpha
    set(value) {
        alpha = value
    }

fun Fragment.hideKeyboard(view: View? = this.view) {
    // Does nothing without a view, e.g. after the fragment's view is destroyed.
    val target = view ?: return
    val manager = target.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
    manager?.hideSoftInputFromWindow(target.windowToken, 0)
}

/** Glide refuses to load for an activity that is finishing or gone. */
fun isValidForGlide(context: Context?): Boolean {
    var current = context
    // Unwraps context wrappers until it reaches an activity or a context that is not a wrapper.
    while (current is ContextWrapper && current !is Activity) current = current.baseContext
    // When no activity is found, any non-null context counts as valid, such as the application
    // context.
    val activity = current as? Activity ?: return context != null
    return !activity.isFinishing && !activity.isDestroyed
}

/** Shows the view, fading it in; the returned animation can be cancelled. */
fun View.fadeIn(duration: Long = FADE_DURATION, startDelay: Long = 0): Animation {
    // Alpha is reset first, because a view left at alpha 0 by fadeOut would stay invisible during
    // the animation.
    alpha = 1f
    visible()
    return AlphaAnimation(0f, 1f).also {
        it.duration = duration
        it.startOffset = startDelay
        startAnimation(it)
    }
}

fun View.fadeOut(duration: Long = FADE_DURATION, interpolatorFactor: Int = 1) {
    // Only the alpha goes to 0; the view keeps its visibility and its place in the layout.
    animate().alpha(0f).setDuration(duration).setInterpolator(AccelerateInterpolator(interpolatorFactor.toFloat())).start()
}

private const val FADE_DURATION = 300L
