/*
 * Models the time window of an amplified cash-back offer and tells whether it is upcoming, running
 * or finished at the current time. Each subclass supplies its own interval and state rule. Callers
 * run determinateState to store the state, and getDescription then reads that stored state to
 * choose its text. The current time comes from DateTimeProvider and falls back to the system clock
 * when that returns null. The companion copy duplicates any subclass through its data-class copy.
 */
package dosh.core.model

import android.content.Context
import android.os.Parcelable
import dosh.core.R
import dosh.core.extensions.hoursOfDayMinimal
import dosh.core.utils.DateTimeProvider
import kotlinx.parcelize.Parcelize
import org.joda.time.DateTime
import org.joda.time.Interval
import org.joda.time.Period

sealed class CashBackAmplifiedDetails(
        open val cashBack: CashBackRepresentableDetails.CashBackFixedDetails?,
        open var state: AmplifiedState = AmplifiedState.UNDEFINED
) : Parcelable {

    /**
     * Stores the computed state. getDescription reads the stored value, so it should run first; a
     * state still UNDEFINED yields an empty description.
     */
    fun determinateState() {
        state = calculateState()
    }

    protected abstract fun calculateState(): AmplifiedState

    /**
     * Recomputed on every read from the clock, so it can differ from the stored state.
     */
    val isFinished: Boolean
        get() = calculateState() == AmplifiedState.FINISHED

    abstract val interval: Interval

    @Parcelize
    data class CashBackAmplifiedTimeRange(override val cashBack: CashBackRepresentableDetails.CashBackFixedDetails?,
                                          var start: DateTime,
                                          var end: DateTime,
                                          override var state: AmplifiedState = AmplifiedState.UNDEFINED) : CashBackAmplifiedDetails(cashBack, state) {

        /**
         * End is exclusive and start inclusive: for 10:00–12:00, now 12:00 gives FINISHED, now
         * 10:00 gives STARTED, now 09:59 gives UPCOMING.
         */
        override fun calculateState(): AmplifiedState {
            val now = DateTimeProvider.getCurrentDateTime()?.millis ?: System.currentTimeMillis()
            return when {
                interval.endMillis <= now -> AmplifiedState.FINISHED
                interval.startMillis > now -> AmplifiedState.UPCOMING
                else -> AmplifiedState.STARTED
            }
        }

        /**
         * Picks a string resource from the stored state and isShortFormat. FINISHED and UNDEFINED
         * match no branch and return the empty string.
         */
        fun getDescription(applicationContext: Context, showValue: Boolean = false, isShortFormat: Boolean = false): CharSequence {
            var description: CharSequence = EMPTY
            // With showValue false, the amount slot in the formatted text is filled with an empty
            // string.
            val cashBackAmount = if (showValue) {
                cashBack?.getDetailsDisplay() ?: EMPTY
            } else {
                EMPTY
            }
            when {
                state == AmplifiedState.UPCOMING && isShortFormat -> description = applicationContext
                        .getString(R.string.count_down_upcoming_short,
                                cashBackAmount,
                                start.hoursOfDayMinimal(),
                                end.hoursOfDayMinimal())
                state == AmplifiedState.UPCOMING && !isShortFormat -> description = applicationContext
                        .getString(R.string.count_down_upcoming,
                                cashBackAmount,
                                start.hoursOfDayMinimal(),
                                end.hoursOfDayMinimal())
                state == AmplifiedState.STARTED -> description = applicationContext
                        .getString(R.string.count_down_started,
                                cashBackAmount,
                                end.hoursOfDayMinimal())
            }

            return description
        }

        /**
         * Built on each access; Joda's Interval throws if end is before start.
         */
        override val interval: Interval
            get() = Interval(start.millis, end.millis)
    }

    @Parcelize
    data class CashBackAmplifiedCountDown(override val cashBack: CashBackRepresentableDetails.CashBackFixedDetails?,
                                          val end: DateTime,
                                          override var state: AmplifiedState = AmplifiedState.UNDEFINED) : CashBackAmplifiedDetails(cashBack) {
        /**
         * The interval runs from the epoch to end, so only the end matters: STARTED while end is
         * later than now, FINISHED once now reaches end.
         */
        override fun calculateState(): AmplifiedState {
            val now = DateTimeProvider.getCurrentDateTime()?.millis ?: System.currentTimeMillis()
            return if (interval.endMillis > now) AmplifiedState.STARTED else AmplifiedState.FINISHED
        }

        override val interval: Interval
            get() {
                return Interval(0L, end.millis)
            }

        /**
         * Measured from the provider's current time to end, so it goes negative once end has
         * passed.
         */
        fun getRemaining(): Period {
            return Period(DateTimeProvider.getCurrentDateTime(), end)
        }
    }

    @Parcelize
    data class CashBackAmplified(override val cashBack: CashBackRepresentableDetails.CashBackFixedDetails?) : CashBackAmplifiedDetails(cashBack) {

        /**
         * Has no time bounds, so it is always STARTED and never finished.
         */
        override fun calculateState() = AmplifiedState.STARTED

        /**
         * A zero-length interval at the epoch, since this type has no real window.
         */
        override val interval: Interval
            get() {
                return Interval(0L, 0L)
            }
    }

    @Parcelize
    data class CashBackAmplifiedPromotion(
            override val cashBack: CashBackRepresentableDetails.CashBackFixedDetails?,
            val promoType: PromoType) : CashBackAmplifiedDetails(cashBack) {

        /**
         * Like CashBackAmplified, it is always STARTED with a zero-length epoch interval.
         */
        override fun calculateState() = AmplifiedState.STARTED

        override val interval: Interval
            get() {
                return Interval(0L, 0L)
            }
    }

    companion object {

        private const val EMPTY = ""

        /**
         * The when is exhaustive over the sealed subclasses plus null. A null input returns null,
         * and the copies keep the same cashBack reference.
         */
        fun copy(cashBackAmplifiedDetails: CashBackAmplifiedDetails?): CashBackAmplifiedDetails? {
            return when (cashBackAmplifiedDetails) {
                is CashBackAmplifiedTimeRange -> cashBackAmplifiedDetails.copy()
                is CashBackAmplifiedCountDown -> cashBackAmplifiedDetails.copy()
                is CashBackAmplified -> cashBackAmplifiedDetails.copy()
                is CashBackAmplifiedPromotion -> cashBackAmplifiedDetails.copy()
                null -> null
            }
        }
    }
}
