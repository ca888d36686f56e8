package com.solsaren.poweredby.ui.common

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.OvalShape
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.LinearLayout
import com.fensalor.R as FensalorR
import dosh.core.theme.PoweredByDoshTheme
import kotlin.math.roundToInt

class BouncingDotsView : LinearLayout {

    private var diameter: Int = 0
    private var initialized: Boolean = false
    private var animationAutomatic: Boolean = true

    private lateinit var leftDot: View
    private lateinit var centerDot: View
    private lateinit var rightDot: View

    private var currentAnimator: Animator? = null

    /**
     * Constructor for initializing the dots in code
     */
    constructor(context: Context) : super(context)

    /**
     * Constructor for XML inflation
     * @param context The current Context
     * @param attrs The set of attributes
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        // XML-inflated instances configure themselves from attributes. The code-only constructor
        // leaves the view uninitialized until setup is called.
        internalSetup(attrs)
    }

    /**
     * Constructor for XML inflation with a default style
     * @param context The current Context
     * @param attrs The set of attributes
     * @param defStyleAttr The default style to apply to the dots
     */
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        internalSetup(attrs)
    }

    /**
     * Sets the dot definitions for the widget
     * @param diameter The diameter of a dot
     * @param color The color of the dots
     * @param animationAutomatic If true, the animation will be started as soon as the view
     * becomes visible and will be stopped as soon as it becomes invisible
     */
    fun setup(
        diameter: Int,
        color: Int,
        animationAutomatic: Boolean = true
    ) {
        // Set fields
        this.diameter = diameter
        // When this is false, visibility changes do nothing, and the caller must call start and
        // stop itself.
        this.animationAutomatic = animationAutomatic

        // Stop animating and reset layout
        stop()
        this.gravity = Gravity.BOTTOM
        removeAllViews()

        // Init dots
        leftDot = View(context).also { dot ->
            addDotView(dot, color, false)
        }
        centerDot = View(context).also { dot ->
            addDotView(dot, color, true)
        }
        rightDot = View(context).also { dot ->
            addDotView(dot, color, true)
        }

        // Hide the view by default
        alpha = INITIAL_ALPHA
        requestLayout()
        // This is set last because start and onMeasure read the lateinit dots only once it is
        // true.
        initialized = true
    }

    /**
     * Override onMeasure to get the final dimensions correct since the diameter is set in the constructor (XML)
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        if (!initialized) return

        // Width fits three dots and the two gaps between them; height fits a dot plus its bounce.
        val desiredWidth = diameter * 5
        // For example, a 10px diameter gives a 50px width and a 16px height, which is the 10px dot
        // plus its 6px bounce.
        val desiredHeight = (diameter * 1.6f).roundToInt()
        // Once initialized, the size comes only from the diameter, and the parent's measure specs
        // are ignored.
        setMeasuredDimension(desiredWidth, desiredHeight)
    }

    /**
     * Start or stop animation as the visibility gets aggregated
     */
    override fun onVisibilityAggregated(isVisible: Boolean) {
        super.onVisibilityAggregated(isVisible)

        if (!animationAutomatic) return
        if (isVisible) {
            start()
        } else {
            stop()
        }
    }

    /**
     * Starts the animation
     */
    fun start() {
        if (!initialized) return
        // An existing animator means the dots are already running, so a second set is never
        // stacked on them.
        if (currentAnimator != null) return
        resetDots()

        val animators = mutableListOf<Animator>().apply {
            // The right dot bounces first, the center dot 200ms later and the left dot 400ms
            // later, while the view fades in over 300ms.
            add(createDotBounceAnimator(rightDot, 0))
            add(createDotBounceAnimator(centerDot, DOT_DELAY_INTERVAL))
            add(createDotBounceAnimator(leftDot, DOT_DELAY_INTERVAL * 2))
            add(
                ObjectAnimator.ofFloat(this@BouncingDotsView, View.ALPHA, INITIAL_ALPHA, FINAL_ALPHA)
                    .apply {
                        duration = ALPHA_DURATION
                    }
            )
        }
        currentAnimator = AnimatorSet().apply {
            playTogether(animators)
        }

        currentAnimator?.start()
    }

    /**
     * Stops the animation
     */
    fun stop() {
        // Hiding at once covers any dot left mid-bounce by cancel. start resets the translations
        // before it runs again.
        this@BouncingDotsView.alpha = INITIAL_ALPHA
        currentAnimator?.cancel()
        currentAnimator = null
    }

    private fun addDotView(dotView: View, dotColor: Int, addExtraLeftMargin: Boolean) {
        val background = ShapeDrawable(OvalShape())
        background.paint.color = dotColor
        background.paint.isAntiAlias = true
        dotView.background = background
        val layoutParams = LayoutParams(diameter, diameter)
        // The margin equals the diameter, so each dot after the first sits one diameter-wide gap
        // to the right of the previous one.
        if (addExtraLeftMargin) {
            layoutParams.leftMargin = diameter
        }
        this.addView(dotView, layoutParams)
    }

    private fun createDotBounceAnimator(dot: View, delay: Long): Animator {
        // Each dot rises 0.6 diameters over 350ms, then returns and repeats forever.
        return ObjectAnimator.ofFloat(dot, View.TRANSLATION_Y, 0f, -diameter * BOUNCE_HEIGHT_FACTOR).apply {
            interpolator = AccelerateDecelerateInterpolator()
            repeatCount = ObjectAnimator.INFINITE
            repeatMode = ObjectAnimator.REVERSE
            startDelay = delay
            duration = DOT_DURATION
        }
    }

    private fun internalSetup(attrs: AttributeSet) {
        // Gets values from the themes or defined attributes if they exist
        context.obtainStyledAttributes(attrs, FensalorR.styleable.BouncingDotsView).apply {
            setup(
                getDimensionPixelSize(
                    FensalorR.styleable.BouncingDotsView_poweredByDoshDotDimension,
                    resources.getDimensionPixelSize(FensalorR.dimen.dosh_dot_animation_diameter_medium)
                ),
                getColor(
                    FensalorR.styleable.BouncingDotsView_poweredByDoshDotColor,
                    PoweredByDoshTheme.getPoweredByDoshTheme(context).palette.primary.nativeColor
                ),
                getBoolean(FensalorR.styleable.BouncingDotsView_poweredByDoshDotAStartAnimationAutomatically, true)
            )
        }.recycle()
    }

    private fun resetDots() {
        this.alpha = FINAL_ALPHA
        leftDot.translationY = 0f
        centerDot.translationY = 0f
        rightDot.translationY = 0f
    }

    companion object {
        private const val DOT_DELAY_INTERVAL = 200L
        private const val DOT_DURATION = 350L
        private const val ALPHA_DURATION = 300L
        private const val INITIAL_ALPHA = 0f
        private const val FINAL_ALPHA = 1f
        private const val BOUNCE_HEIGHT_FACTOR = .6f
    }
}
