/*
 * A custom ConstraintLayout that shows a cash-back offer in one of two forms: a segmented toggle
 * the user taps to boost (bindAsBoostable), or an already-active value with the toggle hidden
 * (bindAsCashBack). A tap on the segmented controller fires its beforeTabChangedListener. That
 * listener writes the boosted value and starts startBoostAnimator. The animation first plays a
 * growing, fading ripple circle, then the reveal, where the switch shrinks away while the value,
 * label and expiration fade and scale in. The fields animating, activationId, boostListener and
 * nextBoostableState are shared between the bind methods and the animator listener. Rebinding the
 * same activation during an animation is queued and replayed when the animation ends. Setting
 * displayMode reapplies the theme and the constraints through updateDisplayMode.
 */
package com.solsaren.poweredby.ui.boost

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.ConstraintSet.BOTTOM
import androidx.constraintlayout.widget.ConstraintSet.END
import androidx.constraintlayout.widget.ConstraintSet.PARENT_ID
import androidx.constraintlayout.widget.ConstraintSet.START
import androidx.constraintlayout.widget.ConstraintSet.TOP
import androidx.core.content.ContextCompat
import com.fensalor.R
import com.solsaren.poweredby.databinding.DoshBoostToggleBinding
import com.solsaren.poweredby.ui.PoweredByDoshIconFactory
import com.solsaren.poweredby.ui.common.extensions.invisible
import com.solsaren.poweredby.ui.common.extensions.setEvenScale
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import com.solsaren.poweredby.ui.common.extensions.visible
import com.solsaren.poweredby.ui.utils.CancellableAnimatorListener
import dosh.core.model.CashBackRepresentableDetails
import dosh.core.theme.PoweredByDoshCommonColors
import dosh.core.theme.PoweredByDoshFontStyle
import dosh.core.theme.PoweredByDoshTheme
import org.joda.time.DateTime

class BoostToggle : ConstraintLayout {
    /**
     * Inflated with this view as the parent, so the layout's children become direct children of
     * the toggle, and the ConstraintSet calls in updateDisplayMode can address them by id.
     */
    private val binding: DoshBoostToggleBinding = DoshBoostToggleBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Identifies what is currently bound. Both bind methods compare it with the incoming id to
     * decide whether a running animation belongs to the same activation.
     */
    private var activationId: String? = null
    private var boostListener: BoostListener? = null

    private val cashBackValueReference: TextView = binding.cashbackValue
    /**
     * Holds the set returned by startBoostAnimator so that cancelCurrentAnimation can stop it when
     * the view is rebound.
     */
    private var boostAnimator: Animator? = null
    /**
     * Holds at most one queued state. A later bindAsBoostable for the same activation during the
     * same animation overwrites an earlier one, and bindAsCashBack discards it.
     */
    private var nextBoostableState: BoostableState? = null

    /**
     * True from the boost animator's start until it ends or is cancelled. Both bind methods read
     * it to decide whether to defer or skip a rebind.
     */
    var animating = false

    /**
     * Every assignment rebuilds theme colours and constraints through updateDisplayMode, even when
     * the new value equals the old one.
     */
    var displayMode = DisplayMode()
        set(value) {
            field = value
            updateDisplayMode()
        }

    /**
     * Size in sp, since TextView.textSize is set in scaled pixels. Every bind applies it, and it
     * is the end point of the text-size growth in displayCashBackAnimator.
     */
    var updateFinalCashBackLabelTextSize = BASE_CASH_BACK_VALUE_FONT_SIZE
        set(value) {
            field = value
            binding.cashbackValue.textSize = value
        }

    enum class Theme {
        LIGHT,
        DARK,
        FEATURED_DARK
    }

    enum class CashBackAlignment {
        CENTER,
        RIGHT
    }

    /**
     * Display options read at bind time and at animation-build time. A change only reaches an
     * already built animation the next time one is created.
     */
    data class DisplayMode(
            val theme: Theme = Theme.DARK,
            val showExpiration: Boolean = true,
            val cashBackAlignment: CashBackAlignment = CashBackAlignment.CENTER,
            val showTapToBoostLabel: Boolean = true,
            val showCashBackLabel: Boolean = true,
            val boostExpirationMode: BoostExpirationMode = BoostExpirationMode(),
            val rewardsInPoints: Boolean = false,
            val showCashBackValueBeforeActivate: Boolean = true,
            val animateCashBackValue: Boolean = true
    )

    /**
     * onBoostStarted fires when the boost animator starts. onBoostAnimationFinished defaults to a
     * no-op and is called only from the listener's end callback, not from the cancel callback.
     */
    interface BoostListener {
        fun onBoostStarted()
        fun onBoostAnimationFinished() {}
    }

    /**
     * All three constructors run the same setup, so a change to one must be copied to the others.
     */
    constructor(context: Context) : super(context) {
        setClipChildren(false)
        setClipToPadding(false)
        binding.segmentedController.cornerRadius = binding.segmentedController.context.resources.getDimension(R.dimen.dosh_boost_toggle_radius)
        binding.segmentedController.setUnselectedColor(PoweredByDoshTheme.getPoweredByDoshTheme(binding.segmentedController.context).palette.primary.nativeColor)

        // The property is set to 1, the index that bindAsBoostable moves away from by resetting
        // the controller to index 0.
        binding.segmentedController.selectChildIndexOnClick = 1
        // 300 ms matches the duration of the switch and reveal animators.
        binding.segmentedController.tabChangeDuration = 300
        cashBackValueReference.setTextColor { primary }
        cashBackValueReference.setTypeface(PoweredByDoshFontStyle.Bold)
        binding.leftTab.setTypeface(PoweredByDoshFontStyle.Medium)
        binding.rightTab.setTypeface(PoweredByDoshFontStyle.Medium)
        binding.finalCashbackLabel.setTypeface(PoweredByDoshFontStyle.Medium)
        binding.tapToBoostLabel.setTypeface(PoweredByDoshFontStyle.Medium)
        binding.rippleBackground.setImageDrawable(PoweredByDoshIconFactory.getBoostToggleDarkBackground(context))
        binding.switchContainer.background = PoweredByDoshIconFactory.getBoostToggleDarkBackground(context)
        // Starts the ripple circle at scale 0 and fully opaque, so nothing shows until
        // rippleBackgroundAnimator scales it up.
        resetRippleCircle()

        // Merges the children's drawable states into this view's state, so the focused-outline
        // background can react when a child gains focus.
        setAddStatesFromChildren(true)
        background = PoweredByDoshIconFactory.getFocusedOutlineBackground(context)

        cashBackValueReference.setTextColor { primary }
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        setClipChildren(false)
        setClipToPadding(false)
        binding.segmentedController.cornerRadius = binding.segmentedController.context.resources.getDimension(R.dimen.dosh_boost_toggle_radius)
        binding.segmentedController.setUnselectedColor(PoweredByDoshTheme.getPoweredByDoshTheme(binding.segmentedController.context).palette.primary.nativeColor)

        binding.segmentedController.selectChildIndexOnClick = 1
        binding.segmentedController.tabChangeDuration = 300
        cashBackValueReference.setTextColor { primary }
        cashBackValueReference.setTypeface(PoweredByDoshFontStyle.Bold)
        binding.leftTab.setTypeface(PoweredByDoshFontStyle.Medium)
        binding.rightTab.setTypeface(PoweredByDoshFontStyle.Medium)
        binding.finalCashbackLabel.setTypeface(PoweredByDoshFontStyle.Medium)
        binding.tapToBoostLabel.setTypeface(PoweredByDoshFontStyle.Medium)
        binding.rippleBackground.setImageDrawable(PoweredByDoshIconFactory.getBoostToggleDarkBackground(context))
        binding.switchContainer.background = PoweredByDoshIconFactory.getBoostToggleDarkBackground(context)
        resetRippleCircle()

        setAddStatesFromChildren(true)
        background = PoweredByDoshIconFactory.getFocusedOutlineBackground(context)


        cashBackValueReference.setTextColor { primary }
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        setClipChildren(false)
        setClipToPadding(false)
        binding.segmentedController.cornerRadius = binding.segmentedController.context.resources.getDimension(R.dimen.dosh_boost_toggle_radius)
        binding.segmentedController.setUnselectedColor(PoweredByDoshTheme.getPoweredByDoshTheme(binding.segmentedController.context).palette.primary.nativeColor)

        binding.segmentedController.selectChildIndexOnClick = 1
        binding.segmentedController.tabChangeDuration = 300
        cashBackValueReference.setTextColor { primary }
        cashBackValueReference.setTypeface(PoweredByDoshFontStyle.Bold)
        binding.leftTab.setTypeface(PoweredByDoshFontStyle.Medium)
        binding.rightTab.setTypeface(PoweredByDoshFontStyle.Medium)
        binding.finalCashbackLabel.setTypeface(PoweredByDoshFontStyle.Medium)
        binding.tapToBoostLabel.setTypeface(PoweredByDoshFontStyle.Medium)
        binding.rippleBackground.setImageDrawable(PoweredByDoshIconFactory.getBoostToggleDarkBackground(context))
        binding.switchContainer.background = PoweredByDoshIconFactory.getBoostToggleDarkBackground(context)
        resetRippleCircle()

        setAddStatesFromChildren(true)
        background = PoweredByDoshIconFactory.getFocusedOutlineBackground(context)


        cashBackValueReference.setTextColor { primary }
    }

    /**
     * Cancels any running boost, puts the ripple back to its hidden start state and drops the
     * listener. Callers that want a listener must set it after this call.
     */
    private fun cancelCurrentAnimation() {
        boostAnimator?.cancel()
        resetRippleCircle()
        this.boostListener = null
    }

    /**
     * Builds the reveal of the value, label and expiration as one parallel set. When
     * showCashBackValueBeforeActivate is true, the visible value grows in text size from 20sp to
     * updateFinalCashBackLabelTextSize; at 32sp, halfway through the linear range it is 26sp.
     * Otherwise the value fades and scales in from nothing.
     */
    private fun displayCashBackAnimator(): Animator {
        val localRef = binding
        val animators = mutableListOf<Animator>()
        if (displayMode.animateCashBackValue) {
            if (displayMode.showCashBackValueBeforeActivate) {
                ValueAnimator.ofFloat(BASE_CASH_BACK_VALUE_FONT_SIZE, updateFinalCashBackLabelTextSize).apply {
                    addUpdateListener { animator ->
                        val value = animator.animatedValue as Float
                        localRef.cashbackValue.textSize = value
                    }
                }.also { animators.add(it) }
            } else {
                ObjectAnimator.ofFloat(localRef.cashbackValue, View.ALPHA, 0f, 1f)
                        .also { animators.add(it) }

                ValueAnimator.ofFloat(SCALE_SMALL, SCALE_NORMAL).apply {
                    addUpdateListener { animator ->
                        val value = animator.animatedValue as Float
                        localRef.cashbackValue.setEvenScale(value)
                    }
                }.also { animators.add(it) }
            }
        } else {
            // Without animation the value must still be made opaque here, because bindAsBoostable
            // leaves it at alpha 0 when showCashBackValueBeforeActivate is false.
            localRef.cashbackValue.alpha = ALPHA_OPAQUE
        }

        // The final label always fades and scales in, whatever animateCashBackValue says.
        ObjectAnimator.ofFloat(localRef.finalCashbackLabel, View.ALPHA, ALPHA_INVISIBLE, ALPHA_OPAQUE)
                .also { animators.add(it) }

        ValueAnimator.ofFloat(SCALE_SMALL, SCALE_NORMAL).apply {
            addUpdateListener { animator ->
                val value = animator.animatedValue as Float
                localRef.finalCashbackLabel.setEvenScale(value)
            }
        }.also { animators.add(it) }

        // Fade in the Boost expiration view if we need to.
        localRef.boostExpiration.apply {
            // Checks the view's expirationState rather than the expiration date, so a hidden or
            // unset expiration adds no animators.
            if (displayMode.showExpiration && expirationState != BoostExpiration.ExpirationState.NOT_SET) {
                ObjectAnimator.ofFloat(this, View.ALPHA, ALPHA_INVISIBLE, ALPHA_OPAQUE)
                        .also { animators.add(it) }

                ValueAnimator.ofFloat(SCALE_SMALL, SCALE_NORMAL).apply {
                    addUpdateListener { animator ->
                        val value = animator.animatedValue as Float
                        localRef.boostExpiration.setEvenScale(value)
                    }
                }.also { animators.add(it) }
            }
        }

        return AnimatorSet().apply {
            playTogether(animators)
            // Setting the duration on the AnimatorSet applies 300 ms to every child, and the
            // interpolator is likewise passed to each child.
            duration = 300L
            interpolator = AccelerateDecelerateInterpolator()
        }
    }

    private fun resetRippleCircle() {
        binding.rippleBackground.setEvenScale(0f)
        binding.rippleBackground.alpha = ALPHA_OPAQUE
    }

    /**
     * Plays the switch collapse and the value reveal at the same moment. This outer set has no
     * duration of its own, so each inner set keeps its own timing.
     */
    private fun revealAnimator() = AnimatorSet().apply {
        val switchAnimator = switchAnimator()
        val displayCashAnimation = displayCashBackAnimator()

        playTogether(switchAnimator, displayCashAnimation)
    }

    /**
     * Scales the ripple so that it reaches past the switch's right edge, then fades it out.
     */
    private fun rippleBackgroundAnimator(): Animator {
        val localRef = binding

        // calculate the scale of the circle.
        val start = localRef.rippleBackground.left + localRef.rippleBackground.width / 2
        // Distance from the circle's centre to the container's right edge. For example, a circle
        // with left 20 and width 40 has its centre at 40; with the right edge at 240 the distance
        // is 200, giving dx = 200 * 2.3 / 40 = 11.5.
        var distance = localRef.switchContainer.right - start
        // A zero distance becomes 1, so the target scale is never 0.
        distance = if (distance == 0) 1 else distance
        // A width of 0, as before layout, becomes 1 so that the division cannot fail.
        val width = if (localRef.rippleBackground.width == 0) 1 else localRef.rippleBackground.width
        val dx = distance * 2.3f / width

        // scale the circle up.
        val scaleAnimator = ValueAnimator.ofFloat(0f, dx).apply {
            addUpdateListener { animator ->
                val value = animator.animatedValue as Float
                localRef.rippleBackground.setEvenScale(value)
            }
            interpolator = AccelerateDecelerateInterpolator()
            duration = 700L
        }

        // make the circle disappear.
        val alphaAnimator = ObjectAnimator.ofFloat(localRef.rippleBackground, View.ALPHA, 1f, 0f).apply {
            interpolator = AccelerateDecelerateInterpolator()
            duration = 700L
        }

        // combine the animations.
        return AnimatorSet().apply {
            playTogether(scaleAnimator, alphaAnimator)
        }
    }

    /**
     * Plays the ripple (700 ms) and then the reveal (300 ms) one after the other, about one second
     * in total. The set is started here, and the started set is returned.
     */
    private fun startBoostAnimator(): AnimatorSet {
        return AnimatorSet().apply {
            val boostActivateAnimation = rippleBackgroundAnimator()
            val revealAnimation = revealAnimator()
            playSequentially(boostActivateAnimation, revealAnimation)

            addListener(object : CancellableAnimatorListener() {
                override fun onAnimationStart(animation: Animator) {
                    super.onAnimationStart(animation)
                    // Set on start rather than on creation, so a bind made before the animation
                    // starts is not treated as arriving mid-animation.
                    animating = true
                    boostListener?.onBoostStarted()
                }

                override fun onAnimationCancel(animation: Animator) {
                    super.onAnimationCancel(animation)
                    animating = false
                }

                override fun onAnimatorEnd(animator: Animator) {
                    super.onAnimatorEnd(animator)
                    // Cleared before any replay, so the replayed bindAsBoostable below does not
                    // queue itself again.
                    animating = false
                    boostListener?.onBoostAnimationFinished()
                    if (nextBoostableState != null) {
                        val queuedState = nextBoostableState
                        nextBoostableState = null
                        // Arguments are evaluated before the call, so the current boostListener is
                        // passed in. The call's cancelCurrentAnimation clears the field, and the
                        // call then restores it from this argument. The stored context field
                        // supplies the activation id.
                        bindAsBoostable(queuedState!!.label, queuedState.low, queuedState.top,
                                queuedState.context,
                                queuedState.boostValue, queuedState.expiration, boostListener
                        )
                    } else {
                        // With nothing queued, the listener is released once the boost has
                        // finished.
                        boostListener = null
                    }
                }
            })
            start()
        }
    }

    /**
     * Collapses the toggle by shrinking it to scale 0 and fading it out over 300 ms. The tap label
     * fades faster, in 100 ms, and only when it is shown.
     */
    private fun switchAnimator() = mutableListOf<Animator>().apply {
        val scaleDownAnimation = ValueAnimator.ofFloat(1f, 0f).apply {
            duration = 300
            addUpdateListener { animation ->
                val value = animation.animatedValue as Float
                binding.switchContainer.scaleX = value
                binding.switchContainer.scaleY = value
            }
        }
        add(scaleDownAnimation)

        val boostScalingAnimation = ObjectAnimator.ofFloat(binding.switchContainer, View.ALPHA, 1f, 0f).apply {
            duration = 300
        }
        add(boostScalingAnimation)

        if (displayMode.showTapToBoostLabel) {
            ObjectAnimator.ofFloat(binding.tapToBoostLabel, View.ALPHA, 1f, 0f).apply {
                duration = 100
            }.also { add(it) }
        }
    }.let {
        AnimatorSet().apply {
            playTogether(it)
            interpolator = AccelerateDecelerateInterpolator()
        }
    }

    private fun updateDisplayMode() {
        // Cloned from the current layout, so connections made by earlier calls stay in place
        // unless they are cleared or overwritten here.
        val set = ConstraintSet().also { it.clone(this) }
        val displayMode = displayMode

        updateTheme(theme = displayMode.theme)

        if (displayMode.showTapToBoostLabel) {
            set.setVisibility(R.id.tapToBoostLabel, VISIBLE)
        } else {
            set.setVisibility(R.id.tapToBoostLabel, GONE)
        }
        if (displayMode.showCashBackLabel) {
            set.setVisibility(R.id.finalCashbackLabel, VISIBLE)
        } else {
            set.setVisibility(R.id.finalCashbackLabel, GONE)
        }

        if (displayMode.showExpiration) {
            set.setVisibility(R.id.boostExpiration, VISIBLE)
        } else {
            set.setVisibility(R.id.boostExpiration, GONE)
        }

        when (displayMode.cashBackAlignment) {
            CashBackAlignment.RIGHT -> {
                if (this.displayMode.showCashBackValueBeforeActivate) {
                    set.connect(R.id.switchContainer, TOP, R.id.cashbackValue, BOTTOM)
                    // Converts 8dp to pixels for the current screen density before it is used as
                    // the margin.
                    set.setMargin(R.id.switchContainer, TOP, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8f, resources.displayMetrics).toInt())
                }


                // Removing the start constraints leaves these views held only by their end-side
                // constraints, which pushes them to the right.
                set.clear(R.id.cashbackValue, START)
                set.clear(R.id.finalCashbackLabel, START)
                binding.finalCashbackLabel.gravity = Gravity.RIGHT

                set.clear(R.id.boostExpiration, START)

                set.clear(R.id.switchContainer, START)
                set.clear(R.id.tapToBoostLabel, START)

                set.connect(R.id.switchContainer, END, PARENT_ID, END)
                set.connect(R.id.tapToBoostLabel, END, PARENT_ID, END)
                binding.tapToBoostLabel.gravity = Gravity.RIGHT or Gravity.TOP
            }
            CashBackAlignment.CENTER -> {
                // Points mode pins the value to the start and puts the switch under it with an 8dp
                // gap. The other case centres the value by tying it to both parent edges.
                if (displayMode.rewardsInPoints) {
                    set.connect(R.id.cashbackValue, START, PARENT_ID, START)
                    set.connect(R.id.switchContainer, TOP, R.id.cashbackValue, BOTTOM)
                    set.setMargin(R.id.switchContainer, TOP, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8f, resources.displayMetrics).toInt())
                } else {
                    set.connect(R.id.cashbackValue, START, PARENT_ID, START)
                    set.connect(R.id.cashbackValue, END, PARENT_ID, END)
                }

                set.connect(R.id.finalCashbackLabel, START, PARENT_ID, START)
                set.connect(R.id.finalCashbackLabel, END, PARENT_ID, END)
                binding.finalCashbackLabel.gravity = Gravity.CENTER_HORIZONTAL

                set.connect(R.id.boostExpiration, START, PARENT_ID, START)
                set.connect(R.id.boostExpiration, END, PARENT_ID, END)
            }
        }
        set.applyTo(this)
    }

    /**
     * Sets backgrounds, text colours and the calendar icon for each theme. FEATURED_DARK differs
     * from DARK only in using the Medium weight for the value instead of Bold.
     */
    private fun updateTheme(theme: Theme) {
        val white = ContextCompat.getColor(context, android.R.color.white)
        // White at 80% opacity, used only for the final label in the LIGHT theme.
        val whiteAlpha = PoweredByDoshCommonColors.WHITE.copy(percentageAlpha = 0.8f).nativeColor
        val textGrey = PoweredByDoshCommonColors.GRAY_MEDIUM
        val brandPrimaryColor = PoweredByDoshTheme.getPoweredByDoshTheme(context).palette.primary.nativeColor

        when (theme) {
            Theme.LIGHT -> {
                binding.switchContainer.setBackgroundResource(R.drawable.dosh_boost_toogle_bg_light)
                binding.cashbackValue.setTextColor(white)
                binding.cashbackValue.setTypeface(PoweredByDoshFontStyle.Bold)
                binding.finalCashbackLabel.setTextColor(whiteAlpha)
                binding.tapToBoostLabel.setTextColor(white)
                binding.boostExpiration.setTextColor(white)
                binding.boostExpiration.calendarResId = R.drawable.dosh_boost_calendar_filled
            }

            Theme.DARK -> {
                binding.switchContainer.background = PoweredByDoshIconFactory.getBoostToggleDarkBackground(context)
                binding.cashbackValue.setTextColor(brandPrimaryColor)
                binding.cashbackValue.setTypeface(PoweredByDoshFontStyle.Bold)
                binding.finalCashbackLabel.setTextColor(textGrey)
                binding.tapToBoostLabel.setTextColor(textGrey)
                binding.boostExpiration.setTextColor(textGrey)
                binding.boostExpiration.calendarResId = R.drawable.dosh_boost_calendar
            }

            Theme.FEATURED_DARK -> {
                binding.switchContainer.background = PoweredByDoshIconFactory.getBoostToggleDarkBackground(context)
                binding.cashbackValue.setTextColor(brandPrimaryColor)
                binding.cashbackValue.setTypeface(PoweredByDoshFontStyle.Medium)
                binding.finalCashbackLabel.setTextColor(textGrey)
                binding.tapToBoostLabel.setTextColor(textGrey)
                binding.boostExpiration.setTextColor(textGrey)
                binding.boostExpiration.calendarResId = R.drawable.dosh_boost_calendar
            }
        }
    }

    /**
     * The field named context carries the activation id. bindAsBoostable stores newActivationId in
     * it, and the replay in startBoostAnimator passes it back as newActivationId.
     */
    data class BoostableState(val label: String?, val low: String?, val top: String?, val boostValue: String?, val expiration: DateTime?, val context: String)

    /**
     * For rewards in a non-fiat currency, the value shown after boosting uses formattedAmount, and
     * in every other case display. The right tab always shows display, and the left tab shows the
     * earlier offer's display, if there is one.
     */
    fun bindAsBoostable(cashBack: CashBackRepresentableDetails, activationId: String, cashBackBefore: CashBackRepresentableDetails?, expiration: DateTime?, listener: BoostListener?) {
        val boostValue = if (cashBack.offersRewardsInNonFiatCurrency()) cashBack.formattedAmount else cashBack.display
        return bindAsBoostable(label = cashBack.label, low = cashBackBefore?.display, top = cashBack.display, newActivationId = activationId,
                boostValue = boostValue, expiration = expiration, listener = listener)
    }

    /**
     * Resets the view to the unboosted toggle and arms the controller so that a tap starts the
     * boost. Rebinding the same activation during an animation only queues the state and swaps the
     * listener.
     */
    fun bindAsBoostable(label: String?, low: String?, top: String?, newActivationId: String, boostValue: String?, expiration: DateTime? = null, listener: BoostListener?) {
        // While animating the same activation, keep the new state and rebind once the animation ends.
        if (animating && this.activationId == newActivationId) {
            nextBoostableState = BoostableState(label, low, top, boostValue, expiration, newActivationId)
            boostListener = listener
            return
        }

        this.activationId = newActivationId
        // Must run before the listener is assigned, because cancelCurrentAnimation sets
        // boostListener to null.
        cancelCurrentAnimation()

        boostListener = listener
        binding.cashbackValue.text = top
        binding.finalCashbackLabel.text = label ?: resources.getText(R.string.dosh_cash_back)
        binding.cashbackValue.textSize = updateFinalCashBackLabelTextSize


        if (displayMode.rewardsInPoints) {
            // In points mode both tabs are blanked and the tabs show no amounts.
            binding.leftTab.text = ""
            binding.rightTab.text = ""
        } else {
            // A blank but non-empty text keeps the left tab filled when there is no earlier value.
            binding.leftTab.text = low ?: BEFORE_VALUE_FALLBACK
            binding.rightTab.text = top
        }

        binding.segmentedController.invalidate()
        // Restores full size and opacity, which a finished reveal or bindAsCashBack leaves at 0.
        binding.switchContainer.scaleX = 1.0f
        binding.switchContainer.scaleY = 1.0f
        binding.switchContainer.alpha = 1.0f
        // A hidden value stays transparent until displayCashBackAnimator reveals it.
        binding.cashbackValue.alpha = if (displayMode.showCashBackValueBeforeActivate) 1.0f else 0.0f

        binding.tapToBoostLabel.apply {
            // No earlier value selects the activate title; an earlier value selects the boost
            // title.
            setText(if (low == null) dosh.core.R.string.dosh_boost_c_t_a_activate_title else dosh.core.R.string.dosh_boost_c_t_a_title)
            alpha = 1.0f
            setTypeface(PoweredByDoshFontStyle.Medium)
        }

        if (displayMode.showCashBackLabel) {
            // Kept transparent so that displayCashBackAnimator can fade it in during the reveal.
            binding.finalCashbackLabel.alpha = 0.0f
        }

        if (label != null) {
            binding.finalCashbackLabel.text = label
        }

        // Detached first, so that resetting to tab 0 without animation runs with no listener from
        // the previous binding attached.
        binding.segmentedController.beforeTabChangedListener = null
        binding.segmentedController.resetSelectedChild(index = 0, animate = false)
        // The boosted value is written before the animation starts, so the reveal shows the new
        // amount. The returned set is kept for cancelCurrentAnimation.
        binding.segmentedController.beforeTabChangedListener = {
            cashBackValueReference.text = boostValue
            boostAnimator = startBoostAnimator()
        }
        val boostExpirationMode = displayMode.boostExpirationMode
        // The expiration is always updated. It is made visible only when showExpiration is true
        // and a date exists, and then starts transparent so the reveal can fade it in.
        binding.boostExpiration.updateExpiration(expiration, boostExpirationMode)
        if (displayMode.showExpiration && expiration != null) {
            binding.boostExpiration.alpha = 0.0f
            binding.boostExpiration.visible()
        } else {
            binding.boostExpiration.invisible()
        }
    }

    /**
     * Chooses the displayed value in the same way as bindAsBoostable, then shows it as already
     * active.
     */
    fun bindAsCashBack(cashBack: CashBackRepresentableDetails, activationId: String, expiration: DateTime? = null) {
        val boostValue = if (cashBack.offersRewardsInNonFiatCurrency()) cashBack.formattedAmount else cashBack.display
        return bindAsCashBack(cashBack.label, boostValue, expiration, activationId)

    }

    /**
     * Shows the value as already active, with the toggle and the tap label hidden and the value,
     * label and expiration fully opaque.
     */
    fun bindAsCashBack(label: String?, value: String?, expiration: DateTime? = null, newActivationId: String) {
        binding.let {
            // The texts are updated before the animation check, so a same-activation call during a
            // boost still changes the text but leaves the running animation alone and queues
            // nothing.
            it.cashbackValue.text = value
            it.finalCashbackLabel.text = label ?: resources.getText(R.string.dosh_cash_back)

            if (animating && activationId == newActivationId) {
                return
            }

            it.cashbackValue.textSize = updateFinalCashBackLabelTextSize
            activationId = newActivationId
            // Drops any queued boostable state, so it cannot replay over this binding when an
            // animation ends.
            nextBoostableState = null
            cancelCurrentAnimation()

            // Collapses the switch to the same end state the reveal leaves it in.
            it.switchContainer.scaleX = 0.0f
            it.switchContainer.scaleY = 0.0f
            it.switchContainer.alpha = 0.0f
            it.cashbackValue.alpha = 1.0f

            if (displayMode.showCashBackLabel) {
                it.finalCashbackLabel.alpha = 1.0f
            }

            it.tapToBoostLabel.alpha = 0.0f
            // With the listener removed, a tap on the hidden controller can no longer start a
            // boost.
            it.segmentedController.beforeTabChangedListener = null


            val boostExpirationMode = displayMode.boostExpirationMode
            it.boostExpiration.updateExpiration(expiration, boostExpirationMode)
            if (displayMode.showExpiration && expiration != null) {
                // Shown at full opacity straight away, because no reveal will run to fade it in.
                it.boostExpiration.alpha = 1f
                it.boostExpiration.visible()
            } else {
                it.boostExpiration.invisible()
            }
        }
    }

    companion object {
        /**
         * Fallback for the left tab when no earlier value is given.
         */
        private const val BEFORE_VALUE_FALLBACK = "     "
        /**
         * Text size in sp used as the starting size when the value grows during the reveal.
         */
        private const val BASE_CASH_BACK_VALUE_FONT_SIZE = 20f

        // scale values
        private const val SCALE_SMALL = 0f
        /**
         * Target scale for the fade-and-scale reveals. Their start value, SCALE_SMALL, is 0, so
         * the views grow from nothing.
         */
        private const val SCALE_NORMAL = 1f

        // alpha values
        private const val ALPHA_INVISIBLE = 0f
        /**
         * Full opacity. It is also the ripple's reset alpha in resetRippleCircle.
         */
        private const val ALPHA_OPAQUE  = 1f
    }

}
