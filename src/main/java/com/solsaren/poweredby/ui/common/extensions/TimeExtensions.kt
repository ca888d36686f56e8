package com.solsaren.poweredby.ui.common.extensions

import android.content.Context
import com.solsaren.poweredby.ui.common.textviews.FormattedDateTimePillView
import dosh.core.utils.DateTimeProvider
import org.joda.time.Duration
import org.joda.time.Period

/** How long the period lasts when it starts now. */
fun Period.toDurationFromNow(): Duration = toDurationFrom(DateTimeProvider.currentDateTime)

/** The time left in its largest whole unit, as the feed shows it ("2 days", "5 hours", "now"). */
fun Context.describeExpiration(remaining: Period): String =
    FormattedDateTimePillView.formatPeriod(this, remaining, FormattedDateTimePillView.ExpirationFormat.FEED)
