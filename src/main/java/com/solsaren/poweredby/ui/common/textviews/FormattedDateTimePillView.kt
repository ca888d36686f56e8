/*
 * Shows an offer's expiration or a cash-back modifier as pill text, redrawn each second while a
 * countdown runs. A bind method picks a Formatter, and assigning the formatter field runs
 * applyFormatter at once. That call cancels any running CountDownTimer and asks the formatter for
 * the remaining milliseconds. If there are any, it starts a timer whose ticks turn the time left
 * into a day-time Period, pass it to formatText and set the view's alpha; if not, the text is set
 * once from a zero Period. Attaching to a window applies the formatter again, and detaching
 * cancels the timer.
 */
package com.solsaren.poweredby.ui.common.textviews

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.fensalor.R
import com.solsaren.poweredby.ui.common.extensions.gone
import com.solsaren.poweredby.ui.common.extensions.visible
import com.solsaren.poweredby.ui.common.textviews.FormattedDateTimePillView.ExpirationFormat.BRAND_DETAILS
import com.solsaren.poweredby.ui.common.textviews.FormattedDateTimePillView.ExpirationFormat.FEED
import dosh.core.model.AmplifiedState
import dosh.core.model.CashBackAmplifiedDetails
import dosh.core.model.CashBackAmplifiedDetails.CashBackAmplifiedCountDown
import dosh.core.model.CashBackAmplifiedDetails.CashBackAmplifiedTimeRange
import dosh.core.model.CashBackRepresentableDetails
import dosh.core.utils.DateTimeProvider
import org.joda.time.DateTime
import org.joda.time.Duration
import org.joda.time.Period
import org.joda.time.PeriodType

class FormattedDateTimePillView : AppCompatTextView {

    companion object {
        /**
         * Full opacity, returned by expiration formatters and by modifiers that are not UPCOMING.
         */
        const val NON_ALPHA = 1f
        /**
         * Dimmed opacity, used while a modifier is UPCOMING.
         */
        const val ALPHA = .3f

        /**
         * Picks a label from the period's total length, trying whole days first, then hours, then
         * minutes, then under a minute. FEED uses short plural strings and the "now" string under
         * a minute. BRAND_DETAILS uses the long days plural and otherwise the plain h:m:s text.
         * Example: 5,400,000 ms (1h 30m) gives standardDays 0 and standardHours 1, so FEED returns
         * the short hours plural for 1 and BRAND_DETAILS returns "1h : 30m : 0s".
         */
        fun formatPeriod(
            context: Context,
            period: Period,
            expirationFormat: ExpirationFormat
        ): String {
            // All three totals below measure the period from this one anchor.
            val dateTime = DateTime.now()

            // Each value is a whole total, so 90 minutes counts as 1 hour but as 90 minutes.
            val days = period.toDurationFrom(dateTime)
                .standardDays

            val hours = period.toDurationFrom(dateTime)
                .standardHours

            val minutes = period.toDurationFrom(dateTime)
                .standardMinutes

            return when {
                days > 0 -> {
                    context.resources.getQuantityString(
                        if (expirationFormat == FEED) R.plurals.dosh_formatted_date_time_short_countdown_days else R.plurals.dosh_formatted_date_time_long_countdown_days,
                        days.toInt(),
                        days
                    )
                }
                hours > 0 -> {
                    if (expirationFormat == FEED) {
                        context.resources.getQuantityString(
                            R.plurals.dosh_formatted_date_time_short_countdown_hours,
                            hours.toInt(),
                            hours
                        )
                    } else {
                        getFormattedTime(period)
                    }
                }
                minutes >= 1 -> {
                    if (expirationFormat == FEED) {
                        context.resources.getQuantityString(
                            R.plurals.dosh_formatted_date_time_short_countdown_minutes,
                            minutes.toInt(),
                            minutes
                        )
                    } else {
                        getFormattedTime(period)
                    }
                }
                else -> if (expirationFormat == FEED) context.getString(
                    R.string.dosh_formatted_date_time_now
                ) else getFormattedTime(period)
            }
        }

        /**
         * Reads only the hours, minutes and seconds fields of the period.
         */
        private fun getFormattedTime(period: Period): String {
            return "${period.hours}h : ${period.minutes}m : ${period.seconds}s"
        }
    }

    enum class ExpirationFormat {
        FEED, BRAND_DETAILS
    }

    enum class ModifierFormat {
        SHORT
    }

    /**
     * Counts down to a fixed expiration instant; subclasses only choose the ExpirationFormat.
     */
    abstract class ExpirationUpdater constructor(private val expiration: DateTime) :
        Formatter {

        override fun formatText(context: Context, period: Period): CharSequence =
            format(context, period)

        override fun requiresTimer(): Long? {
            // The time left is worked out again from the current time on each call, so applying
            // the formatter again on attach resumes from the right point. A past expiration is
            // clamped to 0, so this never returns null and a timer is always started.
            val millis = Duration(DateTimeProvider.currentDateTime, expiration).millis
            return if (millis < 0) 0L else millis
        }

        protected abstract fun format(context: Context, period: Period): String

        override fun alpha(): Float {
            return NON_ALPHA
        }

        /**
         * Branches the same way as the companion's formatPeriod; calls from subclasses of this
         * class resolve to this member.
         */
        protected fun formatPeriod(
            context: Context,
            period: Period,
            expirationFormat: ExpirationFormat
        ): String {
            val dateTime = DateTime.now()

            val days = period.toDurationFrom(dateTime)
                .standardDays

            val hours = period.toDurationFrom(dateTime)
                .standardHours

            val minutes = period.toDurationFrom(dateTime)
                .standardMinutes

            return when {
                days > 0 -> {
                    context.resources.getQuantityString(
                        if (expirationFormat == FEED) R.plurals.dosh_formatted_date_time_short_countdown_days else R.plurals.dosh_formatted_date_time_long_countdown_days,
                        days.toInt(),
                        days
                    )
                }
                hours > 0 -> {
                    if (expirationFormat == FEED) {
                        context.resources.getQuantityString(
                            R.plurals.dosh_formatted_date_time_short_countdown_hours,
                            hours.toInt(),
                            hours
                        )
                    } else {
                        getFormattedTime(period)
                    }
                }
                minutes >= 1 -> {
                    if (expirationFormat == FEED) {
                        context.resources.getQuantityString(
                            R.plurals.dosh_formatted_date_time_short_countdown_minutes,
                            minutes.toInt(),
                            minutes
                        )
                    } else {
                        getFormattedTime(period)
                    }
                }
                else -> if (expirationFormat == FEED) context.getString(
                    R.string.dosh_formatted_date_time_now
                ) else getFormattedTime(period)
            }
        }

        private fun getFormattedTime(period: Period): String {
            return "${period.hours}h : ${period.minutes}m : ${period.seconds}s"
        }
    }

    class FeedExpirationFormatter constructor(expiration: DateTime) :
        ExpirationUpdater(expiration) {

        override fun format(context: Context, period: Period): String {
            return formatPeriod(context, period, FEED)
        }
    }

    class BrandDetailsExpirationFormatter constructor(expiration: DateTime) :
        ExpirationUpdater(expiration) {

        override fun format(context: Context, period: Period): String {
            return formatPeriod(context, period, BRAND_DETAILS)
        }
    }

    /**
     * Formats an amplified cash-back modifier; its concrete type and state decide the timer and
     * the opacity.
     */
    abstract class ModifierFormatter constructor(protected val cashBackAmplifiedDetails: CashBackAmplifiedDetails) :
        Formatter {

        override fun alpha(): Float {
            // The state is read only after determinateState() has run on the details.
            cashBackAmplifiedDetails.determinateState()
            return if (cashBackAmplifiedDetails.state == AmplifiedState.UPCOMING) ALPHA else NON_ALPHA
        }

        override fun requiresTimer(): Long? {
            // Only countdown modifiers with a non-null end get a timer; time ranges and other
            // types return null, so their text is set once and does not tick.
            val cashBackAmplifiedDetails: CashBackAmplifiedCountDown? =
                cashBackAmplifiedDetails as? CashBackAmplifiedCountDown
            return cashBackAmplifiedDetails?.end
                ?.let {
                    val millis = Duration(DateTimeProvider.currentDateTime, it).millis
                    if (millis < 0) 0L else millis
                }
        }
    }

    class ShortModifierFormatter constructor(
        cashBackAmplifiedDetails: CashBackAmplifiedDetails,
        private val expirationFormat: ExpirationFormat
    ) : ModifierFormatter(cashBackAmplifiedDetails) {

        override fun formatText(context: Context, period: Period): CharSequence {
            // Countdown modifiers show the period, time ranges show their description, and any
            // other subtype shows empty text.
            return when (cashBackAmplifiedDetails) {
                is CashBackAmplifiedCountDown -> {
                    when (expirationFormat) {
                        // FEED drops leading units that are zero. For example, 3,725,000 ms is 1h
                        // 2m 5s and gives "1h : 2m : 5s"; under a minute only seconds show, and a
                        // negative value shows as 0.
                        FEED -> when {
                            period.days > 0 -> "${period.days}d : ${period.hours}h : ${period.minutes}m : ${period.seconds}s"
                            period.hours > 0 -> "${period.hours}h : ${period.minutes}m : ${period.seconds}s"
                            period.minutes > 0 -> "${period.minutes}m : ${period.seconds}s"
                            else -> "${if (period.seconds < 0) 0 else period.seconds}s"
                        }
                        BRAND_DETAILS -> {
                            // ModifierFormatter does not extend ExpirationUpdater, so this call
                            // resolves to the companion's formatPeriod.
                            formatPeriod(
                                context,
                                period,
                                expirationFormat
                            )
                        }
                    }
                }
                is CashBackAmplifiedTimeRange -> {
                    cashBackAmplifiedDetails.getDescription(
                        context,
                        true
                    )
                }
                else -> ""
            }
        }
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * formatText builds the label for the remaining Period, requiresTimer returns the milliseconds
     * to count down or null for static text, and alpha gives the view's opacity.
     */
    interface Formatter {
        fun formatText(context: Context, period: Period): CharSequence
        fun requiresTimer(): Long?
        fun alpha(): Float
    }

    /**
     * Holds the running timer so that a new formatter, or an attach or detach, can cancel it
     * before another starts.
     */
    private var countDownTimer: CountDownTimer? = null
    private var formatter: Formatter? = null
        set(value) {
            field = value
            value?.apply { applyFormatter(this) }
        }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Cancels any timer left from before, then builds a new one from the current time through
        // the formatter.
        stopTimer()
        formatter?.apply {
            applyFormatter(this)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops ticks while the view is off screen; the formatter is kept so onAttachedToWindow
        // can restart the countdown.
        stopTimer()
    }

    fun stopTimer() {
        // Cancels without clearing the reference; the next timer started replaces it.
        countDownTimer?.cancel()
    }

    private fun applyFormatter(formatter: Formatter) {
        // Cancelling first means only one timer updates the text at a time.
        stopTimer()
        val countdownTimer = formatter.requiresTimer()
        if (countdownTimer != null) {
            // Ticks every 1000 ms. onFinish formats a zero period so the final label appears, such
            // as the "now" string for FEED expirations.
            object : CountDownTimer(countdownTimer.toLong(), 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    applyFormatter(millisUntilFinished)
                }

                override fun onFinish() {
                    applyFormatter(0)
                }
            }.start().also {
                countDownTimer = it
            }
        } else {
            // Formatters that need no timer are shown once with a zero period.
            applyFormatter(0)
        }
    }

    private fun applyFormatter(millisUntilFinished: Long) {
        // Inside apply, text and context belong to this view, and the alpha property is the view's
        // while alpha() is the formatter's. The day-time Period splits the remaining milliseconds
        // into units for formatText.
        formatter?.apply {
            text = formatText(
                context,
                Period(millisUntilFinished, PeriodType.dayTime())
            )

            alpha = alpha()

        }
    }

    fun bindExpiration(
        offerExpiration: DateTime?,
        expirationFormat: ExpirationFormat
    ) {
        // A null expiration hides the pill. Otherwise the pill is shown and a formatter for the
        // chosen format is installed, which starts its countdown.
        offerExpiration?.apply {
            visible()
            when (expirationFormat) {
                FEED -> {
                    formatter = FeedExpirationFormatter(this)
                }
                BRAND_DETAILS -> {
                    formatter = BrandDetailsExpirationFormatter(this)
                }
            }
        } ?: gone()
    }

    fun bindExpirationAndModifier(
        offerExpiration: DateTime?,
        expirationFormat: ExpirationFormat,
        cashBackRepresentableDetails: CashBackRepresentableDetails?,
        modifierFormat: ModifierFormat
    ) {
        val modifier = cashBackRepresentableDetails?.cashBackFixedDetails?.modifier
        // A modifier that is present and not finished takes the pill's place; otherwise the offer
        // expiration is shown.
        if (modifier == null || modifier.isFinished) {
            bindExpiration(offerExpiration, expirationFormat)
        } else {
            bindModifier(modifier, modifierFormat, expirationFormat)
        }
    }

    fun bindModifier(
        cashBackAmplifiedDetails: CashBackAmplifiedDetails?,
        modifierFormat: ModifierFormat,
        expirationFormat: ExpirationFormat
    ) {
        // Works like bindExpiration: null hides the pill, and otherwise SHORT installs a
        // ShortModifierFormatter that carries the expiration format.
        cashBackAmplifiedDetails?.apply {
            visible()
            when (modifierFormat) {
                ModifierFormat.SHORT -> {
                    formatter = ShortModifierFormatter(
                        cashBackAmplifiedDetails,
                        expirationFormat
                    )
                }
            }
        } ?: gone()
    }
}
