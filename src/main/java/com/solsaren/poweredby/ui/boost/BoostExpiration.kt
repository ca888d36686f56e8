/*
 * Shows the time left until a boost expires. It picks a days, hours, minutes, "now" or "expired"
 * text, along with a matching color. updateExpiration stores the expiry and mode and measures the
 * remaining milliseconds against DateTimeProvider. It may start a CountDownTimer that re-renders
 * on each tick, and it also renders once right away. Attaching to a window replays the stored
 * values so the countdown restarts, and detaching cancels the timer.
 */
package com.solsaren.poweredby.ui.boost

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.solsaren.poweredby.ui.common.extensions.getDp
import com.solsaren.poweredby.ui.common.extensions.getSp
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import com.solsaren.poweredby.ui.common.extensions.toDurationFromNow
import com.solsaren.poweredby.utils.DescribedPeriod
import dosh.core.R
import dosh.core.theme.PoweredByDoshCommonColors
import dosh.core.theme.PoweredByDoshFontStyle
import dosh.core.utils.DateTimeProvider
import org.joda.time.DateTime
import org.joda.time.Period

class BoostExpiration : AppCompatTextView {

    /**
     * Holds the last non-null expiry that was passed in. While it is null, the replay in
     * onAttachedToWindow renders nothing.
     */
    internal var previousExpirationDateTime: DateTime? = null
    private var previousBoostExpirationMode: BoostExpirationMode = BoostExpirationMode()
    /**
     * Set only by updateExpiration, never by timer ticks. It can therefore still read VALID after
     * the countdown has switched to the expired text.
     */
    var expirationState = ExpirationState.NOT_SET; private set
    /**
     * The setter applies the drawable before storing the id. The constructors set the same default
     * drawable directly, without going through this setter.
     */
    var calendarResId: Int = com.fensalor.R.drawable.dosh_boost_calendar
        set(value) {
            setCompoundDrawablesWithIntrinsicBounds(value, 0, 0, 0)
            field = value
        }

    enum class ExpirationState { NOT_SET, VALID, EXPIRED }

    private var countDownTimer: CountDownTimer? = null

    /**
     * Each unit passes four string resource ids. getText and getDescription later receive the
     * count for that unit.
     */
    private val daysPeriod = DescribedPeriod(
        R.string.dosh_countdown_micro_text_days_format,
        R.string.dosh_countdown_micro_text_days_format,
        R.string.dosh_countdown_long_text_then_timer_days_format,
        R.string.dosh_countdown_long_text_then_timer_day_format
    )
    private val hoursPeriod = DescribedPeriod(
        R.string.dosh_countdown_micro_text_hours_format,
        R.string.dosh_countdown_micro_text_hours_format,
        R.string.dosh_countdown_long_text_then_timer_hours_format,
        R.string.dosh_countdown_long_text_then_timer_hour_format
    )
    private val minutesPeriod = DescribedPeriod(
        R.string.dosh_countdown_micro_text_min_format,
        R.string.dosh_countdown_micro_text_min_format,
        R.string.dosh_countdown_long_text_then_timer_minutes_format,
        R.string.dosh_countdown_long_text_then_timer_minute_format
    )

    /**
     * All three constructors repeat the same default styling, so any change to the default look
     * has to be made in each of them.
     */
    constructor(context: Context) : super(context) {
        setCompoundDrawablesWithIntrinsicBounds(com.fensalor.R.drawable.dosh_boost_calendar, 0, 0, 0)
        compoundDrawablePadding = 5.getDp()
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
        includeFontPadding = false
        gravity = Gravity.CENTER_VERTICAL
        setLineSpacing(3.getSp().toFloat(), 1f)
        setTypeface(PoweredByDoshFontStyle.Bold)
        setTextColor(ContextCompat.getColor(getContext(), R.color.dosh_red))
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        setCompoundDrawablesWithIntrinsicBounds(com.fensalor.R.drawable.dosh_boost_calendar, 0, 0, 0)
        compoundDrawablePadding = 5.getDp()
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
        includeFontPadding = false
        gravity = Gravity.CENTER_VERTICAL
        setLineSpacing(3.getSp().toFloat(), 1f)
        setTypeface(PoweredByDoshFontStyle.Bold)
        setTextColor(ContextCompat.getColor(getContext(), R.color.dosh_red))
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        setCompoundDrawablesWithIntrinsicBounds(com.fensalor.R.drawable.dosh_boost_calendar, 0, 0, 0)
        compoundDrawablePadding = 5.getDp()
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
        includeFontPadding = false
        gravity = Gravity.CENTER_VERTICAL
        setLineSpacing(3.getSp().toFloat(), 1f)
        setTypeface(PoweredByDoshFontStyle.Bold)
        setTextColor(ContextCompat.getColor(getContext(), R.color.dosh_red))
    }

    /**
     * Uses the largest unit whose count is at least 1. The order of checks matters because
     * standardHours and standardMinutes are totals, not remainders. Example: a 3-hour duration
     * gives 0 days, 3 hours and 180 minutes, so hoursPeriod is used with 3.
     */
    internal fun internalUpdateExpiration(timeToExpiration: Long) {

        val expirationTime = Period(timeToExpiration).toDurationFromNow()

        val days = expirationTime.standardDays.toInt()
        val hours = expirationTime.standardHours.toInt()
        val minutes = expirationTime.standardMinutes.toInt()

        val (newColor, describedPeriod, time) = if (days >= 1) {
            Triple(PoweredByDoshCommonColors.GRAY_MEDIUM.nativeColor, daysPeriod, days)
        } else if (hours >= 1) {
            Triple(PoweredByDoshCommonColors.GRAY_MEDIUM.nativeColor, hoursPeriod, hours)
        } else if (minutes >= 1) {
            Triple(PoweredByDoshCommonColors.GRAY_MEDIUM.nativeColor, minutesPeriod, minutes)
        } else if (timeToExpiration > 0) {
            Triple(
                PoweredByDoshCommonColors.GRAY_MEDIUM.nativeColor,
                DescribedPeriod(
                    com.fensalor.R.string.dosh_formatted_date_time_now,
                    com.fensalor.R.string.dosh_formatted_date_time_now,
                    com.fensalor.R.string.dosh_formatted_date_time_now,
                    com.fensalor.R.string.dosh_formatted_date_time_now
                ),
                timeToExpiration.toInt()
            )
        } else {
            // Zero or negative time gives the red color and the expired text with a count of 0.
            // Every positive branch uses gray instead.
            Triple(
                ContextCompat.getColor(getContext(), R.color.dosh_red),
                DescribedPeriod(
                    com.fensalor.R.string.dosh_formatted_date_time_expired,
                    com.fensalor.R.string.dosh_formatted_date_time_expired,
                    com.fensalor.R.string.dosh_formatted_date_time_expired,
                    com.fensalor.R.string.dosh_formatted_date_time_expired
                ),
                0
            )
        }
        text = describedPeriod.getText(resources, time)
        contentDescription = describedPeriod.getDescription(resources, time)
        setTextColor(newColor)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Re-rendering here also starts a new timer measured from the current time. If no expiry
        // was ever stored, updateExpiration returns after cancelling.
        updateExpiration(previousExpirationDateTime, previousBoostExpirationMode)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops ticks while the view is off screen. onAttachedToWindow creates a fresh timer
        // later.
        countDownTimer?.cancel()
    }

    fun updateExpiration(
        expirationDateTime: DateTime?,
        boostExpirationMode: BoostExpirationMode = BoostExpirationMode()
    ) {

        // Cancelling first means a null call still stops a running countdown, while the stored
        // values and the current text stay as they were.
        countDownTimer?.cancel()

        if (expirationDateTime == null) return

        previousExpirationDateTime = expirationDateTime
        previousBoostExpirationMode = boostExpirationMode

        val now = DateTimeProvider.getCurrentDateTime().millis

        // Negative once the expiry has passed, which makes internalUpdateExpiration show the
        // expired text.
        val timeToExpiration = expirationDateTime.millis - now

        // The timer runs for the remaining milliseconds and ticks every updateInterval. onFinish
        // forces a final render with 0, which shows the expired text.
        if (boostExpirationMode.autoUpdate) {

            // Refreshes the shown remaining time on every interval tick
            countDownTimer = object : CountDownTimer(
                timeToExpiration,
                boostExpirationMode.updateInterval
            ) {
                override fun onTick(millisUntilFinished: Long) {
                    internalUpdateExpiration(millisUntilFinished)
                }

                override fun onFinish() {
                    internalUpdateExpiration(0L)
                }
            }.also(CountDownTimer::start)
        }

        // Renders right away, so the text is set even when autoUpdate is off and no timer exists.
        internalUpdateExpiration(timeToExpiration)
        expirationState = if (timeToExpiration > 0) ExpirationState.VALID else ExpirationState.EXPIRED
    }
}
