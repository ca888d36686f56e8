/*
 * A text view that holds at most one CountDownTimer. Each start cancels the previous timer, writes
 * the first value at once, then rewrites the text on every tick and at the finish, always through
 * the static format function. Detaching cancels the timer so it stops updating a view that has
 * left the window.
 */
package com.solsaren.poweredby.ui.common.textviews

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import java.util.concurrent.TimeUnit

/**
 * Shows the time left as "1d 02:03:04", "02:03:04" or "03:04" and counts it down, one tick each
 * tickInterval milliseconds.
 */
class CountDownView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private var timer: CountDownTimer? = null

    /**
     * Starts counting down from [millis]. When the time is up, [onTimeOut] runs if [shouldReport].
     * [showDays] puts whole days in front; [shouldShowHoursIfZero] keeps "00:" hours.
     */
    fun start(
        millis: Long,
        tickInterval: Long,
        shouldReport: Boolean,
        showDays: Boolean = false,
        onTimeOut: (() -> Unit)? = null,
        shouldShowHoursIfZero: Boolean = false,
    ) {
        cancel()
        // Negative input is clamped to 0, so a past deadline shows the zero clock and the timer
        // goes straight to onFinish, which still reports when asked to.
        text = format(millis.coerceAtLeast(0), showDays, shouldShowHoursIfZero)
        timer = object : CountDownTimer(millis.coerceAtLeast(0), tickInterval) {
            override fun onTick(millisUntilFinished: Long) {
                text = format(millisUntilFinished, showDays, shouldShowHoursIfZero)
            }

            override fun onFinish() {
                // The last tick need not land on zero, so the final text is written explicitly.
                text = format(0, showDays, shouldShowHoursIfZero)
                if (shouldReport) onTimeOut?.invoke()
            }
        }.start()
    }

    fun cancel() {
        timer?.cancel()
        timer = null
    }

    override fun onDetachedFromWindow() {
        cancel()
        super.onDetachedFromWindow()
    }

    companion object {
        fun format(millis: Long, showDays: Boolean, shouldShowHoursIfZero: Boolean): String {
            val days = TimeUnit.MILLISECONDS.toDays(millis)
            // With showDays, whole days leave the hour count: 93,784,000 ms is 26 h 3 min 4 s and
            // shows as 1d 02:03:04, while without showDays it reads 26:03:04.
            val hours = TimeUnit.MILLISECONDS.toHours(millis) - if (showDays) TimeUnit.DAYS.toHours(days) else 0
            val minutes = TimeUnit.MILLISECONDS.toMinutes(millis) % 60
            val seconds = TimeUnit.MILLISECONDS.toSeconds(millis) % 60
            // 184,000 ms has no hours and shows 03:04, or 00:03:04 when shouldShowHoursIfZero is
            // set.
            val clock = if (hours > 0 || shouldShowHoursIfZero) {
                String.format("%02d:%02d:%02d", hours, minutes, seconds)
            } else {
                String.format("%02d:%02d", minutes, seconds)
            }
            return if (showDays && days > 0) "${days}d $clock" else clock
        }
    }
}
