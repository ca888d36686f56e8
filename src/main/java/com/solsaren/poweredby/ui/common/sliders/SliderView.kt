/*
 * A swipe-to-confirm control in which the user drags an indicator along a background track.
 * Releasing it past 98% of the track width fires onSlideCompletedListener once and locks the
 * slider until reset is called. The touch listener installed in init sends move and release events
 * to onMoveAction and onReleaseAction. These measure the drag from a start edge captured on the
 * first ACTION_DOWN. The reversed flag, true in this code, mirrors the geometry so the indicator
 * rests at the end edge and slides toward the start.
 */
package com.solsaren.poweredby.ui.common.sliders

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.annotation.TargetApi
import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import com.solsaren.poweredby.databinding.DoshSliderViewBinding
import com.solsaren.poweredby.ui.common.extensions.getDp
import com.solsaren.poweredby.ui.common.extensions.setTypeface

import dosh.core.theme.PoweredByDoshFontStyle

class SliderView : FrameLayout {
    private lateinit var binding: DoshSliderViewBinding
    /**
     * Leading edge of the resting indicator in the drag direction; it is set only while null, so
     * later touches still measure from the rest position.
     */
    private var initialX: Float? = null

    var onSlideCompletedListener: (() -> Unit)? = null
    private var reversed: Boolean = true
    /**
     * Cleared after completion so that moves, releases and repeat completions are ignored until
     * reset.
     */
    private var active: Boolean = true

    private fun init(context: Context) {
        binding = DoshSliderViewBinding.inflate(LayoutInflater.from(context), this)
        initialX = null

        val params = LayoutParams(INDICATOR_SIZE, INDICATOR_SIZE)
        // Gravity places the indicator at the side it slides away from.
        params.gravity = if (reversed) Gravity.END else Gravity.START
        binding.sliderIndicator.layoutParams = params
        binding.txtText.setTypeface(PoweredByDoshFontStyle.Medium)
        setOnTouchListener(buttonTouchListener)
    }

    // Handles the drag gesture: down captures the start position, move drags the indicator, up completes or resets it
    private val buttonTouchListener: (View, MotionEvent) -> Boolean = { _, event ->
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                initialX = initialX ?: initialIndicatorX
                // Keeps scrolling parents from taking over the drag until ACTION_UP.
                parent.requestDisallowInterceptTouchEvent(true)
                performClick()
                true
            }
            MotionEvent.ACTION_UP -> {
                parent.requestDisallowInterceptTouchEvent(false)
                onReleaseAction(event)
                true
            }
            MotionEvent.ACTION_MOVE -> {
                onMoveAction(event)
                true
            }
            else -> {
                false
            }
        }
    }

    private val sliderBackground: FrameLayout
        get() = binding.sliderBackground

    private val sliderIndicator: ImageView
        get() = binding.sliderIndicator

    private val txtText: TextView
        get() = binding.txtText

    /**
     * Inner track width between paddings, the full distance the indicator can travel.
     */
    private fun widthToSlide() = sliderBackground.width - sliderBackground.paddingEnd - sliderBackground.paddingStart
    /**
     * Half the indicator width, used as its radius.
     */
    private fun sliderRadio() = sliderIndicator.width / 2

    /**
     * Snap target once the drag passes the track; when reversed this is the track's start inner
     * edge.
     */
    private val endPositionX: Float
        get() =
            if (reversed) sliderBackground.x + sliderBackground.paddingStart
            else widthToSlide().toFloat() - sliderIndicator.width + sliderBackground.paddingStart

    /**
     * Turns the stored edge back into the indicator's left x; when reversed it subtracts the
     * width. Before any touch it falls back to 0.
     */
    private val initialPositionX: Float
        get() =
            initialX?.let {
                if (reversed) it - sliderIndicator.width
                else it
            } ?: 0f

    private val initialIndicatorX: Float
        get() =
            if (reversed) sliderIndicator.x + sliderIndicator.width
            else sliderIndicator.x

    /**
     * Distance moved toward the far end, clamped at zero. When reversed with initialX 300, event.x
     * 250 gives 50, and event.x 320 gives 0.
     */
    private fun offset(event: MotionEvent): Float {
        val cleanOffset =  initialX?.let {
            if (reversed) it - event.x
            else event.x - it
        } ?: 0f

        return if (cleanOffset < 0) 0f
        else cleanOffset
    }

    /**
     * With a 500 px track and a radius of 20, release completes only when the offset exceeds 470.
     */
    private fun isThresholdReached(event: MotionEvent) =
        offset(event) + sliderRadio() > widthToSlide() * THRESHOLD_FACTOR_TO_REVEAL

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(context)
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes) {
        init(context)
    }

    internal fun onMoveAction(event: MotionEvent) {
        if (!active) return

        val initialOffset = offset(event)
        // Follows the finger, centred under it, only while the indicator stays inside the track.
        // The label fades with progress: offset 100, width 40 and track 500 give alpha 1 - 140/500
        // = 0.72.
        if (initialOffset > sliderRadio() && sliderRadio() + initialOffset < widthToSlide()) {
            sliderIndicator.x = event.x - sliderRadio()
            txtText.alpha = 1 - (initialOffset + sliderIndicator.width) * 1.0f / widthToSlide()
        }
        // Past the track end, pin the indicator at the end.
        if (sliderRadio() + initialOffset > widthToSlide()) {
            sliderIndicator.x = endPositionX
        }
        // Within the first radius, hold it at rest.
        if (initialOffset < sliderRadio()) {
            sliderIndicator.x = initialPositionX
        }
    }

    internal fun onReleaseAction(event: MotionEvent) {
        if (!active) return

        if (isThresholdReached(event)) {
            emitCompleted()
        } else {
            moveIndicatorBack()
        }
    }

    private fun emitCompleted() {
        // Guard makes the listener fire at most once per activation.
        if (active) {
            onSlideCompletedListener?.invoke()
            active = false
        }
    }

    fun reset() {
        // Does nothing while still active, so it only undoes a completion.
        if (!active) {
            active = true
            sliderIndicator.x = initialPositionX
            txtText.alpha = 1.0f
        }
    }

    private fun moveIndicatorBack() {
        active = true
        // Animates from wherever the drag left the indicator back to rest.
        val indicatorValueAnimator = ValueAnimator.ofFloat(sliderIndicator.x, initialPositionX).apply {
            interpolator = AccelerateDecelerateInterpolator()
            addUpdateListener {
                sliderIndicator.x = it.animatedValue as Float
            }
        }

        val textValueAnimator = ValueAnimator.ofFloat(txtText.alpha, 1.0f).apply {
            addUpdateListener { txtText.alpha = it.animatedValue as Float }
        }

        // Only the indicator animator gets ANIMATION_TIME; the text animator keeps ValueAnimator's
        // default duration.
        indicatorValueAnimator.duration = ANIMATION_TIME
        AnimatorSet().apply {
            playTogether(textValueAnimator, indicatorValueAnimator)
            start()
        }
    }

    companion object {
        private const val THRESHOLD_FACTOR_TO_REVEAL = 0.98f
        private const val ALPHA_PROPERTY_NAME = "alpha"
        private const val ANIMATION_TIME = 200L
        /**
         * Width and height of the indicator, 40 passed through getDp.
         */
        private val INDICATOR_SIZE = 40.getDp()
    }
}
